package com.calratro.mba_notes

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for work that other threads hand back to it. */
fun waitFor(done: () -> Boolean) {
    // At most 500 rounds of 10 ms, about five seconds, before the test fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** The row at [position] of a list, bound as the list binds it. */
fun row(list: RecyclerView, position: Int): TextView {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // A fresh holder, bound outside the list's layout, so rows off the screen can be read too.
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView as TextView
}

fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { row(list, it).text.toString() }

/** Types [query] into the search box of the activity's action bar. */
fun search(activity: Activity, query: String) {
    // Posted work runs first, so views added after setup are in the tree.
    shadowOf(Looper.getMainLooper()).idle()
    fun find(view: View): SearchView? = view as? SearchView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    // false only sets the text, without submitting it.
    find(activity.window.decorView)!!.setQuery(query, false)
}
