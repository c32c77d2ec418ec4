package app.notes.ui;

import com.calratro.mba_notes.activity.FilesAct;
import com.calratro.mba_notes.activity.MainActivity;
import com.calratro.mba_notes.activity.MainRec;
import com.calratro.mba_notes.activity.PdfMainWeb;
import com.calratro.mba_notes.activity.ViewChapter;

/**
 * Interstitial ad load callback for multiple activities
 * Handles ad loading success and failure for different contexts
 */
public final class InterstitialLoadHandler extends C1.b_2 {

    /**
     * Index selects the activity type: 0 FilesAct, 1 MainActivity, 2 MainRec, 3 PdfMainWeb,
     * anything else ViewChapter. target must be an instance of that type or the cast throws
     * ClassCastException.
     */
    public final int index;
    public final h.g_2 target;

    public InterstitialLoadHandler(h.g_2 activity, int positionIndex) {
        this.index = positionIndex;
        this.target = activity;
    }

    @Override
    public final void b(q1.i loadAdError) {
        // On failure the stored ad is cleared, so callers that null-check it, such as
        // FileMenuItemListener, skip it; MainActivity keeps no ad field here.
        h.g_2 activity = this.target;
        switch (this.index) {
            case 0:
                FilesAct filesActivity = (FilesAct) activity;
                filesActivity.interstitialAd = null;
                break;

            case 1:
                int mainActivityDefault = MainActivity.defaultCode;
                MainActivity mainActivity = (MainActivity) activity;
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
    public final void d(Object loadedAd) {
        h.g_2 activity = this.target;
        switch (this.index) {
            case 0:
                C1.a_2 interstitialAd = (C1.a_2) loadedAd;
                T5.h_2.e(interstitialAd, "interstitialAd");
                FilesAct filesActivity = (FilesAct) activity;
                filesActivity.interstitialAd = interstitialAd;
                break;

            case 1:
                C1.a_2 interstitialAd2 = (C1.a_2) loadedAd;
                T5.h_2.e(interstitialAd2, "interstitialAd");
                int mainActivityDefault = MainActivity.defaultCode;
                MainActivity mainActivity = (MainActivity) activity;
                break;

            case 2:
                C1.a_2 interstitialAd3 = (C1.a_2) loadedAd;
                T5.h_2.e(interstitialAd3, "interstitialAd");
                MainRec mainRec = (MainRec) activity;
                mainRec.exitAd = interstitialAd3;
                break;

            case 3:
                C1.a_2 interstitialAd4 = (C1.a_2) loadedAd;
                T5.h_2.e(interstitialAd4, "interstitialAd");
                PdfMainWeb pdfMainWeb = (PdfMainWeb) activity;
                pdfMainWeb.interstitialAd = interstitialAd4;
                break;

            default:
                C1.a_2 interstitialAd5 = (C1.a_2) loadedAd;
                T5.h_2.e(interstitialAd5, "interstitialAd");
                ViewChapter viewChapter = (ViewChapter) activity;
                viewChapter.interstitialAd = interstitialAd5;
                break;
        }
    }
}
