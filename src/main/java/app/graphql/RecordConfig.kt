/*
 * Holds one GraphQL response object: a required type name and an optional history-spider flag.
 * Equality and hashing cover both values. FIELDS tells the response machinery to read __typename
 * as a non-null string and enableHistorySpider as a nullable boolean.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

class RecordConfig(
    @kotlin.jvm.JvmField
    val typename: String,
    @kotlin.jvm.JvmField
    val enableHistorySpider: Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecordConfig) return false

    return this.typename == other.typename && this.enableHistorySpider == other.enableHistorySpider
  }

  override fun hashCode(): Int {
    var result = this.typename.hashCode()
    // A null flag hashes as 0 through Kotlin's nullable hashCode extension, so equal instances
    // still hash alike.
    result = 31 * result + this.enableHistorySpider.hashCode()
    return result
  }

  override fun toString(): String {
    return "RecordConfig(__typename=${this.typename}, enableHistorySpider=${this.enableHistorySpider})"
  }

    companion object {
        @kotlin.jvm.JvmField
        val FIELDS: Array<ResponseField>

        init {
          FIELDS = arrayOf(ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forBoolean( "enableHistorySpider", "enableHistorySpider", emptyMap(), true, emptyList()))
        }
    }
}
