package app.notes.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty ads SDK initialization callback shared by several activities
 * Index mapping: 0 = FilesAct, 1 = ListChapter, 2 = Pdf2, 3 = PdfActivity,
 *                4 = PdfMainWeb, 5 = ReqAct, 6 = SubList, 7 = ViewChapter
 */
public final class ActivityConstantResolver implements OnInitializationCompleteListener {

    /**
     * Fixed at construction; names the activity that passed the callback.
     */
    public final int activityIndex;

    public ActivityConstantResolver(int index) {
        this.activityIndex = index;
    }

    /**
     * The status argument is never read and the callback has no effect.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
