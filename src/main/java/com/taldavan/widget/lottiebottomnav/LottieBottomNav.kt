/*
 * Builds a horizontal row of equal-width cells, one per MenuItem, each an animation above a label,
 * and keeps one index selected. A click goes through onClickItem to setSelectedIndex, which moves
 * the selection, redraws every cell with refresh and only then notifies the callback. refresh
 * matches child i to menuItems[i], so setMenuItemList changes both together.
 */
package com.taldavan.widget.lottiebottomnav

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * 底部导航: 每项一个Lottie动画加文字; 选中的项播放它的选中动画
 */
class LottieBottomNav @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val menuItems = ArrayList<MenuItem>()
    private var callback: BottomNavCallback? = null
    /**
     * Starts at 0 and is not reset by setMenuItemList; if a shorter list leaves it past the end,
     * no cell draws selected.
     */
    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
    }

    fun setCallback(callback: BottomNavCallback) {
        this.callback = callback
    }

    fun setMenuItemList(items: ArrayList<MenuItem>) {
        menuItems.clear()
        menuItems.addAll(items)
        removeAllViews()
        items.forEachIndexed { index, item ->
            val cell = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setOnClickListener { onClickItem(index) }
            }
            cell.addView(LottieAnimationView(context), LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
            cell.addView(TextView(context).apply { gravity = Gravity.CENTER })
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refresh()
    }

    fun getMenuItem(index: Int): MenuItem? = menuItems.getOrNull(index)

    fun getSelectedIndex(): Int = selectedIndex

    /** 切换到[index]; [BottomNavCallback.canSelectTab]返回false时不切换 */
    fun setSelectedIndex(index: Int) {
        // Selecting the current index again still replays its animation and reports onItemSelected
        // and onTabChanged, with previous equal to index, but reports no unselect.
        if (index !in menuItems.indices || callback?.canSelectTab(index) == false) return
        val previous = selectedIndex
        selectedIndex = index
        refresh()
        if (previous != index && previous in menuItems.indices) {
            callback?.onMenuItemUnselect(previous, menuItems[previous])
        }
        callback?.onItemSelected(previous, index, menuItems[index])
        callback?.onTabChanged(index)
    }

    /**
     * The click and tab click are reported before the selection check, even when canSelectTab then
     * refuses. A reselect bypasses setSelectedIndex, so it neither asks canSelectTab nor replays
     * the animation.
     */
    private fun onClickItem(index: Int) {
        callback?.onTabClick(index)
        callback?.onMenuItemClick(index, menuItems[index])
        if (index == selectedIndex) {
            callback?.onMenuItemReselect(index, menuItems[index])
        } else {
            setSelectedIndex(index)
        }
    }

    private fun refresh() {
        menuItems.forEachIndexed { index, item ->
            val cell = getChildAt(index) as? LinearLayout ?: return@forEachIndexed
            val selected = index == selectedIndex
            val lottie = cell.getChildAt(0) as LottieAnimationView
            val name = if (selected) item.selectedLottie else item.unselectedLottie
            // An empty name keeps the animation the view already holds; a non-empty one is loaded
            // as an asset name.
            if (name.isNotEmpty()) lottie.setAnimation(name)
            lottie.repeatCount = if (item.loop) -1 else 0
            if (selected) {
                lottie.playAnimation()
            } else {
                // Unselected cells stand still at the item's progress, a fraction from 0 to 1, so
                // 0.5 shows the middle frame.
                lottie.progress = item.progress
            }
            val text = cell.getChildAt(1) as TextView
            // Items without a FontBuilder leave the label as it was, and a null typeface keeps the
            // current one.
            item.fontBuilder?.let { font ->
                text.text = font.text
                text.setTextColor(if (selected) font.selectedColor else font.unselectedColor)
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    (if (selected) font.selectedTextSize else font.unselectedTextSize).toFloat())
                font.typeface?.let { text.typeface = it }
            }
        }
    }
}
