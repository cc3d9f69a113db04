/*
 * An auto-advancing image banner: a ViewPager2 backed by an adapter of media items, with a tab
 * strip acting as the page indicator. setBannerAd stops playback, replaces the list, and hides the
 * indicator when there are fewer than two items. After that, play starts a main-thread loop that
 * moves forward one page every 4 seconds, and stop cancels the loop. The adapter is created on
 * first access and reports taps on a page to the optional listener, passing the tapped media item.
 */
package com.taldavan.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding
import app.graphql.BannerAdQuery
import app.widget.tab.NoOpTabStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.taldavan.ext.gone
import com.taldavan.ext.visible
import com.taldavan.ext.loadImage

class RecommendBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This is read when a click happens, so it can be set or replaced after the adapter already
     * exists.
     */
    var onBannerItemClickListener: OnBannerItemClickListener? = null

    private lateinit var bannerBinding: TabPagerBinding
    private val adapterLazy = lazy {
        BannerAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                onBannerItemClickListener?.onItemClick(item)
            }
        }
    }
    /**
     * Holds the running loop; play checks isActive so that repeated calls do not start a second
     * loop.
     */
    private var playJob: Job? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_recommend_banner, this, false)
        val indicatorTab = rootView.findViewById<TabLayout>(R.id.indicatorTab)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.viewPager)
        if (indicatorTab == null || viewPager == null) {
            val missingId =
                when {
                    indicatorTab == null -> R.id.indicatorTab
                    else -> R.id.viewPager
                }
            val missingName =
                rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        bannerBinding = TabPagerBinding(rootView as ConstraintLayout, indicatorTab, viewPager)

        bannerBinding.root.layoutParams = LayoutParams(-1, -2)

        // This first access creates the lazy adapter during construction.
        bannerBinding.viewPager.adapter = adapter
        bannerBinding.viewPager.isHorizontalScrollBarEnabled = true

        // The mediator creates one tab for each page and keeps the selected tab in step with the
        // pager.
        TabLayoutMediator(bannerBinding.tabLayout, bannerBinding.viewPager, NoOpTabStrategy).attach()

        addView(bannerBinding.root)
    }

    fun play() {
        // With no items there is nothing to page through, so no loop is started.
        if (adapter.data.isEmpty()) return
        if (playJob?.isActive == true) return
        // Advance one page every 4 seconds, wrapping back to the first page after the last.
        playJob = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                delay(4000)
                val currentItem = bannerBinding.viewPager.currentItem
                // With 3 items, the page goes 0 → 1 → 2 → 0, so the last page wraps back to the
                // first.
                val nextItem = if (currentItem == adapter.data.size - 1) 0 else currentItem + 1
                bannerBinding.viewPager.setCurrentItem(nextItem, true)
            }
        }
    }

    fun stop() {
        // When the adapter is empty the job is not cancelled; play never starts a loop while the
        // data is empty.
        if (adapter.data.isEmpty()) return
        playJob?.cancel()
    }

    fun setBannerAd(adList: Collection<BannerAdQuery.Media>) {
        // Playback is stopped before the data changes and does not restart by itself; the caller
        // must call play again.
        stop()
        adapter.setList(adList)
        // With 1 item the indicator is hidden; with 2 or more it is shown.
        if (adList.size < 2) {
            bannerBinding.tabLayout.gone()
        } else {
            bannerBinding.tabLayout.visible()
        }
    }

    private val adapter: BannerAdapter
        get() = adapterLazy.value


    class BannerAdapter :
        BaseQuickAdapter<BannerAdQuery.Media, BaseViewHolder>(R.layout.layout_item_banner) {
        override fun convert(
            holder: BaseViewHolder,
            item: BannerAdQuery.Media,
        ): Unit = holder.itemView.let {
            // The cast requires the item layout's root to be a ShapeableImageView.
            it as ShapeableImageView
            // A null or empty URL shows the placeholder directly without starting a load; the !!
            // relies on this check having already ruled out null.
            if (!item.mediaUrl.isNullOrEmpty()) {
                it.loadImage(item.mediaUrl!!, BannerImageLoadCallback)
            } else {
                it.setImageResource(R.drawable.default_placeholder_big)
            }
        }
    }

    /**
     * Declared as a fun interface so a lambda can be assigned to onBannerItemClickListener.
     */
    fun interface OnBannerItemClickListener {
        fun onItemClick(item: BannerAdQuery.Media)
    }
}
