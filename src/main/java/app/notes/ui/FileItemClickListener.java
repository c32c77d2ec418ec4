package app.notes.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import com.calratro.mba_notes.R;
import com.calratro.mba_notes.activity.FilesAct;

import java.io.File;

/**
 * Listener for file list item click events
 * Shows popup menu with file options (Open, Delete)
 */
public final class FileItemClickListener implements AdapterView.OnItemClickListener {

    public final File[] files;
    public final FilesAct activity;
    public final ArrayAdapter adapter;

    public FileItemClickListener(File[] fileArray, FilesAct filesAct, ArrayAdapter directoryAdapter) {
        this.files = fileArray;
        this.activity = filesAct;
        this.adapter = directoryAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        FilesAct currentActivity = this.activity;
        ArrayAdapter<String> directoryAdapter = this.adapter;
        // The path is built from the name at the clicked position, as files keeps entries that
        // a delete has removed from the adapter.
        String filePath = new File(this.files[index].getParent(), directoryAdapter.getItem(index)).toString();

        PopupMenu popupMenu = new PopupMenu(currentActivity.getApplicationContext(), view);
        // The same position goes to the menu listener, which uses it on delete to pick the adapter
        // item to remove.
        FileMenuItemListener menuListener = new FileMenuItemListener(currentActivity, filePath, directoryAdapter, index);
        popupMenu.setOnMenuItemClickListener(menuListener);
        popupMenu.inflate(R.menu.file_options);
        popupMenu.show();
    }
}
