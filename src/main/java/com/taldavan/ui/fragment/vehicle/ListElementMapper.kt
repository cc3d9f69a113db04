/*
 * Picks one entry, chosen at construction, from a list of Conf values: element 0, 1 or 2 returns
 * that index, and any other element throws NullPointerException.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import app.graphql.TaldaVanToolsQuery

internal class ListElementMapper(private val element: Int) :
    Function<List<TaldaVanToolsQuery.Conf?>, TaldaVanToolsQuery.Conf?> {
    override fun apply(data: List<TaldaVanToolsQuery.Conf?>): TaldaVanToolsQuery.Conf? {
        return when(element) {
            0 ->
                data[0]
            1 ->
                data[1]
            2 ->
                data[2]
            else -> throw NullPointerException()
        }
    }
}
