/*
 * Routes a click on the main screen to one action, chosen by the index fixed at construction. Six
 * indexes open another screen, some of them with an int extra. Every other index asks the Play
 * update manager to finish a downloaded update.
 */
package app.notes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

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
     * 0 NotesAct, 1 MainRec with books 2, 2 SubList, 3 ReqAct with req 1, 4 MainRec with books 1,
     * 5 ViewChapter with requ 1; any other value, negative ones included, completes the update.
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
                Intent notesIntent = new Intent(currentActivity, NotesAct.class);
                currentActivity.startActivity(notesIntent);
                break;
            }
            case 1: {
                // Cases 1 and 4 open the same screen and differ only in the books extra, 2 here
                // and 1 there.
                Intent recordIntent = new Intent(currentActivity, MainRec.class);
                recordIntent.putExtra("books", 2);
                currentActivity.startActivity(recordIntent);
                break;
            }
            case 2: {
                Intent subIntent = new Intent(currentActivity, SubList.class);
                currentActivity.startActivity(subIntent);
                break;
            }
            case 3: {
                Intent reqIntent = new Intent(currentActivity, ReqAct.class);
                reqIntent.putExtra("req", 1);
                currentActivity.startActivity(reqIntent);
                break;
            }
            case 4: {
                Intent booksIntent = new Intent(currentActivity, MainRec.class);
                booksIntent.putExtra("books", 1);
                currentActivity.startActivity(booksIntent);
                break;
            }
            case 5: {
                Intent chapterIntent = new Intent(currentActivity, ViewChapter.class);
                chapterIntent.putExtra("requ", 1);
                currentActivity.startActivity(chapterIntent);
                break;
            }
            // completeUpdate installs a flexible update that has already downloaded and restarts
            // the app.
            default: {
                AppUpdateManager updateManager = currentActivity.appUpdateManager;
                // The Kotlin helper always throws when the manager has not been set, so the throw
                // null after it is never reached.
                if (updateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                updateManager.completeUpdate();
                break;
            }
        }
    }
}
