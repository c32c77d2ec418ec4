/*
 * Binds one list into one-line TextView rows whose text and click target follow each row's type. A
 * Model row shows its cn and opens PdfMainWeb with u and cn as the extras url and name. A Chapter
 * row shows its name and opens MainRec with its subNo and chNo. The list is read on each count and
 * bind, so in-place changes a subclass makes, as adapter.ChapterAdapter's filter does, show once
 * it notifies.
 */
package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calratro.mba_notes.activity.MainRec
import com.calratro.mba_notes.activity.PdfMainWeb
import com.calratro.mba_notes.model.Model
import models.Chapter

/**
 * Rows of notes (a [Model] row opens the note in PdfMainWeb) or of a subject's chapters (a [Chapter] row opens
 * that chapter's notes in MainRec).
 */
open class ChapterAdapter(private val rows: List<Any>) : RecyclerView.Adapter<ChapterAdapter.Row>() {
    /** A subject's chapters, as ListChapter lists them. */
    constructor(viewType: Int, chapters: List<Chapter>) : this(chapters)

    /**
     * SubjectAdapter reuses this holder; the cast in onCreateViewHolder holds because the root of
     * simple_list_item_1 is a TextView.
     */
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val context = holder.text.context
        when (val row = rows[position]) {
            is Model -> {
                holder.text.text = row.cn
                holder.text.setOnClickListener {
                    context.startActivity(
                        Intent(context, PdfMainWeb::class.java).putExtra("url", row.u).putExtra("name", row.cn)
                    )
                }
            }
            is Chapter -> {
                holder.text.text = row.name
                holder.text.setOnClickListener {
                    context.startActivity(
                        Intent(context, MainRec::class.java).putExtra("subNo", row.subNo).putExtra("chNo", row.chNo)
                    )
                }
            }
        }
    }
}
