/*
 * Inflates the view_chapter layout without a parent and looks up its banner, list and the emtyview
 * text view once, in the private constructor, so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calratro.mba_notes.R;
import com.google.android.gms.ads.AdView;

/**
 * View binding of the layout view_chapter (ViewChapter).
 */
public final class ViewChapterBinding {
    public final LinearLayoutCompat root;
    public final AdView adView;
    public final RecyclerView recyclerView;
    public final TextView emtyview;

    private ViewChapterBinding(LinearLayoutCompat root) {
        this.root = root;
        this.adView = root.findViewById(R.id.adView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // findViewById yields null when the layout lacks the id, and the final field then stays
        // null.
        this.emtyview = root.findViewById(R.id.emtyview);
    }

    public static ViewChapterBinding inflate(LayoutInflater inflater) {
        return new ViewChapterBinding((LinearLayoutCompat) inflater.inflate(R.layout.view_chapter, null, false));
    }
}
