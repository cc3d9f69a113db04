/*
 * List row wrapping an optional id, position and history record for a multi-type adapter.
 */
package app.model

import app.graphql.VehicleHistoryQuery
import com.chad.library.adapter.base.entity.MultiItemEntity

class ListItem(
    val itemId: Long? = null,
    val position: Int? = null,
    val item: VehicleHistoryQuery.Record? = null
) : MultiItemEntity {

    val hasItemId get() = itemId != null

    /**
     * Rows with an id report type -99, rows without one report -100.
     */
    override val itemType: Int get() = if (hasItemId) -99 else -100

}
