package app.notes.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;

import com.calratro.mba_notes.activity.MainDownload;

/**
 * Ad callback that handles ad failure
 * Hides ad container when ad fails to load
 */
public final class AdHideCallback extends AdListener {

    public final MainDownload activity;

    public AdHideCallback(MainDownload downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE rather than INVISIBLE, so the container also stops taking layout space.
        this.activity.adContainer.setVisibility(View.GONE);
    }
}
