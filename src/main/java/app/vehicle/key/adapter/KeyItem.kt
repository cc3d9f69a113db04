/*
 * Pairs a vehicle key action name with a mutable selection flag.
 */
package app.vehicle.key.adapter

data class KeyItem(val key: String, var checked: Boolean)
