/*
 * Models an image object from a GraphQL response, with a companion FIELDS array that drives
 * conversion in both directions. fromReader builds an instance by reading each field in order, and
 * marshaller writes it back using the same indices. Both sides address fields by position, so they
 * must stay in step with FIELDS.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class Image2(
  val typename: String,
  val fileId: String?,
  val height: Int?,
  val url: String?,
  val width: Int?
) {
  /**
   * Returns a new anonymous marshaller on each call, capturing this instance's properties.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(FIELDS[0], typename)
      writer.writeString(FIELDS[1], fileId)
      writer.writeInt(FIELDS[2], height)
      writer.writeString(FIELDS[3], url)
      writer.writeInt(FIELDS[4], width)
    }
  }

  /**
   * Prints the name Image rather than Image2.
   */
  override fun toString(): String =
    "Image(__typename=$typename, fileId=$fileId, height=$height, url=$url, width=$width)"

  companion object {
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("fileId", "fileId", null, true, null),
      ResponseField.forInt("height", "height", null, true, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forInt("width", "width", null, true, null)
    )

    fun fromReader(reader: ResponseReader): Image2 {
      // The !! throws NullPointerException if the reader yields no __typename. That field is
      // declared non-optional, so the other fields may be null but this one may not.
      val typename = reader.readString(FIELDS[0])!!
      val fileId = reader.readString(FIELDS[1])
      val height = reader.readInt(FIELDS[2])
      val url = reader.readString(FIELDS[3])
      val width = reader.readInt(FIELDS[4])
      return Image2(typename, fileId, height, url, width)
    }
  }
}
