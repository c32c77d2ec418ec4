package com.calratro.mba_notes.activity

/** Shows a file of FilesAct's list (extra "patha"), as Pdf2 shows a download. */
class PdfActivity : Pdf2() {
    /**
     * This is the same viewer, taking its path from "patha", the extra FilesAct sends.
     */
    override fun pdfPath(): String? = intent.getStringExtra("patha")
}
