/*
 * Holds one price statistic: daily prices, capitalization, a main and a sub set of price, change
 * and change rate, plus a subFlag string. Custom-scalar properties are typed Any? so they can hold
 * whatever the matching DECIMAL or FORCESIGNEDDECIMAL adapter yields.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

data class Statistic(
    val  __typename: String, val  dailyPrices: List<Any?>?, val  capitalization: String?, val  price: Any?, val  change: Any?, val  changeRate: Any?, val  subFlag: String?, val  subPrice: Any?, val  subChange: Any?, val  subChangeRate: Any?) {

        companion object {
            @JvmField
            val FIELDS = arrayOf(

    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forList("dailyPrices", "dailyPrices", null, true, null),
    ResponseField.forString("capitalization", "capitalization", null, true, null),
    ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
    ResponseField.forCustomType("change", "change", null, true, CustomType.FORCESIGNEDDECIMAL, null),
    ResponseField.forCustomType("changeRate", "changeRate", null, true, CustomType.FORCESIGNEDDECIMAL, null),
    ResponseField.forString("subFlag", "subFlag", null, true, null),
    ResponseField.forCustomType("subPrice", "subPrice", null, true, CustomType.DECIMAL, null),
    ResponseField.forCustomType("subChange", "subChange", null, true, CustomType.FORCESIGNEDDECIMAL, null),
    ResponseField.forCustomType("subChangeRate", "subChangeRate", null, true, CustomType.FORCESIGNEDDECIMAL, null))
            }
}
