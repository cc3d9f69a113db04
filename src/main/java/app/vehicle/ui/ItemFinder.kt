/*
 * Picks one configuration entry from a list by a fixed objectId chosen by index 0 to 3; any other
 * index throws NullPointerException when apply runs.
 */
package app.vehicle.ui

import androidx.arch.core.util.Function
import app.graphql.TaldaVanToolsQuery

class ItemFinder(private val index: Int) : Function<List<TaldaVanToolsQuery.Conf?>, TaldaVanToolsQuery.Conf?> {
    override fun apply(list: List<TaldaVanToolsQuery.Conf?>): TaldaVanToolsQuery.Conf? {
        val objectId = when (index) {
            0 -> "607d2c33f852aa686e7b9cd9"
            1 -> "607d2c322751c8790a4fe06d"
            2 -> "607d2c33f852aa686e7b9cd7"
            3 -> "607d2c332751c8790a4fe074"
            else -> throw NullPointerException()
        }
        // Returns the first match, or null if none; null entries never match.
        return list.find {
            it?.objectId == objectId
        }
    }
}
