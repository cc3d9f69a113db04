/*
 * Renders a stock ad card with name, exchange and code, price, change and a small daily-price line
 * chart drawn into a bitmap, using red for a rise and green otherwise. onCreateViewHolder inflates
 * the layout with the activity as lifecycle owner, and convert fills it from a Media item. A click
 * on the card goes through CallbackClickListener to the optional callback given to the
 * constructor.
 */
package app.community.vote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CardItemBinding4
import app.graphql.StockAdQuery.Media
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ui.adapter.ItemBinder
import java.util.Collections

class StockAdBinder(
    val callback: (() -> Unit)?,
) : ItemBinder<Any, BaseViewHolder>() {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val holder = holder as BaseDataBindingHolder<CardItemBinding4>
        val item = item as Media
        val binding = holder.dataBinding ?: return
        binding.title.text = item.title
        binding.desc.text = "${item.bourse} ${item.code}"
        item.statistic?.let {
            // change is read through its text, so a non-numeric value throws
            // NumberFormatException; zero counts as no rise and gets the green color.
            val up = it.change.toString().toFloat() > 0
            binding.textCurPrice.text = "${it.price.toString().toFloat()}"
            binding.textChangeRate.text = "${it.change}(${it.changeRate}%)"
            binding.textChangeRate.setTextColor(if (up) Color.RED else Color.parseColor("#5BC190"))
            val viewData =
                it.dailyPrices?.map {
                    it.toString()
                        .toFloat()
                }?.toList()
                    ?: emptyList()
            // An empty or null dailyPrices list gives no max or min, so the chart is skipped.
            val maxY = viewData.maxOrNull() ?: 0f
            val minY = viewData.minOrNull() ?: 0f
            // The chart width works out to maxY / 2 whatever the point count: for prices [10, 12,
            // 8, 16], maxY 16 and minY 8 give scaleX 2, width 8 and height 8.
            val scaleX = maxY / viewData.size / 2
            val width = scaleX * viewData.size
            val height = maxY - minY
            // 绘制每日价格折线
            val bitmap =
                if (width > 0 && height > 0) {
                    Bitmap.createBitmap(
                        width.toInt().coerceAtLeast(1),
                        height.toInt().coerceAtLeast(1),
                        Bitmap.Config.ARGB_8888,
                    ).also { bitmap ->
                        val canvas = Canvas(bitmap)
                        val paint = Paint()
                        paint.color = if (up) Color.RED else Color.parseColor("#5BC190")
                        paint.style = Paint.Style.FILL
                        paint.strokeWidth = 10f
                        paint.isAntiAlias = true
                        (0 until (viewData.size - 1)).forEach { i ->
                            val startY = viewData[i]
                            val endY = viewData[i + 1]
                            canvas.drawLine(
                                (i + 1) * scaleX,
                                maxY - startY,
                                (i + 2) * scaleX,
                                maxY - endY,
                                paint,
                            )
                        }
                    }
                } else {
                    null
                }
            bitmap?.let {
                binding.icon.setImageBitmap(it)
            }
        }
        // The listener only invokes callback, so with a null callback a click does nothing.
        holder.itemView.setOnClickListener(
            CallbackClickListener(
                this@StockAdBinder,
                item,
                holder,
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val dataBinding =
            CardItemBinding4.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            )
        // The context must be an AppCompatActivity or the cast throws; it becomes the lifecycle
        // owner of the binding.
        dataBinding.setLifecycleOwner(context as AppCompatActivity)
        return BaseDataBindingHolder<CardItemBinding4>(dataBinding.root)
    }
}
