/*
 * Holds one reply object with a required type name and an optional hasTeslaPassword flag.
 * RESPONSE_FIELDS lists those two fields in that order for readers and writers.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

public class VehicleShare(public val typename: String, public val hasTeslaPassword: Boolean?) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleShare) return false
    if (typename != other.typename) return false
    if (hasTeslaPassword != other.hasTeslaPassword) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null flag adds 0, so the hash is then typename.hashCode() * 31; equals likewise treats two
    // null flags as equal.
    result = 31 * result + (hasTeslaPassword?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "VehicleShare(__typename=$typename, hasTeslaPassword=$hasTeslaPassword)"
  }

  public companion object {
    @JvmField
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
        "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forBoolean(
        "hasTeslaPassword", "hasTeslaPassword", emptyMap(), true, emptyList()))
  }
}
