/*
 * Lists a user's keys with a note, remaining time and unchecked-state icon. One adapter-wide
 * expired flag switches every row to fixed expired text and a grey title.
 */
package app.vehicle.key.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.bumptech.glide.Glide
import app.databinding.CardPairBinding
import app.graphql.UsingKeyQuery
import app.ui.util.DurationFormatter
import com.taldavan.ext.binding

class UsingKeyAdapter(var expired: Boolean = false) :
    BaseQuickAdapter<UsingKeyQuery.UserKey?, BaseViewHolder>(R.layout.item_vehicle_using_key) {
    override fun convert(holder: BaseViewHolder, item: UsingKeyQuery.UserKey?) {
        val binding = holder.binding<CardPairBinding>() ?: return

        // A null item shows an empty title, a duration of zero seconds and a null icon model.
        binding.title.text = item?.note ?: ""

        // expired is read at bind time, so changing it affects only rows bound afterwards unless
        // the list is refreshed.
        if (expired) {
            binding.time.text = "已过期"
            binding.title.setTextColor(Color.parseColor("#858D99"))
        } else {
            binding.title.setTextColor(Color.parseColor("#2F343D"))
            binding.time.text = DurationFormatter.formatDuration(item?.expireSeconds ?: 0)
        }

        Glide.with(binding.icon).load(item?.icon?.uncheck).into(binding.iconView)
    }
}
