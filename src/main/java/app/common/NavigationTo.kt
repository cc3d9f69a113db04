/*
 * Holds a destination's optional title and its longitude and latitude.
 */
package app.common

data class NavigationTo(var title: String?, var longitude: Double, var latitude: Double)
