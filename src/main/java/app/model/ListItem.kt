package app.model

import app.graphql.VehicleHistoryQuery
import e.c.a.a.a.d.b

class ListItem(
    val itemId: Long? = null,
    val position: Int? = null,
    val item: VehicleHistoryQuery.Record? = null
) : b {

    val hasItemId get() = itemId != null

    override fun getItemType(): Int = if (hasItemId) -99 else -100

}
