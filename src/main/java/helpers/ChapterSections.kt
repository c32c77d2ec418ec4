package helpers

import models.Chapter

object ChapterSections {
    /** Adds a subject's last chapter, numbered [no], to the end of [list]. */
    @JvmStatic
    fun addSection(no: Int, name: String, subNo: Int, list: MutableList<Chapter>) {
        // The section is appended, so call this after the other chapters for it to come last, as
        // NotesListTest expects.
        list.add(Chapter(name, no, subNo))
    }
}
