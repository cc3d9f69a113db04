/*
 * Adapter showing each tool config, which may be null, as a card. The row's data binding gets the
 * config as its presenter and is run at once, so a recycled row never waits a frame showing the
 * previous entry.
 */
package com.taldavan.app.adapter

import app.databinding.CardBinding
import app.graphql.TaldaVanToolsQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.binding

/** The service entries of the vehicle tools (isService), one card each. */
class ServiceItemAdapter : BaseQuickAdapter<TaldaVanToolsQuery.Conf?, BaseViewHolder>(R.layout.item_vehicle_dash_service) {

    override fun convert(holder: BaseViewHolder, item: TaldaVanToolsQuery.Conf?) {
        // A row whose view carries no binding is left as it is.
        holder.binding<CardBinding>()?.run {
            setPresenter(item)
            executePendingBindings()
        }
    }
}
