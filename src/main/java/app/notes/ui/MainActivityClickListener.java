package app.notes.ui;

import W2.p_2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.calratro.mba_notes.activity.MainActivity;
import com.calratro.mba_notes.activity.MainRec;
import com.calratro.mba_notes.activity.NotesAct;
import com.calratro.mba_notes.activity.ReqAct;
import com.calratro.mba_notes.activity.SubList;
import com.calratro.mba_notes.activity.ViewChapter;

/**
 * Multi-functional click listener for MainActivity
 * Handles different button clicks in the main screen
 */
public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Index picks the action: 0 NotesAct, 1 MainRec with books 2, 2 SubList, 3 ReqAct, 4 MainRec
     * with books 1, 5 ViewChapter, anything else completes a pending app update.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int position) {
        this.index = position;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity currentActivity = this.activity;
        switch (this.index) {
            case 0: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent notesIntent = new Intent(currentActivity, NotesAct.class);
                currentActivity.startActivity(notesIntent);
                break;
            }
            case 1: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent recordIntent = new Intent(currentActivity, MainRec.class);
                // MainRec is opened from two buttons; the "books" value, 2 here and 1 for index 4,
                // is what tells them apart.
                recordIntent.putExtra("books", 2);
                currentActivity.startActivity(recordIntent);
                break;
            }
            case 2: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent subIntent = new Intent(currentActivity, SubList.class);
                currentActivity.startActivity(subIntent);
                break;
            }
            case 3: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent reqIntent = new Intent(currentActivity, ReqAct.class);
                reqIntent.putExtra("req", 1);
                currentActivity.startActivity(reqIntent);
                break;
            }
            case 4: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent booksIntent = new Intent(currentActivity, MainRec.class);
                booksIntent.putExtra("books", 1);
                currentActivity.startActivity(booksIntent);
                break;
            }
            case 5: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                Intent chapterIntent = new Intent(currentActivity, ViewChapter.class);
                chapterIntent.putExtra("requ", 1);
                currentActivity.startActivity(chapterIntent);
                break;
            }
            // Any index outside 0 to 5 lands here, so a new button index must get its own case
            // before this one.
            default: {
                int someDefault = MainActivity.defaultCode;
                T5.h_2.e(currentActivity, "this$0");
                V2.e_2 updateManager = currentActivity.appUpdateManager;
                // An unset appUpdateManager ends the click in an exception instead of skipping the
                // update.
                if (updateManager == null) {
                    T5.h_2.i("appUpdateManager");
                    throw null;
                }
                String packageName = updateManager.c.getPackageName();
                V2.l_2 updateService = updateManager.a;
                p_2 task = updateService.a;
                if (task == null) {
                    // No connection to the update service: report error -9
                    Object[] args = {Integer.valueOf(-9)};
                    I1.b_2 logger = V2.l_2.e;
                    // Level 6 is Log.ERROR, so the message is logged only when the PlayCore tag
                    // allows errors; the exception below is built and passed on either way.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", I1.b_2.g(logger.r, "onError(%d)", args));
                    }
                    S1.l_2 installException = new S1.l_2(-9);
                    V2.b_2.i(installException);
                    break;
                }
                Object[] args2 = {packageName};
                V2.l_2.e.f("completeUpdate(%s)", args2);
                // Both tasks share one completion source; the outer task wraps the inner one and
                // is queued with post rather than run here.
                q2.h_2 taskCompletionSource2 = new q2.h_2();
                V2.h_2 innerTask = new V2.h_2(updateService, taskCompletionSource2, taskCompletionSource2, packageName, 1);
                V2.h_2 listenerTask = new V2.h_2(task, taskCompletionSource2, taskCompletionSource2, innerTask, 2);
                task.a().post(listenerTask);
                break;
            }
        }
    }
}
