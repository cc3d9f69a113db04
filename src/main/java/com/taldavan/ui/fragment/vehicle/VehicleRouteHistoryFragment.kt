/*
 * Shows a paged, pull-to-refresh list of vehicle history records, either journeys or charging
 * sessions depending on the "isRoute" argument. initView sets the record type on the view model
 * and attaches the adapter. lazyLoadData runs the first query, queries again whenever the
 * container view model's reload event carries true, and on pull-to-refresh clears the list before
 * querying. Query results come back through viewModel.dateList, which RouteHistoryObserver
 * watches. Tapping a row opens a detail screen built from the row's journey or charging data, and
 * long-pressing it offers a delete dialog that carries the record id, type and adapter position.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshRecyclerBinding
import app.vehicle.ui.ChargingRecordAdapter
import app.vehicle.ui.DeleteHistoryDialogFragment
import app.vehicle.ui.RouteHistoryObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.taldavan.R
import com.taldavan.graphql.type.RecordType
import com.taldavan.pojo.vehicle.ChargingRecord
import com.taldavan.pojo.vehicle.JourneyParcelable
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailActivity
import com.taldavan.ui.activity.vehicle.VehicleDrivingDetailActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.widget.error.ErrorView
import kotlinx.coroutines.launch
import app.log.core.util.Logger
import com.taldavan.ext.putExtras
import com.taldavan.widget.popup.BubblePop
import com.taldavan.ext.setupLoadMore

class VehicleRouteHistoryFragment :
    BaseFragment<VehicleRouteHistoryViewModel, RefreshRecyclerBinding>(
        VehicleRouteHistoryViewModel::class,
        R.layout.fragment_vehicle_route_history
    ) {

    // 启动 activity 并带回调
    private val journeyLauncher =
        registerForActivityResult(VehicleDrivingDetailActivity.VehicleDrivingContract()) {
            // 返回结果不做处理
        }

    /**
     * viewModels() with no owner argument scopes this instance to this fragment itself, so
     * reloadEvent is only shared with code that reaches this fragment's own store.
     */
    private val containerViewModel by viewModels<VehicleContainerViewModel>()

    /**
     * Built lazily because the empty view needs requireContext(); the first access is in initView,
     * once the fragment is attached. Load-more calls queryChargingRecords() with isRefresh left at
     * false.
     */
    val adapter by lazy {
        ChargingRecordAdapter().apply {
            this.setupLoadMore { queryChargingRecords() }
            this.setEmptyView(ErrorView(requireContext()))
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // position comes from the adapter, so it indexes the same items list the row
                    // was bound from.
                    val item = items[position]
                    when (view.id) {
                        R.id.cardView -> {
                            // A row with a null item, or a type other than JOURNEY or CHARGING,
                            // falls through both branches and the tap does nothing.
                            if (item.item?.recordType == RecordType.JOURNEY) {
                                val pojo = item.item?.journey?.let {
                                    // Copies the journey fields one to one into a parcelable; pojo
                                    // is null when the row has no journey object.
                                    JourneyParcelable(
                                        it.id,
                                        it.startTs,
                                        it.endTs,
                                        it.startLon,
                                        it.startLat,
                                        it.startOdometer,
                                        it.endLon,
                                        it.endLat,
                                        it.distance,
                                        it.startBatteryLevel,
                                        it.endBatteryLevel,
                                        it.locationCorrected,
                                        it.nativeLocationSupported,
                                        it.nativeType,
                                        it.during,
                                        it.startAddress,
                                        it.endAddress
                                    )
                                }
                                // The launcher's result callback ignores what comes back, so
                                // returning from the detail screen does not reload the list.
                                journeyLauncher.launch(pojo, ActivityOptionsCompat.makeBasic())
                            } else if (item.item?.recordType == RecordType.CHARGING) {
                                // 跳转到充电记录页面
                                val pojo = item.item?.charging?.let {
                                    // Null numeric and boolean fields become 0, 0.0, 0L or false
                                    // and a null chargingId becomes "", so for example a null
                                    // chargeLimitSoc arrives as 0. Address, phases, pilot current,
                                    // voltage, charger brand and type, and nativeType pass through
                                    // unchanged.
                                    ChargingRecord(
                                        it.address,
                                        it.chargeEnergyAdded ?: 0.0,
                                        it.chargeLimitSoc ?: 0,
                                        it.chargeMilesAddedIdeal ?: 0.0,
                                        it.chargeMilesAddedRated ?: 0.0,
                                        it.chargePhases,
                                        it.chargeRateAvg ?: 0.0,
                                        it.chargeToMaxRange ?: false,
                                        it.chargerActualCurrentAvg ?: 0.0,
                                        it.chargerPilotCurrent,
                                        it.chargerPowerAvg ?: 0.0,
                                        it.chargerVoltageAvg,
                                        it.endBatteryLevel ?: 0,
                                        it.endBatteryRange ?: 0.0,
                                        it.endTs ?: 0L,
                                        it.fastChargerBrand,
                                        it.fastChargerPresent ?: false,
                                        it.fastChargerType,
                                        it.chargingId ?: "",
                                        it.lat ?: 0.0,
                                        it.locationCorrected ?: false,
                                        it.lon ?: 0.0,
                                        it.nativeLocationSupported ?: false,
                                        it.nativeType,
                                        it.odometer ?: 0.0,
                                        it.startBatteryLevel ?: 0,
                                        it.startBatteryRange ?: 0.0,
                                        it.startTs ?: 0L,
                                        it.timeDuring ?: 0
                                    )
                                }
                                val intent = Intent(
                                    requireContext(),
                                    VehicleChargingRecordDetailActivity::class.java
                                )
                                // The record is put under the key "data"; pojo stays null when the
                                // row has no charging object.
                                intent.putExtras("data" to pojo)
                                startActivity(
                                    intent,
                                    ActivityOptionsCompat.makeBasic().toBundle()
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            })
            // A long press offers deletion through a bubble whose label depends on the record
            // type.
            setOnItemLongClickListener(object : OnItemLongClickListener {
                override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                    val item = items[position]
                    if (item.item?.recordType == RecordType.JOURNEY) {
                        BubblePop(requireContext()).apply {
                            callback = object : BubblePop.Callback {
                                override fun onItemClick(pop: BubblePop, contentView: View) {
                                    // The dialog gets this fragment, the journey id (or "" when
                                    // the row has no journey), the record type and the row
                                    // position.
                                    DeleteHistoryDialogFragment(
                                        VehicleRouteHistoryFragmentShowDeleteClosure(
                                            this@VehicleRouteHistoryFragment,
                                            item.item?.journey?.id ?: "",
                                            RecordType.JOURNEY,
                                            position
                                        )
                                    ).show(childFragmentManager, "delete")
                                    // Dismisses the bubble once the dialog is shown, so only the
                                    // dialog stays on screen.
                                    dismiss()
                                }
                            }
                        }.show(view, "删除该行程")
                    } else if (item.item?.recordType == RecordType.CHARGING) {
                        BubblePop(requireContext()).apply {
                            callback = object : BubblePop.Callback {
                                override fun onItemClick(pop: BubblePop, contentView: View) {
                                    // Same as the journey case, but uses chargingId as the record
                                    // id.
                                    DeleteHistoryDialogFragment(
                                        VehicleRouteHistoryFragmentShowDeleteClosure(
                                            this@VehicleRouteHistoryFragment,
                                            item.item?.charging?.chargingId ?: "",
                                            RecordType.CHARGING,
                                            position
                                        )
                                    ).show(childFragmentManager, "delete")
                                    dismiss()
                                }
                            }
                        }.show(view, "删除该记录")
                    }
                    // Returns true for every row, even one of neither type, so the long press is
                    // always reported as handled.
                    return true
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleRouteHistoryViewModel, dataBinding: RefreshRecyclerBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        // When the key is missing the default is false, which selects charging records;
        // requireArguments() throws if the fragment has no arguments bundle at all.
        val isRoute = requireArguments().getBoolean("isRoute", false)
        Logger.log(6, "isRoute", isRoute.toString())
        viewModel.apply {
            if (isRoute) {
                // The record type is set here, before lazyLoadData issues any query.
                recordType = RecordType.JOURNEY
            } else {
                recordType = RecordType.CHARGING
            }
        }
        dataBinding.recyclerView.adapter = adapter
    }

    override fun lazyLoadData() {
        // Observed with the fragment as owner; a false value is ignored, and a true value runs a
        // refresh query.
        containerViewModel.reloadEvent.observe(this) {
            if (it) {
                queryChargingRecords(true)
            }
        }
        // The first load is a refresh query.
        lifecycleScope.launch {
            queryChargingRecords(true)
        }
        // On pull-to-refresh the list is emptied and lastTimestamp is set to the current time, and
        // only then is the refresh query issued.
        binding.refreshLayout.setOnRefreshListener {
            adapter.setList(null)
            viewModel.lastTimestamp = System.currentTimeMillis()
            queryChargingRecords(true)
        }
    }

    override fun observeViewModel(viewModel: VehicleRouteHistoryViewModel) {
        super.observeViewModel(viewModel)
        // The observer receives this fragment, so it can act on its adapter and views.
        viewModel.dateList.observe(this, RouteHistoryObserver(this))
    }

    /**
     * isRefresh is true for the first load, reloads and pull-to-refresh, and false for load-more
     * and the error retry. Each call starts a new coroutine in lifecycleScope, so the work is
     * cancelled when the fragment's lifecycle is destroyed.
     */
    internal fun queryChargingRecords(isRefresh: Boolean = false) {
        lifecycleScope.launch(block = VehicleRouteHistoryFragmentQueryChargingRecordsClosure(this, isRefresh))
    }

    companion object {
        const val NO_FLAG = 0
    }

}

/** The page's list layout (its data binding). */
private val VehicleRouteHistoryFragment.binding: RefreshRecyclerBinding get() = dataBinding
