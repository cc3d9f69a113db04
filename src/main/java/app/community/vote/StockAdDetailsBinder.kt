/*
 * Fills a detail panel for a Media stock item with name, exchange and code, price with currency,
 * change and change rate, market value, and a second price line with its own change. Each change
 * value picks its color through colorFor, so the main change and the second line are colored
 * independently. onCreateViewHolder inflates the panel with the activity as lifecycle owner, and
 * convert casts the holder back to that binding type.
 */
package app.community.vote

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.InfoPanelBinding
import app.graphql.StockAdQuery.Media
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ext.onClick

class StockAdDetailsBinder : ItemBinder<Any, BaseViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val holder = holder as BaseDataBindingHolder<InfoPanelBinding>
        item as Media
        val binding = holder.dataBinding ?: return
        binding.title.text = item.title
        binding.desc.text = "${item.bourse} ${item.code}"
        item.statistic?.let {
            // up sets the color of the main change, its percentage and the icon tint; a
            // non-numeric change throws NumberFormatException.
            val up = it.change.toString().toFloat() > 0
            binding.textCurPrice.text = "${it.price.toString().toFloat()}"
            binding.textChangeRatePre.text = item.currency.toString()
            binding.textChangeRate.text = "${it.change}"
            binding.textChangeRatePercent.text = "${it.changeRate}%"
            binding.textChangeRate.setTextColor(colorFor(up))
            binding.textChangeRatePercent.setTextColor(colorFor(up))
            binding.textChangeRatePercent.setIconTint(
                ColorStateList.valueOf(
                    colorFor(up),
                ),
            )
            binding.textMarketValue.text = "市值   ${it.capitalization}"
            // up2 comes from subChange and colors only the second price line, so that line can be
            // green while the main change is red.
            val up2 = it.subChange.toString().toFloat() > 0
            binding.textBeforePre.text = "${it.subFlag}   ${it.subPrice}"
            binding.textBefore.text = "${it.subChange}(${it.subChangeRate}%)"
            binding.textBefore.setTextColor(colorFor(up2))
        }
        item.gotoUrl?.let { gotoUrl ->
            binding.root.onClick {
            }
        }
    }

    /**
     * Red for a rise, the green shade for zero or a fall; the hex string is parsed on each call.
     */
    fun colorFor(up: Boolean) = if (up) Color.RED else Color.parseColor("#5BC190")

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val dataBinding =
            InfoPanelBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        dataBinding.setLifecycleOwner(context as AppCompatActivity)
        return BaseDataBindingHolder<InfoPanelBinding>(dataBinding.root)
    }
}
