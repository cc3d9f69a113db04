/*
 * Shows a toolbar screen with a list of settings, each row a SettingItem drawn by SettingAdapter.
 * initView attaches the adapter, makes the toolbar's navigation button finish the activity, and
 * fills the list with one entry. A tap looks the item up by position and dispatches on its key, so
 * "cancellation" opens CancellationReasonActivity. The AdminViewModel comes lazily from the
 * activity's view model store and is bound to the layout in onDataBindingConfig.
 */
package com.taldavan.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.auth.dialog.AdminViewModel
import app.databinding.ToolbarListBinding
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity

@Suppress("SameParameterValue")
class MoreSettingActivity : BaseMVVMActivity<AdminViewModel, ToolbarListBinding>(R.layout.activity_more_setting) {
    @Suppress("MemberVisibilityCanBePrivate")
    data class SettingItem(
        val key: String,
        val title: String,
        val desc: String = ""
    )

    class SettingAdapter :
        BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_setting) {
        override fun convert(holder: BaseViewHolder, item: SettingItem) {
            // Views are fetched with getViewOrNull, so a row layout lacking either id is skipped
            // rather than failing.
            holder.getViewOrNull<TextView>(R.id.text)?.also { v ->
                v.text = item.title
            }
            holder.getViewOrNull<TextView>(R.id.desc)?.also { v ->
                val dc = item.desc
                // Holders are recycled, so VISIBLE must be set again here after an earlier row
                // with an empty desc hid the view; GONE also frees its space.
                if (dc.isNotEmpty()) {
                    v.visibility = View.VISIBLE
                    v.text = dc
                } else {
                    v.visibility = View.GONE
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.run {
            with(recyclerView) {
                adapter = adapterLazy.value
            }
            toolbar.setNavigationOnClickListener {
                supportFinishAfterTransition()
            }
        }

        adapterLazy.value.setList(
            mutableListOf(
                SettingItem("cancellation", "注销帐号")
            )
        )
    }

    override fun onCreateObserver(viewModel: AdminViewModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: ToolbarListBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.setData(viewModelLazy.value)
    }

    private val viewModelLazy =
        ViewModelLazy(AdminViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override val viewModel: AdminViewModel

        get() = viewModelLazy.value

    /**
     * Built once, on first access in initView, so the click listener and the list set later share
     * one adapter instance.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SettingAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val item = it.data[position]
                // Keys with no branch here do nothing when tapped.
                when (item.key) {
                    "cancellation" -> {
                        startActivity(Intent(this, CancellationReasonActivity::class.java))
                    }
                }
            }
        }
    }
}
