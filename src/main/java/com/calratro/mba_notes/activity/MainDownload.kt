/*
 * Saves a note into FilesAct.notesFolder() under its name plus .pdf. The transfer is queued with
 * the platform DownloadManager, and the download's id goes to a DownloadProgressPoller, given this
 * activity, on its own thread. Progress and failure come back through showProgress and
 * showDownloadFailed. ReadingTest expects a finished download to open Pdf2 with downloadPath as
 * the extra path.
 */
package com.calratro.mba_notes.activity

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.calratro.mba_notes.R
import app.notes.ui.DownloadProgressPoller
import app.notes.ui.NativeAdLoader
import java.io.File

/**
 * Downloads a note (extras "url" and "name") into the folder FilesAct lists; DownloadProgressPoller reports its
 * progress and opens it in Pdf2 once it is done.
 */
class MainDownload : AppCompatActivity() {
    @JvmField var adContainer: View? = null
    @JvmField var downloadPath: String? = null
    private lateinit var progressText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_download)
        adContainer = findViewById(R.id.adContainer)
        progressText = findViewById(R.id.progressText)
        MobileAds.initialize(this, NativeAdLoader(this))

        // A missing name throws here, before any download is queued.
        val name = intent.getStringExtra("name")!!
        title = name
        val folder = FilesAct.notesFolder()
        // mkdirs returns false when the folder already exists, which is ignored; the folder must
        // exist before the transfer writes into it.
        folder.mkdirs()
        // A title may hold a slash, which a file name can't.
        val file = File(folder, name.replace('/', '-') + ".pdf")
        // For the name A/B the file becomes A-B.pdf in the notes folder.
        downloadPath = file.path
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(intent.getStringExtra("url")))
            .setTitle(name)
            .setDestinationUri(Uri.fromFile(file))
        Thread(DownloadProgressPoller(manager.enqueue(request), manager, this, name)).start()
    }

    fun showNativeAd(ad: NativeAd) {
        adContainer!!.visibility = View.VISIBLE
    }

    fun showProgress(percent: Int) {
        // Fills the format string with percent; ReadingTest expects Downloading… 100% at the end.
        progressText.text = getString(R.string.download_progress, percent)
    }

    fun showDownloadFailed() {
        progressText.setText(R.string.download_failed)
        Toast.makeText(this, R.string.download_failed, Toast.LENGTH_LONG).show()
    }
}
