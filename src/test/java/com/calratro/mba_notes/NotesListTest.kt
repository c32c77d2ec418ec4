/*
 * Builds MainRec, SubList and ListChapter under Robolectric with chosen extras and compares the
 * titles of their list rows. It then follows a row's click through the intent it started. The
 * notes list is filtered by adapter.ChapterAdapter, whose Filter filters off the main thread and
 * publishes on it, so row counts are awaited before they are read.
 */
package com.calratro.mba_notes

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calratro.mba_notes.activity.ListChapter
import com.calratro.mba_notes.activity.MainRec
import com.calratro.mba_notes.activity.PdfMainWeb
import com.calratro.mba_notes.activity.SubList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The notes list, the subjects and a subject's chapters. */
@RunWith(RobolectricTestRunner::class)
class NotesListTest {
    /**
     * setup runs the activity through create, start and resume, so what those put in the list is
     * there when the test reads it.
     */
    private fun notes(extras: Intent) = Robolectric.buildActivity(MainRec::class.java, extras).setup().get()

    private fun list(activity: MainRec) = activity.findViewById<RecyclerView>(R.id.recycleview)

    @Test
    fun notesListShowsItsKeyAndSearchNarrowsIt() {
        val activity = notes(Intent().putExtra("books", 1))
        assertEquals(listOf("Book Notes Part 1", "Book Notes Part 2"), rows(list(activity)))
        // Upper case still matches, as the filter ignores case.
        search(activity, "PART 2")
        waitFor { list(activity).adapter!!.itemCount == 1 }
        assertEquals(listOf("Book Notes Part 2"), rows(list(activity)))
        // An empty query brings back both notes.
        search(activity, "")
        waitFor { list(activity).adapter!!.itemCount == 2 }

        // Row 1 is the second note, Book Notes Part 2, whose name and url go into the started
        // intent.
        row(list(activity), 1).performClick()
        val note = shadowOf(activity).nextStartedActivity
        assertEquals(PdfMainWeb::class.java.name, note.component!!.className)
        assertEquals("Book Notes Part 2", note.getStringExtra("name"))
        assertEquals("https://notes-publisher.example/notes/books-2.pdf", note.getStringExtra("url"))
    }

    @Test
    fun eachExtraSelectsItsKey() {
        assertEquals(listOf("New Book Notes Part 1", "New Book Notes Part 2"), rows(list(notes(Intent().putExtra("books", 2)))))
        assertEquals("Tourism Notes Part 1", rows(list(notes(Intent().putExtra("notes", 7))))[0])
        assertEquals(listOf("Behavioural Dynamics"), rows(list(notes(Intent().putExtra("subNo", 1).putExtra("chNo", 5)))))
        // An intent with none of the keys leaves the list empty.
        assertEquals(0, list(notes(Intent())).adapter!!.itemCount)
    }

    @Test
    fun offlineNotesListShowsTheMessage() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Set before the activity is built, so MainRec already finds the mobile network
        // disconnected while it is created.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        val activity = notes(Intent().putExtra("books", 1))
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.no_internet_text).visibility)
        assertEquals(View.GONE, list(activity).visibility)
    }

    @Test
    fun subjectsSearchAndOpenTheirChapters() {
        val subjects = Robolectric.buildActivity(SubList::class.java).setup().get()
        val list = subjects.findViewById<RecyclerView>(R.id.recyclerView)
        // All 49 subjects show before any search.
        assertEquals(49, list.adapter!!.itemCount)
        search(subjects, "human resource")
        // A lower-case query matches titles in any case and anywhere in them, keeping four.
        assertEquals(listOf("Management of Human Resources", "Human Resource Development",
            "Human Resource Planning", "International Human Resource Management"), rows(list))
        // Row 2 of the filtered list is Human Resource Planning.
        row(list, 2).performClick()
        val chapters = shadowOf(subjects).nextStartedActivity
        assertEquals(ListChapter::class.java.name, chapters.component!!.className)
        assertEquals(14, chapters.getIntExtra("subNo", 0))
    }

    @Test
    fun chaptersEndWithTheirSectionAndOpenTheirNotes() {
        // Subject 3 is expected to list five chapters, the last of them Economic Reforms Since
        // 1991.
        val chapters = Robolectric.buildActivity(ListChapter::class.java, Intent().putExtra("subNo", 3)).setup().get()
        val list = chapters.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Economic and Social Environment", "Structure of the Indian Economy",
            "Planning and Policies", "External Sector", "Economic Reforms Since 1991"), rows(list))
        row(list, 4).performClick()
        val notesOfChapter = shadowOf(chapters).nextStartedActivity
        assertEquals(MainRec::class.java.name, notesOfChapter.component!!.className)
        // The intent the chapter row started is used to build MainRec, so its subNo and chNo
        // extras reach the notes list unchanged.
        assertEquals(listOf("Economic Reforms Since 1991"), rows(list(notes(notesOfChapter))))
    }
}
