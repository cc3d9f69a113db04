package app.common.util.ext

/** The last [length] characters: the start is cut off when the text is longer. */
fun String.truncateStart(length: Int = 6): String = if (this.length <= length) this else takeLast(length)
