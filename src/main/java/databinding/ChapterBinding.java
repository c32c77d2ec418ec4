/*
 * Inflates the chapter layout without a parent and holds its root, banner AdView and RecyclerView
 * for the activity to use.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calratro.mba_notes.R;
import com.google.android.gms.ads.AdView;

/**
 * View binding of the layout chapter (SubList and ListChapter).
 */
public final class ChapterBinding {
    public final LinearLayoutCompat root;
    public final AdView adView;
    public final RecyclerView recyclerView;

    public ChapterBinding(LinearLayoutCompat root, AdView adView, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    public static ChapterBinding inflate(LayoutInflater inflater) {
        // With no parent the root comes back unattached, for the caller to attach; the cast holds
        // only while the layout's root is a LinearLayoutCompat.
        LinearLayoutCompat root = (LinearLayoutCompat) inflater.inflate(R.layout.chapter, null, false);
        return new ChapterBinding(root, root.findViewById(R.id.adView), root.findViewById(R.id.recyclerView));
    }
}
