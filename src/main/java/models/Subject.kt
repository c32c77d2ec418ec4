package models

/** A subject of SubList's list; [id] is the subNo its chapters are listed by. */
class Subject(val id: Int, val name: String)
