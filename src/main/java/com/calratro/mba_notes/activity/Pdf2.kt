/*
 * Renders every page of a local PDF into a white ARGB bitmap at the page's own size and stacks the
 * bitmaps as ImageViews in the pages layout; PdfActivity reuses this by overriding pdfPath. Any
 * failure, from a missing path to a file that is no PDF, is caught and shown as a toast, and the
 * pages already added stay.
 */
package com.calratro.mba_notes.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calratro.mba_notes.R
import java.io.File

/** Shows the pages of a downloaded note (extras "path" and "name"), rendered by the framework's PdfRenderer. */
open class Pdf2 : AppCompatActivity() {
    /** The file to show. */
    protected open fun pdfPath(): String? = intent.getStringExtra("path")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_pages)
        intent.getStringExtra("name")?.let { title = it }
        val pages = findViewById<LinearLayout>(R.id.pages)
        try {
            val file = ParcelFileDescriptor.open(File(pdfPath()!!), ParcelFileDescriptor.MODE_READ_ONLY)
            // use closes the renderer, which also closes the descriptor it was given, even when a
            // page fails.
            PdfRenderer(file).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    // Only one page may be open at a time, so use closes each page before the next
                    // one opens.
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Without the white fill, areas the page leaves unpainted would stay
                        // transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(this).apply {
                            setImageBitmap(bitmap)
                            adjustViewBounds = true
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.pdf_open_failed, Toast.LENGTH_LONG).show()
        }
    }
}
