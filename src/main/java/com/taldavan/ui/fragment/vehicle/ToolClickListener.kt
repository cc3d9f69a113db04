/*
 * Click handler for the first two service tools: its index picks the entry of items handed to
 * showCarTypePicker with the owner's fragment.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import app.graphql.TaldaVanToolsQuery

class ToolClickListener(
    private val index: Int,
    private val items: List<TaldaVanToolsQuery.Conf>,
    private val owner: VehicleOrderFragmentGetTaldaVanToolsClosure
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only indexes 0 and 1 act; a missing entry or any other index does nothing.
        when (index) {
            0 -> {
                VehicleOrderFragment.showCarTypePicker(owner.fragment, items.firstOrNull() ?: return)
            }

            1 -> {
                val item = items.getOrNull(1)
                item?.let { VehicleOrderFragment.showCarTypePicker(owner.fragment, it) }
            }

        }
    }
}
