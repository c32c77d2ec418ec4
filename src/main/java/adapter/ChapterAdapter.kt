package adapter

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.calratro.mba_notes.model.Model

/** MainRec's rows of notes, as adapters.ChapterAdapter shows them, with a filter on their titles. */
class ChapterAdapter private constructor(
    private val notes: List<Model>,
    private val shown: ArrayList<Model>
) : adapters.ChapterAdapter(shown), Filterable {
    /**
     * The base class gets its own copy of the notes as the shown rows, so filtering rewrites only
     * that copy and [notes] always keeps every note.
     */
    constructor(context: Context, notes: List<Model>) : this(notes, ArrayList(notes))

    /** Keeps the notes whose title holds the query, whatever the case; an empty query keeps them all. */
    override fun getFilter() = object : Filter() {
        override fun performFiltering(query: CharSequence?) = FilterResults().apply {
            // A null title counts as empty. An empty or null query matches every title, so it
            // brings back the whole list.
            values = notes.filter { it.cn.orEmpty().contains(query ?: "", ignoreCase = true) }
        }

        // Filter calls this on the main thread, so the shown rows change only here, never while
        // performFiltering runs.
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            shown.clear()
            @Suppress("UNCHECKED_CAST")
            shown.addAll(results.values as List<Model>)
            notifyDataSetChanged()
        }
    }
}
