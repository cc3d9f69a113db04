package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.n
import e.j.a.i.s.r

/**
 * Image payload where only typename is required; size and location fields may each be absent.
 */
data class Image2(
  val typename: String,
  val fileId: String?,
  val height: Int?,
  val url: String?,
  val width: Int?
) {
  /**
   * Writes fields in FIELDS order; strings use one writer method and the two Int fields another.
   */
  fun marshaller(): l = object : l {
    override fun a(writer: r) {
      writer.c(FIELDS[0], typename)
      writer.c(FIELDS[1], fileId)
      writer.e(FIELDS[2], height)
      writer.c(FIELDS[3], url)
      writer.e(FIELDS[4], width)
    }
  }

  override fun toString(): String =
    "Image(__typename=$typename, fileId=$fileId, height=$height, url=$url, width=$width)"

  companion object {
    /**
     * fromReader and the marshaller both index this array by position, so any reorder must be
     * applied to all three together.
     */
    val FIELDS = arrayOf(
      ResponseField.h("__typename", "__typename", null, false, null),
      ResponseField.h("fileId", "fileId", null, true, null),
      ResponseField.e("height", "height", null, true, null),
      ResponseField.h("url", "url", null, true, null),
      ResponseField.e("width", "width", null, true, null)
    )

    fun fromReader(reader: n): Image2 {
      // Only __typename is declared non-nullable in FIELDS, so a missing value throws here instead
      // of yielding null.
      val typename = reader.g(FIELDS[0])!!
      val fileId = reader.g(FIELDS[1])
      val height = reader.b(FIELDS[2])
      val url = reader.g(FIELDS[3])
      val width = reader.b(FIELDS[4])
      return Image2(typename, fileId, height, url, width)
    }
  }
}
