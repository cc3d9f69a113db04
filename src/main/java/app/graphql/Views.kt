/*
 * A response model with a required __typename and two nullable nested objects, colorful and
 * colorless; its FIELDS entries follow the constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class Views(
    @JvmField
    val __typename: String,
    val colorful: VehicleCabinStatus?,
    val colorless: TyreStatus?
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("colorful", "colorful", null, true, null),
            ResponseField.forObject("colorless", "colorless", null, true, null)
        )
    }
}
