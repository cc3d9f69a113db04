/*
 * Holds a login-related GraphQL object with a required type name and two optional mode flags.
 * Being a data class, it gets equality, hashing and copy over all three properties. FIELDS gives
 * their read order and nullability.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class TeslaLogin2(
    @kotlin.jvm.JvmField
    val typename: String,
    @kotlin.jvm.JvmField
    val enableSelectMode: Boolean?,
    @kotlin.jvm.JvmField
    val enableOwnerApiMode: Boolean?
) {
  /**
   * Overrides the generated toString to print __typename in place of the property name typename.
   */
  override fun toString(): String {
    return "TeslaLogin(__typename=${this.typename}, enableSelectMode=${this.enableSelectMode}, enableOwnerApiMode=${this.enableOwnerApiMode})"
  }

  companion object {
    @kotlin.jvm.JvmField
    val FIELDS: Array<ResponseField>

    /**
     * Index 0 is the non-null __typename, and indexes 1 and 2 are the nullable flags. Arguments
     * and conditions are given as null here.
     */
    init {
      FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("enableSelectMode", "enableSelectMode", null, true, null), ResponseField.forBoolean("enableOwnerApiMode", "enableOwnerApiMode", null, true, null))
    }
  }
}
