/*
 * Holds one option's title, subtitle, id and mutable checked state.
 */
package app.vehicle.key.analysis

data class UserAnalysis(
    var title: String,
    var subTitle: String,
    var id: String,
    var check: Boolean = false
)
