/*
 * Handles the choice made in a file's popup menu. Viewing shows the activity's interstitial if one
 * is loaded and opens PdfActivity on the file path. Deleting shows the same ad and removes the
 * file from disk; on success it also drops the file's name from the list adapter and redraws the
 * list.
 */
package app.notes.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.calratro.mba_notes.R;
import com.calratro.mba_notes.activity.FilesAct;
import com.calratro.mba_notes.activity.PdfActivity;

import java.io.File;

/**
 * Menu item click listener for file options
 * Handles: View, Delete operations
 */
public final class FileMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final FilesAct activity;
    public final String path;
    public final ArrayAdapter directoryList;
    /**
     * Adapter position of the clicked entry, taken when the menu was built for that click.
     */
    public final int index;

    public FileMenuItemListener(FilesAct filesAct, String filePath, ArrayAdapter adapter, int position) {
        this.activity = filesAct;
        this.path = filePath;
        this.directoryList = adapter;
        this.index = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FilesAct currentActivity = this.activity;
        String filePath = this.path;
        ArrayAdapter<String> adapter = this.directoryList;

        // Only the view action reports the click as handled; delete and unknown item ids both
        // return false.
        switch (menuItem.getItemId()) {
            case R.id.action_view:
                InterstitialAd interstitialAd = currentActivity.interstitialAd;
                // The ad field is null until a load succeeds and again after a failed one, so this
                // check skips the ad in those cases.
                if (interstitialAd != null) {
                    interstitialAd.show(currentActivity);
                }
                Intent intent = new Intent(currentActivity, PdfActivity.class);
                intent.putExtra("patha", filePath);
                currentActivity.startActivity(intent);
                return true;

            case R.id.action_delete:
                InterstitialAd deleteAd = currentActivity.interstitialAd;
                if (deleteAd != null) {
                    deleteAd.show(currentActivity);
                }
                File fileToDelete = new File(filePath);
                // If the delete fails, the adapter is left alone, so the list still shows the
                // file.
                if (!fileToDelete.delete()) {
                    Toast.makeText(currentActivity, "File not deleted", Toast.LENGTH_LONG).show();
                    return false;
                }
                Toast.makeText(currentActivity, "File deleted", Toast.LENGTH_LONG).show();
                adapter.remove(adapter.getItem(this.index));
                currentActivity.fileList.invalidateViews();
                adapter.notifyDataSetChanged();
                // Turning notify-on-change on makes later adapter edits refresh the list without
                // an explicit notify call.
                adapter.setNotifyOnChange(true);
                return false;
        }
        return false;
    }
}
