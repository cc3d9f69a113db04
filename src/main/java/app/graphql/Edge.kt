/*
 * Holds one edge record: its __typename, a cursor and a nullable node. Equality compares all three
 * fields, and FIELDS tells the response reader how to read each one, with only node allowed to be
 * null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

class Edge(
  val typename: String,
  val cursor: String,
  val node: Node?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is Edge) {
      if (this.typename != other.typename) return false
      if (this.cursor != other.cursor) return false
      if (this.node != other.node) return false
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = (31 * result + cursor.hashCode())
    // node may be null, and Kotlin's hashCode on a null reference gives 0. For example, typename
    // "E" (69), cursor "c" (99) and no node give 69*31+99 = 2238, then 2238*31 = 69378.
    result = (31 * result + node.hashCode())
    return result
  }

  override fun toString(): String {
    val sb = StringBuilder("Edge(")
    sb.append("__typename=$typename, ")
    sb.append("cursor=$cursor, ")
    sb.append("node=$node")
    sb.append(")")
    return sb.toString()
  }

  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
		false,
		null
      ),
      ResponseField.forString(
        "cursor",
        "cursor",
        null,
		false,
		null
      ),
      ResponseField.forObject(
        "node",
        "node",
        null,
		true,
		null
      )
    )
  }
}
