package models

/** Chapter [chNo] of subject [subNo], as ListChapter lists it. */
class Chapter(val name: String, val chNo: Int, val subNo: Int)
