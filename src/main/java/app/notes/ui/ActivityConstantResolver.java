package app.notes.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.calratro.mba_notes.activity.FilesAct;
import com.calratro.mba_notes.activity.ListChapter;
import com.calratro.mba_notes.activity.Pdf2;
import com.calratro.mba_notes.activity.PdfActivity;
import com.calratro.mba_notes.activity.PdfMainWeb;
import com.calratro.mba_notes.activity.ReqAct;
import com.calratro.mba_notes.activity.SubList;
import com.calratro.mba_notes.activity.ViewChapter;

/**
 * Empty ads SDK initialization callback shared by several activities
 * Only touches the selected activity class
 * Index mapping: 0 = FilesAct, 1 = ListChapter, 2 = Pdf2, 3 = PdfActivity,
 *                4 = PdfMainWeb, 5 = ReqAct, 6 = SubList, 7 = ViewChapter
 */
public final class ActivityConstantResolver implements OnInitializationCompleteListener {

    /**
     * Fixed at construction; selects which activity class the callback reads.
     */
    public final int activityIndex;

    public ActivityConstantResolver(int index) {
        this.activityIndex = index;
    }

    /**
     * The status argument is never read; each branch only reads the chosen class's defaultCode
     * into an unused local and returns, so the callback has no other effect.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (activityIndex) {
            case 0: {
                int code = FilesAct.defaultCode;
                return;
            }
            case 1: {
                int code = ListChapter.defaultCode;
                return;
            }
            case 2: {
                int code = Pdf2.defaultCode;
                return;
            }
            case 3: {
                int code = PdfActivity.defaultCode;
                return;
            }
            case 4: {
                int code = PdfMainWeb.defaultCode;
                return;
            }
            case 5: {
                int code = ReqAct.defaultCode;
                return;
            }
            case 6: {
                int code = SubList.defaultCode;
                return;
            }
            // Any index outside 0 to 6, including negatives, takes this ViewChapter branch.
            default: {
                int code = ViewChapter.defaultCode;
                return;
            }
        }
    }
}
