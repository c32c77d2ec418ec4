package app.notes.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import androidx.appcompat.app.AppCompatActivity;

import com.calratro.mba_notes.activity.FilesAct;
import com.calratro.mba_notes.activity.MainRec;
import com.calratro.mba_notes.activity.PdfMainWeb;
import com.calratro.mba_notes.activity.ViewChapter;

/**
 * Interstitial ad load callback for multiple activities
 * Handles ad loading success and failure for different contexts
 */
public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {

    /**
     * Index selects the activity type: 0 FilesAct, 1 MainActivity, 2 MainRec, 3 PdfMainWeb,
     * anything else ViewChapter. Except for MainActivity, whose ad is not kept, target must be an
     * instance of that type or the cast throws ClassCastException.
     */
    public final int index;
    public final AppCompatActivity target;

    public InterstitialLoadHandler(AppCompatActivity activity, int positionIndex) {
        this.index = positionIndex;
        this.target = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the stored ad is cleared, so callers that null-check it, such as
        // FileMenuItemListener, skip it.
        AppCompatActivity activity = this.target;
        switch (this.index) {
            case 0:
                FilesAct filesActivity = (FilesAct) activity;
                filesActivity.interstitialAd = null;
                break;

            case 1:
                // MainActivity keeps no interstitial.
                break;

            case 2:
                MainRec mainRec = (MainRec) activity;
                // MainRec stores its ad in exitAd rather than interstitialAd.
                mainRec.exitAd = null;
                break;

            case 3:
                PdfMainWeb pdfMainWeb = (PdfMainWeb) activity;
                pdfMainWeb.interstitialAd = null;
                break;

            default:
                ViewChapter viewChapter = (ViewChapter) activity;
                viewChapter.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        AppCompatActivity activity = this.target;
        switch (this.index) {
            case 0:
                FilesAct filesActivity = (FilesAct) activity;
                filesActivity.interstitialAd = loadedAd;
                break;

            case 1:
                break;

            case 2:
                MainRec mainRec = (MainRec) activity;
                mainRec.exitAd = loadedAd;
                break;

            case 3:
                PdfMainWeb pdfMainWeb = (PdfMainWeb) activity;
                pdfMainWeb.interstitialAd = loadedAd;
                break;

            default:
                ViewChapter viewChapter = (ViewChapter) activity;
                viewChapter.interstitialAd = loadedAd;
                break;
        }
    }
}
