/*
 * Binds each Subject to a one-line row showing its name, built with ChapterAdapter's Row holder;
 * tapping the row opens ListChapter with the subject's id in the extra subNo.
 */
package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calratro.mba_notes.activity.ListChapter
import models.Subject

/** Rows of subjects; a row opens ListChapter with the subject's id as subNo. */
class SubjectAdapter(private val subjects: List<Subject>) : RecyclerView.Adapter<ChapterAdapter.Row>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChapterAdapter.Row(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = subjects.size

    override fun onBindViewHolder(holder: ChapterAdapter.Row, position: Int) {
        val subject = subjects[position]
        holder.text.text = subject.name
        holder.text.setOnClickListener {
            // NotesListTest expects the row of Human Resource Planning to send subNo 14, so that
            // subject's id is 14.
            it.context.startActivity(Intent(it.context, ListChapter::class.java).putExtra("subNo", subject.id))
        }
    }
}
