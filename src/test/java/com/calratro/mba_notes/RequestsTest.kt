package com.calratro.mba_notes

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calratro.mba_notes.activity.PdfMainWeb
import com.calratro.mba_notes.activity.ReqAct
import com.calratro.mba_notes.activity.ViewChapter
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The requested notes from the database, and the request form. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun noDatabase() {
        System.clearProperty("firebase.database.file")
    }

    private val oneNote = """{"requ": {"a": {"c": 1, "cn": "Rural Marketing Notes", "u": "https://notes-publisher.example/requ/a.pdf"}}}"""

    /** Writes the database file that the stand-in reads. */
    private fun database(json: String) = folder.newFile("database.json").apply {
        writeText(json)
        System.setProperty("firebase.database.file", path)
    }

    private fun requested(): Pair<ViewChapter, RecyclerView> {
        val activity = Robolectric.buildActivity(ViewChapter::class.java, Intent().putExtra("requ", 1)).setup().get()
        return activity to activity.findViewById(R.id.recyclerView)
    }

    @Test
    fun requestedNotesListTheDatabaseNodeAndSearchNarrowsThem() {
        database("""{"requ": {
            "b": {"c": 2, "cn": "Labour Laws Notes", "u": "https://notes-publisher.example/requ/b.pdf"},
            "a": {"c": 1, "cn": "Rural Marketing Notes", "u": "https://notes-publisher.example/requ/a.pdf"},
            "c": {"c": 3, "cn": "Retail Management Notes", "u": "https://notes-publisher.example/requ/c.pdf"}}}""")
        val (activity, list) = requested()
        assertEquals(listOf("Rural Marketing Notes", "Labour Laws Notes", "Retail Management Notes"), rows(list))
        // Upper case still matches Rural Marketing, and neither of the other names contains the
        // text.
        search(activity, "MARKET")
        assertEquals(listOf("Rural Marketing Notes"), rows(list))

        // Clicking the one remaining row must open PdfMainWeb with that note's u value as the url
        // extra.
        row(list, 0).performClick()
        val note = shadowOf(activity).nextStartedActivity
        assertEquals(PdfMainWeb::class.java.name, note.component!!.className)
        assertEquals("https://notes-publisher.example/requ/a.pdf", note.getStringExtra("url"))
    }

    @Test
    fun notesThatArriveWhileOfflineAreShown() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null)
        database(oneNote)
        val (activity, list) = requested()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emtyview).visibility)
        assertEquals(listOf("Rural Marketing Notes"), rows(list))
    }

    @Test
    fun aClosedListStopsListeningToTheDatabase() {
        val database = database(oneNote)
        val screen = Robolectric.buildActivity(ViewChapter::class.java).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
        screen.pause().stop().destroy()
        database.writeText("""{"requ": {}}""")
        // goOnline redelivers the file as it is now to each listener still attached. A listener
        // left behind by the destroyed screen would therefore get the empty requ node.
        FirebaseDatabase.getInstance().goOnline()
        assertEquals(listOf("Rural Marketing Notes"), rows(list))
    }

    @Test
    fun withoutADatabaseFileTheListIsEmpty() {
        assertEquals(0, requested().second.adapter!!.itemCount)
    }

    @Test
    fun aFilledRequestIsMailedAndAnEmptyOneRefused() {
        val form = Robolectric.buildActivity(ReqAct::class.java, Intent().putExtra("req", 1)).setup().get()
        // The text box starts empty, so this click must start nothing and show the request_empty
        // toast.
        form.findViewById<Button>(R.id.sendBtn).performClick()
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals(form.getString(R.string.request_empty), ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.requestText).setText("Notes on Labour Laws, chapter 3")
        form.findViewById<Button>(R.id.sendBtn).performClick()
        val mail = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("MBA Notes: notes request", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Notes on Labour Laws, chapter 3", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
