/*
 * Wraps a tools query entry, copying its title and icon URL into Java-visible fields at
 * construction.
 */
package app.data.tools

import app.graphql.TaldaVanToolsQuery

/** One of the dashboard's three tool cards: the tool's title and icon, and the tool it opens. */
class ToolItem(@JvmField val conf: TaldaVanToolsQuery.Conf) {
    @JvmField
    val title: String = conf.title

    @JvmField
    val icon: String? = conf.iconUrl
}
