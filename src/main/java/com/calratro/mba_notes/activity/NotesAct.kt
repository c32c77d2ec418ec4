package com.calratro.mba_notes.activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.calratro.mba_notes.R
import app.notes.ui.NotesMenuClickListener

/** The notes' seven categories; each button opens MainRec with its category. */
class NotesAct : AppCompatActivity() {
    /**
     * Per HomeTest, the button at index i opens MainRec with "notes" = i + 1, so firstYearBtn
     * sends 1 and tourismBtn sends 7.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notes_act)
        // The position of each button is the index NotesMenuClickListener acts on.
        intArrayOf(
            R.id.firstYearBtn, R.id.marketingBtn, R.id.financeBtn, R.id.hrBtn,
            R.id.itBtn, R.id.generalBtn, R.id.tourismBtn
        ).forEachIndexed { index, id ->
            findViewById<Button>(id).setOnClickListener(NotesMenuClickListener(this, index))
        }
    }
}
