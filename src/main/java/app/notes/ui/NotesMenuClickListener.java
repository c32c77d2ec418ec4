/*
 * Opens MainRec from the notes screen with an int extra named notes, whose value depends on the
 * index fixed at construction.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.View;

import com.calratro.mba_notes.activity.MainRec;
import com.calratro.mba_notes.activity.NotesAct;

/**
 * Click listener for menu items in NotesAct
 * Handles different menu item clicks related to notes category
 */
public final class NotesMenuClickListener implements View.OnClickListener {

    /**
     * Indexes 0 to 5 send notes as index plus one, so 3 sends 4; any other value, including 6, a
     * negative number or one above 6, sends 7.
     */
    public final int index;
    public final NotesAct activity;

    /**
     * The index cannot change after construction, so each menu entry needs its own instance.
     */
    public NotesMenuClickListener(NotesAct notesActivity, int menuIndex) {
        this.index = menuIndex;
        this.activity = notesActivity;
    }

    @Override
    public final void onClick(View view) {
        NotesAct notesActivity = this.activity;
        // Every branch starts the same screen and only the notes value changes, so adding an entry
        // means adding a new case before default.
        switch (this.index) {
            case 0: {
                Intent menuOneIntent = new Intent(notesActivity, MainRec.class);
                menuOneIntent.putExtra("notes", 1);
                notesActivity.startActivity(menuOneIntent);
                break;
            }
            case 1: {
                Intent menuTwoIntent = new Intent(notesActivity, MainRec.class);
                menuTwoIntent.putExtra("notes", 2);
                notesActivity.startActivity(menuTwoIntent);
                break;
            }
            case 2: {
                Intent menuThreeIntent = new Intent(notesActivity, MainRec.class);
                menuThreeIntent.putExtra("notes", 3);
                notesActivity.startActivity(menuThreeIntent);
                break;
            }
            case 3: {
                Intent menuFourIntent = new Intent(notesActivity, MainRec.class);
                menuFourIntent.putExtra("notes", 4);
                notesActivity.startActivity(menuFourIntent);
                break;
            }
            case 4: {
                Intent menuFiveIntent = new Intent(notesActivity, MainRec.class);
                menuFiveIntent.putExtra("notes", 5);
                notesActivity.startActivity(menuFiveIntent);
                break;
            }
            case 5: {
                Intent menuSixIntent = new Intent(notesActivity, MainRec.class);
                menuSixIntent.putExtra("notes", 6);
                notesActivity.startActivity(menuSixIntent);
                break;
            }
            // Default also serves as the seventh entry, so an out-of-range index opens MainRec
            // with notes 7 instead of failing.
            default: {
                Intent menuSevenIntent = new Intent(notesActivity, MainRec.class);
                menuSevenIntent.putExtra("notes", 7);
                notesActivity.startActivity(menuSevenIntent);
                break;
            }
        }
    }
}
