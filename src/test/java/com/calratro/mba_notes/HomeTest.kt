/*
 * Drives MainActivity, NotesAct and PrivacyAct under Robolectric, checking each screen they start
 * through the shadow's queue of started intents. The update tests first set the activity up, then
 * put Play Core's FakeAppUpdateManager in its appUpdateManager. They step the fake through the
 * user's choices and the download. onCreate's own check has by then run against the real manager,
 * so checkForUpdate repeats it against the fake.
 */
package com.calratro.mba_notes

import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.calratro.mba_notes.activity.FilesAct
import com.calratro.mba_notes.activity.MainActivity
import com.calratro.mba_notes.activity.MainRec
import com.calratro.mba_notes.activity.NotesAct
import com.calratro.mba_notes.activity.PrivacyAct
import com.calratro.mba_notes.activity.ReqAct
import com.calratro.mba_notes.activity.SubList
import com.calratro.mba_notes.activity.ViewChapter
import app.notes.ui.AppUpdateInfoHandler
import app.notes.ui.CallbackForwarder
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home screen, in-app update, notes categories, privacy policy. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Kept as a field so the resume test can pause and resume the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The home screen, its update manager replaced by Play Core's fake with an update of [type] available. */
    private fun homeWithUpdate(type: Int): Pair<MainActivity, FakeAppUpdateManager> {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val updates = FakeAppUpdateManager(controller.get())
        // Reports an available update that allows only the given type, so the FLEXIBLE and
        // IMMEDIATE cases take different flows.
        updates.setUpdateAvailable(2, type)
        controller.get().appUpdateManager = updates
        return controller.get() to updates
    }

    /** onCreate's check for an update, against the fake. */
    private fun checkForUpdate(home: MainActivity, updates: FakeAppUpdateManager) {
        // The same forwarder and handler, with the same arguments, that MainActivity.onCreate
        // attaches.
        updates.appUpdateInfo.addOnSuccessListener(CallbackForwarder(AppUpdateInfoHandler(home, 0), 0))
    }

    @Test
    fun homeButtonsAndMenuOpenTheirScreens() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expected = listOf(
            Triple(R.id.notesBtn, NotesAct::class.java, null),
            Triple(R.id.newBooksBtn, MainRec::class.java, "books" to 2),
            Triple(R.id.subjectsBtn, SubList::class.java, null),
            Triple(R.id.requestBtn, ReqAct::class.java, "req" to 1),
            Triple(R.id.booksBtn, MainRec::class.java, "books" to 1),
            Triple(R.id.requestedBtn, ViewChapter::class.java, "requ" to 1)
        )
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent.
        for ((button, screen, extra) in expected) {
            home.findViewById<Button>(button).performClick()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // getIntExtra falls back to 0, which each expected value differs from, so a missing
            // extra fails the check.
            extra?.let { (key, value) -> assertEquals(value, started.getIntExtra(key, 0)) }
        }
        shadowOf(home).clickMenuItem(R.id.files)
        assertEquals(FilesAct::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        shadowOf(home).clickMenuItem(R.id.privacy)
        assertEquals(PrivacyAct::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun flexibleUpdateDownloadsThenThePromptCompletesIt() {
        val (home, updates) = homeWithUpdate(AppUpdateType.FLEXIBLE)
        checkForUpdate(home, updates)
        // The fake's confirmation dialog is the sign that the flexible flow was started.
        waitFor { updates.isConfirmationDialogVisible }
        // These steps stand for the user accepting and the fake downloading; once the download
        // completes, the activity is expected to show the restart prompt.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        waitFor { home.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        home.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The install splash screen means the prompt's action completed the update on the fake.
        waitFor { updates.isInstallSplashScreenVisible }
    }

    @Test
    fun resumePromptsForAnUpdateDownloadedMeanwhile() {
        val (home, updates) = homeWithUpdate(AppUpdateType.FLEXIBLE)
        // Starting the flow on the fake itself, not through the activity's handler, lets the
        // download finish without the activity noticing.
        updates.startUpdateFlowForResult(updates.appUpdateInfo.result, AppUpdateType.FLEXIBLE, home, 1)
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the main looper idles, no prompt is shown yet; only the check in onResume finds
        // the downloaded update and prompts.
        assertNull(home.findViewById<View>(com.google.android.material.R.id.snackbar_action))
        controller.pause().resume()
        waitFor { home.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
    }

    @Test
    fun anUpdateAllowedOnlyImmediatelyStartsTheImmediateFlow() {
        val (home, updates) = homeWithUpdate(AppUpdateType.IMMEDIATE)
        checkForUpdate(home, updates)
        waitFor { updates.isImmediateFlowVisible }
        // An update allowed only as IMMEDIATE skips the flexible flow's confirmation dialog.
        assertFalse(updates.isConfirmationDialogVisible)
    }

    @Test
    fun categoryButtonsOpenTheirNotes() {
        val notes = Robolectric.buildActivity(NotesAct::class.java).setup().get()
        val buttons = listOf(R.id.firstYearBtn, R.id.marketingBtn, R.id.financeBtn, R.id.hrBtn, R.id.itBtn,
            R.id.generalBtn, R.id.tourismBtn)
        buttons.forEachIndexed { index, button ->
            notes.findViewById<Button>(button).performClick()
            val started = shadowOf(notes).nextStartedActivity
            assertEquals(MainRec::class.java.name, started.component!!.className)
            // The extra counts from 1: the first button sends notes 1, the seventh sends notes 7.
            assertEquals(index + 1, started.getIntExtra("notes", 0))
        }
    }

    @Test
    fun privacyPolicyLoadsItsPage() {
        val privacy = Robolectric.buildActivity(PrivacyAct::class.java).setup().get()
        val page = shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Passing page as the message shows the loaded address when the check fails.
        assertTrue(page, page.endsWith("mba-notes-privacy-policy.html"))
    }
}
