package com.calratro.mba_notes

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in, in tests only, for the host's PDF renderer, which does not run under Robolectric: a file is a PDF when
 * it starts with %PDF, and it has as many pages as page objects.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private var pages = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 turns each byte into one character, so binary content decodes without error.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("not a PDF")
        // The lookahead leaves out /Type /Pages, the page tree nodes: a file with one /Pages and
        // three /Page objects counts 3.
        pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
    }

    @Implementation
    fun getPageCount() = pages

    /**
     * No index check: any index gives a page, and ShadowPage empties its constructor.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer),
        ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    @Implementation
    fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
        }

        @Implementation
        fun getWidth() = 612

        @Implementation
        fun getHeight() = 792

        @Implementation
        fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        }

        @Implementation
        fun close() {
        }
    }
}

/**
 * The download manager of the tests: a download's row shows after [emptyPolls] queries and ends at once, with the
 * [outcome] a test sets; its cursor reads the sizes with getInt too, as the real one's does. [cursors] holds every
 * cursor handed out.
 */
@Implements(DownloadManager::class)
class ShadowDownloads : ShadowDownloadManager() {
    companion object {
        var outcome = DownloadManager.STATUS_SUCCESSFUL
        var emptyPolls = 0
        val cursors = CopyOnWriteArrayList<Cursor>()

        @Resetter
        @JvmStatic
        fun resetDownloads() = ShadowDownloadManager.reset()
    }

    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        val id = super.enqueue(request)
        val state = Shadow.extract<ShadowRequest>(request)
        state.totalSize = 2048
        // A download that does not succeed stops at 512 of 2048 bytes, a quarter.
        state.bytesSoFar = if (outcome == DownloadManager.STATUS_SUCCESSFUL) 2048 else 512
        state.status = outcome
        return id
    }

    /**
     * emptyPolls counts down on each query: at 2, the first two queries see only an empty status
     * column, and the third sees the download's row.
     */
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(
        if (emptyPolls-- > 0) MatrixCursor(arrayOf(DownloadManager.COLUMN_STATUS)) else super.query(query)
    ) {
        // Every column but the status goes through getLong and is then cut to Int.
        override fun getInt(column: Int) =
            if (column == getColumnIndex(DownloadManager.COLUMN_STATUS)) super.getInt(column) else getLong(column).toInt()
    }.also { cursors.add(it) }
}
