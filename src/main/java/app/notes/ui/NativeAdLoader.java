/*
 * Once the ads SDK reports it is initialized, builds and starts a single native ad load for the
 * download screen, ignoring the status it is given.
 */
package app.notes.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.calratro.mba_notes.R;
import com.calratro.mba_notes.activity.MainDownload;

/**
 * Native ad loader for MainDownload activity
 * Loads a native ad once the ads SDK has been initialized
 */
public final class NativeAdLoader implements OnInitializationCompleteListener {

    public final MainDownload activity;

    public NativeAdLoader(MainDownload downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        MainDownload downloadActivity = this.activity;
        // The ad unit id comes from the native_ad_unit string resource.
        AdLoader.Builder adLoader = new AdLoader.Builder(downloadActivity, downloadActivity.getString(R.string.native_ad_unit));
        // A loaded native ad goes to showNativeAd on the activity, while a failed load hides the
        // ad container through AdHideCallback.
        adLoader.forNativeAd(downloadActivity::showNativeAd);
        AdHideCallback hideAdListener = new AdHideCallback(downloadActivity);
        adLoader.withAdListener(hideAdListener);
        adLoader.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader nativeAdLoader = adLoader.build();
        // Each callback starts a new load with a default request.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }
}
