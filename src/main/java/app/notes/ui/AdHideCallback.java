package app.notes.ui;

import android.view.View;

import com.calratro.mba_notes.activity.MainDownload;

/**
 * Ad callback that handles ad failure
 * Hides ad container when ad fails to load
 */
public final class AdHideCallback extends q1.b_2 {

    public final MainDownload activity;

    public AdHideCallback(MainDownload downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void b(q1.i loadAdError) {
        MainDownload dl2 = this.activity;
        View adView = dl2.adContainer;
        T5.h_2.b(adView);
        // 8 is View.GONE, so the container also stops taking layout space.
        adView.setVisibility(8);
    }
}
