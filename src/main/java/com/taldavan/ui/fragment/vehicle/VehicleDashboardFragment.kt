/*
 * Shows a vehicle dashboard with shortcut buttons, a climate toggle, a tool grid and service list
 * loaded from a server query, and a driver-assist link. Most of its state sits in a view model
 * scoped to the parent fragment. Attaching, resuming and every change of the current vehicle info
 * each run onResumeRefresh, which reloads location, vehicle data, shortcuts and the driver-assist
 * answer. Binding clicks go through the inner Click class, which sends commands through the
 * shortcut handler or TeslaManager and reports failures through showCommandError. The shortcut
 * editor opens in a child container that is created on first use.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavan.R
import com.taldavan.app.adapter.ServiceItemAdapter
import app.vehicle.ui.ControlPanelViewModel
import app.vehicle.ui.LocationPermissionObserver
import app.vehicle.ui.ShortcutActionListener
import app.vehicle.ui.ShortcutEditorCloseListener
import app.vehicle.ui.VehicleDrivingViewModel
import com.taldavan.ext.toFlow
import app.databinding.VehicleDashboardBinding
import app.data.link.WebLink
import app.data.tools.ToolItem
import com.taldavan.ext.xtCollect
import app.graphql.DriverAssistQuery
import app.graphql.TaldaVanToolsQuery
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel
import com.taldavan.ui.activity.vehicle.openVehicleBatteryActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import com.apollographql.apollo.api.Input
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.taldavan.ext.gone
import com.taldavan.ext.visible

class VehicleDashboardFragment : BaseFragment<VehicleDrivingViewModel, VehicleDashboardBinding>(
        VehicleDrivingViewModel::class, R.layout.fragment_vehicle_dashboard
) {

    /**
     * Last driver-assist answer; null until the query returns or when the answer has no
     * driver-assist entry.
     */
    private var driverAssistInfo: DriverAssistQuery.DriverAssist? = null
    internal val lock = ReentrantLock()
    internal val listViewModel: ControlPanelViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance outlives this fragment and is shared with
     * anything else that asks the parent for it.
     */
    internal val containerViewModel: VehicleContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    internal val climateViewModel: VehicleClimateControlViewModel by viewModels()
    internal val clickHandler = Click()
    /**
     * Null until getSubContainer first builds it; it is then reused for every later editor.
     */
    private var subContainer: FragmentContainerView? = null
    /**
     * Set from outside; while it is null, power and other non-empty shortcuts do nothing when
     * tapped.
     */
    var shortcutActionHandler: ShortcutActionListener? = null

    private val adapter by lazy(ToolsAdapterProvider(this))
    private val serviceAdapter by lazy { ServiceItemAdapter() }

    /** The driver assist page the dashboard's link text opens, once its query answered. */
    @JvmField
    var webLink: WebLink? = null

    /** Held while a temperature send runs; a step pressed meanwhile is ignored. */
    @JvmField
    val tempLock = lock

    fun getClimateControViewModel(): VehicleClimateControlViewModel = climateViewModel

    fun getVehicleViewModel(): VehicleContainerViewModel = containerViewModel

    inner class Click {
        /**
         * A null shortcut is ignored. The none type opens the editor instead of sending a command.
         */
        fun clickShortcut(shortcut: Shortcut?) {
            if (shortcut == null) {
                return
            }

            when {
                shortcut.type == TeslaInfo.ShortcutType.none -> {
                    // The container starts hidden, so it is shown before the editor is added into
                    // it.
                    val layout = getSubContainer()
                    layout.visible()
                    childFragmentManager.commit {
                        // This tag is the same key initView listens on for the editor's result.
                        add(layout.id, VehicleShortcutEditorFragment(), "shortcut-editor")
                    }
                }

                shortcut.type == TeslaInfo.ShortcutType.power -> {
                    // Power shortcuts pass an empty string as the extra argument. Success does
                    // nothing, and a failure reloads vehicle data so the buttons show the car's
                    // real state.
                    shortcutActionHandler?.onShortcutClick(shortcut, "", { }, { containerViewModel.loadVehicleData() })
                }

                else -> {
                    shortcutActionHandler?.onShortcutClick(shortcut, onSucc = { }, onError = { containerViewModel.loadVehicleData() })
                }
            }
        }

        fun toggleClimate() {
            val climate = dataBinding.smallButton2
            // A disabled climate button ignores taps, so a second send cannot start while one is
            // running.
            if (!climate.isEnabled) return
            lifecycleScope.launch {
                climate.setProgressVisible(true)
                // catch turns a failed command into a toast and ends the flow normally, so the
                // progress indicator is still hidden on the next line.
                TeslaManager.instance.startAutoConditioning().catch { showCommandError(it) }.collect()
                climate.setProgressVisible(false)
            }
        }

        fun openVehicleBatteryActivity() {
            // The fragment qualifier is needed because an unqualified call would resolve to this
            // same Click method and recurse forever.
            this@VehicleDashboardFragment.openVehicleBatteryActivity()
        }

        var climateJob: Job? = null

        // outer fragment, used by the click closures and the binding
        @JvmField
        val fragment: VehicleDashboardFragment = this@VehicleDashboardFragment

        /** The pending temperature send; a newer step replaces it. */
        @JvmField
        var adjustTempJob: Job? = null

        // the binding's names: the vehicle card and action button, the climate button, the shortcut buttons
        fun onVehicleCardClick() = openVehicleBatteryActivity()

        fun onClimateToggle() = toggleClimate()

        fun onShortcutClick(shortcut: Shortcut?) = clickShortcut(shortcut)

    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleDrivingViewModel, dataBinding: VehicleDashboardBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)

        // Listens on the key the shortcut editor is added under, so the close listener runs when
        // the editor reports back.
        childFragmentManager.setFragmentResultListener("shortcut-editor", this, ShortcutEditorCloseListener(this))
    }

    override fun observeViewModel(viewModel: VehicleDrivingViewModel) {
        super.observeViewModel(viewModel)

        // Timestamp of a cached detail older than 20 seconds; the value is not used further
        val lastFromCache = containerViewModel.vehicleDetail.value
                ?.takeIf { it.fromCached == true }
                ?.timestamp
                ?.takeIf { System.currentTimeMillis() - it.toLong() > 1000 * 20 }
                ?.toLong()
        // An empty observer keeps the detail LiveData active while this fragment is started.
        containerViewModel.vehicleDetail.observe(this@VehicleDashboardFragment) { }
        containerViewModel.shortcuts.observe(this) {
            // A mutable copy is handed over, so the list view model never holds the container's
            // own list.
            listViewModel.shortcuts.value = it.toMutableList()
        }
        lifecycleScope.launch {
            // Refresh whenever the vehicle info changes
            containerViewModel.currentVehicleInfo.asFlow().distinctUntilChanged().xtCollect {
                // the binding reads the vehicle's name (a plain getter) when its model is set
                dataBinding.setContainerViewModel(containerViewModel)
                onResumeRefresh()
            }
        }
    }

    fun onResumeRefresh() {
        getCarLocation()
        // the server's tools, into the cache the tool cards and grid read
        lifecycleScope.launch { collectSyncTools() }
        lifecycleScope.launch {
            // Seeds the driver temperature from the cached climate state, or 23.0 when no detail
            // has loaded yet.
            climateViewModel.driverTemp.value = containerViewModel.vehicleDetail.value?.climateState?.driverTempSetting ?: 23.0
            containerViewModel.loadVehicleData()
            containerViewModel.refreshShortcuts()
            TeslaManager.instance.vehicleDataFlow().xtCollect()
            // Runs inside the same coroutine after the vehicle data collection, so the
            // driver-assist text is refreshed last.
            getDriverAssistQuery()
        }
    }

    private fun getCarLocation() {
        lifecycleScope.launch {
            containerViewModel.fetchCarLocation()
        }
    }

    override fun onDataBindingConfig(dataBinding: VehicleDashboardBinding) {
        dataBinding.setClick(clickHandler)
        dataBinding.setContainerViewModel(containerViewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setClimateViewModel(climateViewModel)
    }

    override fun lazyLoadData() {
        dataBinding.recyclerView2.run {
            // Four columns per row
            (layoutManager as GridLayoutManager).spanCount = 4

            adapter = this@VehicleDashboardFragment.adapter
        }

        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = serviceAdapter
        }

        containerViewModel.vehicleState.observe(this@VehicleDashboardFragment) { }
        lifecycleScope.launch {
            TeslaManager.instance
            val flow = TaldaVanToolsQuery().toFlow()
            var conf: List<TaldaVanToolsQuery.Conf?>
            flow.xtCollect {
                // A missing answer or tool list becomes an empty list, which clears both adapters.
                conf = it?.taldavanTools?.conf ?: ArrayList()

                // Tools after the first three entries that are not services
                conf
                        .filterIndexed { index, item -> index > 2 && item?.isService == false }
                        .let {
                            // Indexes 0 to 2 are skipped whatever they hold. For example, with six
                            // entries [service, tool, tool, tool, service, tool], only the tools
                            // at indexes 3 and 5 reach the grid. An entry whose isService is null
                            // lands in neither list.
                            adapter.setList(it.toMutableList())
                        }

                conf
                        .filter { it?.isService == true }
                        .let {
                            // Services are taken from the whole list, including the first three
                            // entries.
                            serviceAdapter.setList(it.toMutableList())
                        }
            }
        }


        // distinctUntilChanged passes only battery levels that differ from the previous one.
        containerViewModel.batteryLevel.distinctUntilChanged().observe(this@VehicleDashboardFragment, LocationPermissionObserver(this))

        lifecycleScope.launch {
            TeslaManager.instance.vehicleDataFlow().xtCollect()
        }
    }


    internal fun showCommandError(throwable: Throwable) {
        // An AppError shows its own message when it has one. Every other case shows the generic
        // command-failed text as a warning toast at the top.
        val message = if (throwable is AppError) {
            throwable.message ?: when (throwable.code) {
                799011 -> throwable.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.vehicle_command_failed)
                else -> getString(R.string.vehicle_command_failed)
            }
        } else {
            getString(R.string.vehicle_command_failed)
        }

        ShowToast.show(message, ShowToast.Type.Warning, gravity = ShowToast.Gravity.TOP)
    }

    fun getSubContainer(): FragmentContainerView {
        // Builds the container once: it gets a fixed id, fills the dashboard's frame, and stays
        // hidden until a shortcut click shows it.
        return subContainer ?: synchronized(this) {
            FragmentContainerView(requireContext()).also { container ->
                val layout = dataBinding.container
                container.id = R.id.sub_container
                layout.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                subContainer = container
                container.gone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeRefresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onResumeRefresh()
    }

    internal fun showTypeDialog(conf: TaldaVanToolsQuery.Conf?) {
        val context = requireContext()
        val fragmentManager = childFragmentManager
        val detail = containerViewModel.vehicleDetail.value
        // The car type is null when no vehicle detail has loaded yet.
        conf.click(context, fragmentManager, detail?.formattedCarType())
    }

    companion object {
        /** Opens one of the dashboard's tool cards as its tools list does. */
        @JvmStatic
        fun openTool(fragment: VehicleDashboardFragment, tool: ToolItem) = fragment.showTypeDialog(tool.conf)
    }

    private suspend fun getDriverAssistQuery() {
        // With no vehicle selected, the query is sent with an empty VIN.
        val vin = TeslaManager.instance.usingVehicle.value?.vin ?: ""
        val input = Input.fromNullable(vin)
        val driverAssistQuery = DriverAssistQuery(input)
        val flow = driverAssistQuery.toFlow()
        flow.xtCollect {
            driverAssistInfo = it?.tools?.driverAssist
            // The link becomes null whenever the answer has no driver-assist entry.
            webLink = driverAssistInfo?.let { assist -> WebLink(assist.name, assist.gotoUrl) }
            // The link text is shown only for a non-empty name. Otherwise it is hidden, so a stale
            // name never stays on screen.
            if (driverAssistInfo != null && !TextUtils.isEmpty(driverAssistInfo!!.name)) {
                dataBinding.detailText4.run {
                    text = driverAssistInfo!!.name
                    dataBinding.detailText4.visible()
                }
            } else {
                dataBinding.detailText4.gone()
            }

        }
    }
}
