/*
 * Holds one edge of a page: its type name, its cursor and an optional Node.
 */
package app.vehicle.ui

data class Edge(
    val `__typename`: String,
    val cursor: String,
    val node: Node?
)
