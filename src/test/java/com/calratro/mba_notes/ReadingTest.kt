/*
 * Covers reading a note online in PdfMainWeb, downloading it through MainDownload, and viewing it
 * page by page in Pdf2 and PdfActivity. It also lists, opens and deletes downloads in FilesAct.
 * The Config annotation installs the test's ShadowPdfRenderer, its page shadow and
 * ShadowDownloads. The download tests set ShadowDownloads' static outcome before building
 * MainDownload, because onCreate enqueues the download and starts the poller thread at once.
 */
package com.calratro.mba_notes

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.calratro.mba_notes.activity.FilesAct
import com.calratro.mba_notes.activity.MainDownload
import com.calratro.mba_notes.activity.Pdf2
import com.calratro.mba_notes.activity.PdfActivity
import com.calratro.mba_notes.activity.PdfMainWeb
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Reading a note online, downloading it, reading it downloaded, managing the downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class, ShadowDownloads::class])
class ReadingTest {
    private val url = "https://notes-publisher.example/notes/9s1.pdf"
    private val note = Intent().putExtra("url", url).putExtra("name", "Introduction to Managerial Economics")

    /**
     * Writes a small PDF-shaped text file whose /Count and number of /Page objects both equal
     * pages. Object 1 is the page tree, so the pages are objects 2 to pages + 1; for pages = 2 the
     * file holds objects 1, 2 and 3.
     */
    private fun pdf(pages: Int, name: String): File {
        // The notes folder may not exist yet in a fresh test.
        FilesAct.notesFolder().mkdirs()
        return File(FilesAct.notesFolder(), name).apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Pages /Count $pages >> endobj\n" +
                (1..pages).joinToString("\n") { "${it + 1} 0 obj << /Type /Page >> endobj" } + "\n%%EOF\n")
        }
    }

    @Test
    fun noteLoadsOnlineAndItsDownloadActionOpensTheDownload() {
        val reader = Robolectric.buildActivity(PdfMainWeb::class.java, note).setup().get()
        val page = reader.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        val progress = reader.findViewById<CircularProgressIndicator>(R.id.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        // The test calls the client's onPageFinished itself, since no page really loads in the
        // shadowed WebView.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        assertEquals(View.GONE, progress.visibility)

        shadowOf(reader).clickMenuItem(R.id.download)
        val download = shadowOf(reader).nextStartedActivity
        assertEquals(MainDownload::class.java.name, download.component!!.className)
        assertEquals(url, download.getStringExtra("url"))
        assertEquals("Introduction to Managerial Economics", download.getStringExtra("name"))
    }

    @Test
    fun aFinishedDownloadOpensInTheViewer() {
        ShadowDownloads.outcome = DownloadManager.STATUS_SUCCESSFUL
        ShadowDownloads.emptyPolls = 2
        // Cursors from earlier tests are cleared so the closed check below covers only this
        // download.
        ShadowDownloads.cursors.clear()
        val download = Robolectric.buildActivity(MainDownload::class.java, note).setup().get()
        val manager = download.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(manager).getRequest(0)
        assertEquals(url, shadowOf(request).uri.toString())
        val file = File(FilesAct.notesFolder(), "Introduction to Managerial Economics.pdf")
        // The destination is the name plus .pdf in the notes folder.
        assertEquals(file.path, shadowOf(request).destination.path)

        // The poller runs on its own thread, so the started viewer is awaited rather than read at
        // once.
        waitFor { shadowOf(download).peekNextStartedActivity() != null }
        val viewer = shadowOf(download).nextStartedActivity
        assertEquals(Pdf2::class.java.name, viewer.component!!.className)
        assertEquals(file.path, viewer.getStringExtra("path"))
        assertEquals("Introduction to Managerial Economics", viewer.getStringExtra("name"))
        // The last progress shown before the viewer opens is 100%.
        assertEquals("Downloading… 100%", download.findViewById<TextView>(R.id.progressText).text.toString())
        // Each cursor the poller queried must be closed by the time the viewer opens.
        assertTrue(ShadowDownloads.cursors.all { it.isClosed })
    }

    @Test
    fun aFailedDownloadTellsTheUserAndTheMissingAdHides() {
        ShadowDownloads.outcome = DownloadManager.STATUS_FAILED
        val download = Robolectric.buildActivity(MainDownload::class.java, note).setup().get()
        val failed = download.getString(R.string.download_failed)
        // The failure is reported from the poller's side, so the toast is awaited.
        waitFor { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, download.findViewById<TextView>(R.id.progressText).text.toString())
        // With no native ad shown, the ad container keeps its hidden state.
        assertEquals(View.GONE, download.findViewById<View>(R.id.adContainer).visibility)
        assertEquals(null, shadowOf(download).nextStartedActivity)
    }

    @Test
    fun downloadedNotesShowTheirPages() {
        val file = pdf(3, "Pricing Decisions.pdf")
        val viewer = Robolectric.buildActivity(Pdf2::class.java,
            Intent().putExtra("path", file.path).putExtra("name", "Pricing Decisions")).setup().get()
        // One ImageView per page: the three-page file gives three children.
        assertEquals(3, viewer.findViewById<LinearLayout>(R.id.pages).childCount)
        assertEquals("Pricing Decisions", viewer.title)

        // PdfActivity reads the same kind of file from the extra patha instead.
        val listed = Robolectric.buildActivity(PdfActivity::class.java, Intent().putExtra("patha", pdf(2, "b.pdf").path)).setup().get()
        assertEquals(2, listed.findViewById<LinearLayout>(R.id.pages).childCount)
    }

    @Test
    fun aFileThatIsNoPdfIsReportedNotShown() {
        // Text that is no PDF makes opening fail; Pdf2 catches it, adds no page and shows the
        // toast.
        val broken = File(FilesAct.notesFolder().apply { mkdirs() }, "broken.pdf").apply { writeText("not a pdf") }
        val viewer = Robolectric.buildActivity(PdfActivity::class.java, Intent().putExtra("patha", broken.path)).setup().get()
        assertEquals(0, viewer.findViewById<LinearLayout>(R.id.pages).childCount)
        assertEquals(viewer.getString(R.string.pdf_open_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadedFilesOpenAndDelete() {
        val first = pdf(1, "a.pdf")
        val second = pdf(1, "b.pdf")
        val files = Robolectric.buildActivity(FilesAct::class.java).setup().get()
        val list = files.findViewById<ListView>(R.id.listview1)
        fun names() = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        fun choose(position: Int, action: Int) {
            // A click needs the row's view, so the adapter builds one for the position.
            list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
            // Picks the action from the popup menu the click opened.
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(action, 0)
        }
        assertEquals(setOf("a.pdf", "b.pdf"), names().toSet())
        // The listing order of the two files is not fixed, so the test works out which one sits at
        // position 0.
        val (gone, kept) = if (names()[0] == first.name) first to second else second to first

        // Deleting position 0 removes that file from disk and from the list.
        choose(0, R.id.action_delete)
        assertFalse(gone.exists())
        assertEquals(listOf(kept.name), names())

        choose(0, R.id.action_view)
        val viewer = shadowOf(files).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, viewer.component!!.className)
        assertEquals(kept.path, viewer.getStringExtra("patha"))
    }
}
