/*
 * Holds one video-upload record read from a GraphQL response, with value-based equals, hashCode
 * and toString over all seven properties. The companion's FIELDS array lists the response-field
 * descriptors in declaration order, so code that reads or writes this type can pick each
 * descriptor by its position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AliyunVideoUploadChannel

class AliyunVideoUpload(
  public val typename: String,
  public val objectId: String?,
  public val user: User?,
  public val channel: AliyunVideoUploadChannel?,
  public val videoId: String?,
  public val uploadAddress: String?,
  public val uploadAuth: String?
) {
  /**
   * Two instances are equal only when every property matches; user is compared through User's own
   * equals, and null equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    return this === other || other is AliyunVideoUpload && typename == other.typename && objectId ==
        other.objectId && user == other.user && channel == other.channel && videoId ==
        other.videoId && uploadAddress == other.uploadAddress && uploadAuth == other.uploadAuth
  }

  /**
   * Each step multiplies by 31 and adds the next property's hash. Kotlin's hashCode on a nullable
   * value gives 0 for null, so a record whose six optional properties are all null hashes to
   * typename.hashCode() times 31 to the sixth power, wrapping on overflow.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + objectId.hashCode()
    result = result * 31 + user.hashCode()
    result = result * 31 + channel.hashCode()
    result = result * 31 + videoId.hashCode()
    result = result * 31 + uploadAddress.hashCode()
    result = result * 31 + uploadAuth.hashCode()
    return result
  }

  public override fun toString(): String =
      "AliyunVideoUpload(__typename=$typename, objectId=$objectId, user=$user, channel=$channel, videoId=$videoId, uploadAddress=$uploadAddress, uploadAuth=$uploadAuth)"

  companion object {
    public val INSTANCE: AliyunVideoUpload? = null

    /**
     * Only __typename is marked non-optional (fourth argument false), matching the one non-null
     * property.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("objectId", "objectId", null, true, null),
      ResponseField.forObject("user", "user", null, true, null),
      ResponseField.forEnum("channel", "channel", null, true, null),
      ResponseField.forString("videoId", "videoId", null, true, null),
      ResponseField.forString("uploadAddress", "uploadAddress", null, true, null),
      ResponseField.forString("uploadAuth", "uploadAuth", null, true, null)
    )
  }
}
