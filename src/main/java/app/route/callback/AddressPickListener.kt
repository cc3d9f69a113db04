/*
 * Single-method callback that receives a picked address string and can be written as a lambda.
 */
package app.route.callback

fun interface AddressPickListener {
    fun onAddressPicked(address: String)
}
