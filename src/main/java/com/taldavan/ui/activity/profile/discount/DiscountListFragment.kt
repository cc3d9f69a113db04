/*
 * Shows one list of coupons for a create type and coupon state taken from the fragment arguments.
 * initView reads the arguments, attaches the adapter and refresh listener, then calls refreshData,
 * which clears the adapter, runs a coupons query and maps its results through CouponMapFlow into
 * rows appended to the adapter. Each batch updates the empty view and, inside DiscountActivity,
 * publishes the row count to the activity-owned DiscountSearchViewModel. Tapping a coupon opens
 * its QR code for offline coupons, or pulls the coupon by id otherwise.
 */
package com.taldavan.ui.activity.profile.discount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBinding5
import app.databinding.ModelBinding2
import app.discount.list.CouponItem
import app.discount.list.CouponListViewModel
import app.discount.list.DiscountRefreshListener
import app.discount.list.DiscountSearchViewModel
import app.graphql.CouponsQuery
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.hideLoading
import com.apollographql.apollo.api.Input
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.CouponState
import com.taldavan.graphql.type.CreateType
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import com.taldavan.ext.toFlow
import com.taldavan.ext.binding
import com.taldavan.ext.showEmpty

class DiscountListFragment : BaseFragment<CouponListViewModel, RefreshListBinding5>(CouponListViewModel::class, R.layout.fragment_list_discount) {

    /**
     * Chooses both the click action and which search view model field receives the count.
     */
    private var createType: CreateType = CreateType.OFFLINE

    private var couponState: CouponState = CouponState.UNUSED

    /**
     * Built on first access, in initView, over the view model's coupons list.
     */
    private val adapterLazy = lazy {
        DiscountAdapter((viewModel as CouponListViewModel).coupons).apply {
            useDefaultEmptyView(requireContext())
        }
    }

    val adapter by adapterLazy

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: CouponListViewModel,
        binding: RefreshListBinding5
    ) {
        viewModel as CouponListViewModel
        binding as RefreshListBinding5
        super.initView(savedInstanceState, viewModel, binding)

        // A missing "type" argument keeps the OFFLINE default.
        arguments?.getString("type")?.let {
            createType = CreateType.safeValueOf(it)
        }

        // Matches the argument against each rawValue; no match gives UNKNOWN__, a missing argument
        // keeps UNUSED.
        arguments?.getString("state")?.let {
            couponState = CouponState.values().firstOrNull { e -> e.rawValue == it }
                ?: CouponState.UNKNOWN__
        }

        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(DiscountRefreshListener(this))
        refreshData()
    }

    /** Loads the coupons; pull-to-refresh (DiscountRefreshListener) empties the list and loads it again. */
    fun refreshData() {
        // Clears rows first, because the collector below appends with addData rather than
        // replacing.
        adapter.setList(null)
        lifecycleScope.launch {
            val listener = object : CouponItem.CouponClickListener {
                override fun onCouponClick(ui: CouponItem) {
                    val handler = DiscountHandler()
                    if (createType == CreateType.OFFLINE) {
                        // Offline coupons pass the row's note to the QR code screen.
                        handler.openCouponQrcode(this@DiscountListFragment, ui.note)
                    } else {
                        // A null id skips the pull; the pull runs in its own coroutine so the
                        // click handler returns at once.
                        ui.id?.let { couponId ->
                            lifecycleScope.launch {
                                handler.pullYouzanCoupon(this@DiscountListFragment, couponId)
                            }
                        }
                    }
                }
            }
            // Asks for up to 1000 coupons in one query.
            val query = CouponsQuery(
                createType = Input.fromNullable(createType),
                couponState = Input.fromNullable(couponState),
                limit = Input.optional(1_000)
            )
            // onCompletion stops the refresh spinner whether the flow ends normally, fails or is
            // cancelled.
            CouponMapFlow(query.toFlow(), couponState, listener)
                .onCompletion {
                    (dataBinding as RefreshListBinding5).refreshLayout.isRefreshing = false
                }
                .xtCollect {
                    this@DiscountListFragment.adapter.hideLoading()
                    this@DiscountListFragment.adapter.addData(it)
                    // Checks all accumulated adapter data, not just this batch, before showing the
                    // empty view.
                    if (this@DiscountListFragment.adapter.data.isEmpty()) {
                        this@DiscountListFragment.adapter.showEmpty("查无优惠券")
                    } else {
                        this@DiscountListFragment.adapter.hideLoading()
                    }
                    // Publish the coupon count to the hosting activity's shared view model
                    if (requireActivity() is DiscountActivity) {
                        // Uses the activity as owner, so the count lands in the activity's
                        // instance of the view model.
                        val searchViewModel by viewModels<DiscountSearchViewModel>(ownerProducer = { requireActivity() })
                        // Caps the label: 150 rows show "99+", 7 rows show "7", and zero rows give
                        // null.
                        val withoutNull = if (this@DiscountListFragment.adapter.data.size > 99) {
                            "99+"
                        } else if (this@DiscountListFragment.adapter.data.size > 0) {
                            "${this@DiscountListFragment.adapter.data.size}"
                        } else {
                            null
                        }

                        // Offline lists write the count to keyword, others to hint.
                        if (createType == CreateType.OFFLINE) {
                            searchViewModel.keyword.set(withoutNull)
                        } else {
                            searchViewModel.hint.set(withoutNull)
                        }
                    }
                }
        }
    }

    /**
     * Renders CouponItem rows with item_list_discount through data binding, starting from the view
     * model's coupons list.
     */
    class DiscountAdapter(data: MutableList<CouponItem>) :
        BaseQuickAdapter<CouponItem, BaseViewHolder>(R.layout.item_list_discount, data) {
        override fun convert(helper: BaseViewHolder, item: CouponItem) {
            // A view without a binding is left unchanged.
            helper.getBinding<ModelBinding2>()?.model = item
        }

        /** Binds each row's layout, so convert finds its binding. */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ModelBinding2>(viewHolder.itemView)
        }
    }

    companion object {

        const val FLAG_NONE = 0x0
    }
}
