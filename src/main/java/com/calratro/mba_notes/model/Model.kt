package com.calratro.mba_notes.model

/**
 * One note: its number [c], its title [cn] and the address [u] it is read from. Read from quotes.json by MainRec
 * and from the database by ViewChapter, which needs the no-arg constructor.
 */
class Model {
    /**
     * The defaults stand until the reader sets a field, so a note may have no title or no address.
     */
    var c: Int = 0
    var cn: String? = null
    var u: String? = null
}
