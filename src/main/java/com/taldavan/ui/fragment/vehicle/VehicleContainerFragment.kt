/*
 * Hosts the vehicle screen: a child fragment in containerLayout shows the select, default, order
 * or error page, and a dashboard can sit in viewPager. LiveData picks the page: the user's binding
 * state, the view model's tabIndex and results sent by child fragments. Each show method replaces
 * a child only when a different type is there. Network work runs in closure objects launched on
 * lifecycleScope; they receive this fragment and call back into its show and fetch methods.
 * onCreate wires child callbacks and result listeners, observeViewModel and initView set up
 * observers, and onResume refreshes either the order or the vehicle state.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import android.os.Bundle
import android.os.SystemClock
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import app.databinding.VehicleContainerBinding
import app.vehicle.image.loader.VehicleImageModel
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import app.vehicle.common.ext.view.imageLoader
import app.ui.agreement.BaseVmFragment
import app.vehicle.ui.ShortcutActionListener
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.activity.tesla.TeslaAuthActivity
import com.taldavan.utils.ShowToast
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.log.core.util.Logger
import vehicle.dialog.VehicleNoPermissionDialog
import vehicle.dialog.VehicleUnbindDialog

class VehicleContainerFragment : BaseVmFragment<VehicleContainerViewModel, VehicleContainerBinding>(
    VehicleContainerViewModel::class,
    R.layout.fragment_vehicle_container
), VehicleDefaultFragment.PrivacyCallback, ShortcutActionListener {

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Marks the container hidden. With removeFragment false the current child in containerLayout
     * stays attached, which is how the tabIndex fallback branch calls it.
     */
    fun hideContainer(removeFragment: Boolean = true) {
        LogUtils.log(6, "hideContainer", "hideContainer")
        viewModel.containerVisible.value = false
        val fm = childFragmentManager
        fm.findFragmentById(R.id.containerLayout)?.also {
            if (removeFragment) {
                fm.beginTransaction().remove(it).commit()
            }
        }
    }

    // Status is only fetched when a Tesla token is present
    fun getStatus() {
        val token = TeslaManager.getInstance().authInfo.value?.accessToken
        if (token.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            VehicleContainerFragmentGetStatusClosure(this@VehicleContainerFragment)()
        }
    }

    /**
     * Cleared by resetState each time a vehicle is bound through bindVehicleSucc.
     */
    var hasPendingRefresh = false

    override fun observeViewModel(viewModel: VehicleContainerViewModel) {
        super.observeViewModel(viewModel)
        LogUtils.d("onCreateObserver vehicleContainer")

        // Maps user info to a bound flag, and distinctUntilChanged makes the observer react only
        // when that flag changes, so repeated user-info updates do not swap pages again. false and
        // null both take the unbound branch.
        mainViewModel.userInfo.map(TeslaAuthBoundMapper()::apply)
            .distinctUntilChanged().observe(this) { boundState ->
                if (boundState != true) {
                    // Unbound: order mode takes priority over the default page.
                    if (viewModel.isOrderMode.value == true) {
                        showVehicleOrderPage()
                    } else {
                        showDefaultPage()
                    }
                } else {
                    // Bound but no vehicle selected yet: a closure is launched, and the page is
                    // chosen right away without waiting for it. With a vehicle already selected
                    // this branch does nothing.
                    if (viewModel.currentVehicleInfo.value == null) {
                        lifecycleScope.launch {
                            VehicleContainerFragmentOnCreateObserverClosure2x1()()
                        }
                        if (viewModel.isOrderMode.value == true) {
                            showVehicleOrderPage()
                        } else if (TeslaManager.getInstance().unauthorizedMissingScopes.isNullOrEmpty()) {
                            showDefaultPage()
                        } else {
                            VehicleNoPermissionDialog(VehicleContainerFragmentShowUnauthorizedMissingScopesClosure(this))
                                .show(parentFragmentManager, "no-permission")
                        }
                    }
                }
            }

        viewModel.tabIndex.observe(this) {
            LogUtils.e("MSHState: $it")
            // Each LoadingState maps to one page, or to the permission dialog for NO_PERMISSION.
            when (it) {
                LoadingState.SELECT -> showVehicleSelectPage(false)
                LoadingState.DEFAULT -> showDefaultPage()
                LoadingState.MAIN -> showVehicleDashPage()
                LoadingState.ORDER -> {
                    showVehicleOrderPage()
                }
                LoadingState.ERR -> {
                    showErrorPage()
                }
                LoadingState.NO_PERMISSION -> {
                    VehicleNoPermissionDialog(VehicleContainerFragmentShowUnauthorizedMissingScopesClosure(this))
                        .show(parentFragmentManager, "no-permission")
                }
                else -> hideContainer(false)
            }
        }
        TeslaManager.getInstance().apply {
            // Refreshes all vehicles when signed in and the cached list is older than one day: 24
            // * 60 * 60 * 1000 = 86,400,000 ms. elapsedRealtime counts from boot, so
            // cachedTimestamp must come from the same clock for the difference to hold.
            if (authInfo.value != null && SystemClock.elapsedRealtime() - cachedTimestamp > 24L * 60 * 60 * 1000) {
                updateAllVehicles()
            }
        }

        // Both states go to StateObserver, told apart by the first argument: 0 for the manager's
        // flag and 1 for the view model's loading state.
        TeslaManager.getInstance().booleanState.observe(this, StateObserver(0, this))
        viewModel.loadingState.observe(this, StateObserver(1, this))

        viewModel.imageUrls.observe(this) {
            val vals = viewModel.imageUrls.value
            // && binds tighter than ||. The image loads when a vehicle is selected and URLs exist,
            // or whenever refreshRequested holds any value; in that case an empty URL list may be
            // passed.
            if (viewModel.currentVehicleInfo.value != null && !vals.isNullOrEmpty() || viewModel.refreshRequested.value != null) {
                LogUtils.log(6, "updateVehicleImageUrl-->out", vals.toString())
                val vm = VehicleImageModel(vals.orEmpty())
                // The memory cache is allowed but the disk cache is off, so the loaded image is
                // neither written to nor read from disk.
                dataBinding.vehicleImage.imageLoader().asBitmap()
                    .load(vm)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .let { b ->
                        if (viewModel.loadingState.value == false && viewModel.isOrderMode.value == false) {
                            LogUtils.log(6, "grayscaleTransformation", "grayscaleTransformation")
                            b.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                        }
                        b
                    }
                    .into(dataBinding.vehicleImage)
            }
        }

        TeslaManager.getInstance().vinState.observe(this, NoPublicKeyObserver(this))
    }

    fun setTextOrder(loading: Boolean, shortcut: Shortcut) {
        // Sets isLoading on the shortcut held for the type's ordinal and writes the same object
        // back, so observers of that LiveData fire. Ordinal 0 and anything above 7 are ignored;
        // for example, ordinal 3 updates frontTrunkShortcut. If the held value is null, null is
        // written back.
        when (shortcut.type.ordinal) {
            1 -> viewModel.shortcutAt1.value?.apply { isLoading = loading }
                .let { viewModel.shortcutAt1.value = it }

            2 -> viewModel.shortcutAt2.value?.apply { isLoading = loading }
                .let { viewModel.shortcutAt2.value = it }
            3 -> viewModel.frontTrunkShortcut.value?.apply { isLoading = loading }
                .let { viewModel.frontTrunkShortcut.value = it }
            4 -> viewModel.rearTrunkShortcut.value?.apply { isLoading = loading }
                .let { viewModel.rearTrunkShortcut.value = it }
            5 -> viewModel.shortcutAt6.value?.apply { isLoading = loading }
                .let { viewModel.shortcutAt6.value = it }
            6 -> viewModel.shortcutAt8.value?.apply { isLoading = loading }
                .let { viewModel.shortcutAt8.value = it }
            7 -> viewModel.shortcutAt10.value?.apply { isLoading = loading }
                .let { viewModel.shortcutAt10.value = it }
            else -> {}
        }
    }

    /**
     * withClose reaches VehicleSelectFragment as the "with-close" argument. It only counts when
     * the page is first shown, since an existing VehicleSelectFragment is kept as it is.
     */
    fun showVehicleSelectPage(withClose: Boolean) {
        LogUtils.d("showVehicleSelectPage ${viewModel.vehicleList.value}")
        viewModel.containerVisible.value = true
        dataBinding.fragmentContainer.bringToFront()

        val fm = childFragmentManager
        fm.findFragmentById(R.id.containerLayout).let {
            if (it !is VehicleSelectFragment) {
                fm.beginTransaction()
                    .replace(
                        R.id.containerLayout,
                        VehicleSelectFragment::class.java,
                        bundleOf("with-close" to withClose),
                        "vehicle-select"
                    )
                    .commit()
            }
        }
    }

    /**
     * Returns the screen to the connect page: the dashboard in viewPager is removed and the
     * vehicle picture cleared, but a VehicleDefaultFragment already in containerLayout is kept
     * rather than recreated.
     */
    internal fun showDefaultPage() {
        LogUtils.log(6, "MSHState", "showDefaultPage")
        val fm = childFragmentManager
        val containerFragment = fm.findFragmentById(R.id.containerLayout)
        viewModel.containerVisible.value = true

        dataBinding.fragmentContainer.bringToFront()
        // the connect page stands as before a car was connected: the last car's dashboard and picture go
        fm.findFragmentById(R.id.viewPager)?.let { fm.beginTransaction().remove(it).commit() }
        dataBinding.vehicleImage.setImageDrawable(null)

        if (containerFragment !is VehicleDefaultFragment) {
            fm.beginTransaction()
                .replace(R.id.containerLayout, VehicleDefaultFragment(), "vehicle-default")
                .commit()
        }
    }

    /**
     * Shows VehicleOrderFragment in containerLayout unless one is already there, and makes the
     * container visible.
     */
    internal fun showVehicleOrderPage() {
        LogUtils.log(6, "MSHState", "showVehicleOrderPage")

        viewModel.containerVisible.value = true

        val fm = childFragmentManager
        val containerFragment = fm.findFragmentById(R.id.containerLayout)
        dataBinding.fragmentContainer.bringToFront()
        if (containerFragment !is VehicleOrderFragment) {
            fm.beginTransaction()
                .replace(R.id.containerLayout, VehicleOrderFragment(), "vehicle-order")
                .commit()
        }
    }

    /**
     * Shows VehicleErrorFragment with a fixed title and a two-line message under the "error"
     * argument. An error page that is already present is left unchanged, and its arguments are not
     * updated.
     */
    private fun showErrorPage() {
        val fm = childFragmentManager
        val containerFragment = fm.findFragmentById(R.id.containerLayout)
        viewModel.containerVisible.value = true

        dataBinding.fragmentContainer.bringToFront()

        if (containerFragment !is VehicleErrorFragment) {
            fm.beginTransaction()
                .replace(
                    R.id.containerLayout,
                    VehicleErrorFragment().apply {
                        arguments = bundleOf(
                            "error" to VehicleErrorFragment.VehicleError(
                                "网络异常",
                                "当前网络异常\n请点击按钮以重新获取"
                            )
                        )
                    },
                    "vehicle-error"
                ).commit()
        }
    }

    /**
     * Unlike the other show methods this works on viewPager, not containerLayout, and leaves
     * containerVisible untouched, so whatever page is in containerLayout stays as it is.
     */
    private fun showVehicleDashPage() {
        LogUtils.log(6, "MSHState", "showVehicleDashPage")
        val fm = childFragmentManager
        val containerFragment = fm.findFragmentById(R.id.viewPager)
        dataBinding.fragmentContainer.bringToFront()
        if (containerFragment !is VehicleDashboardFragment) {
            fm.beginTransaction()
                .replace(R.id.viewPager, VehicleDashboardFragment(), "vehicle-dash")
                .commit()
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleContainerViewModel, dataBinding: VehicleContainerBinding) {
        // All three observers use the fragment as owner; only VehicleDetailObserver does anything
        // with its value, and that is logging it.
        viewModel.currentVehicleInfo.observe(this, VehicleInfoObserver)
        viewModel.stateCode.observe(this, IntegerObserver)
        viewModel.vehicleDetail.observe(this, VehicleDetailObserver)

        dataBinding.outMotionLayout.isNestedScrollingEnabled = true

        dataBinding.outMotionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {}

            // At the end state the header is collapsed: pull-to-refresh is disabled, the compact
            // image and title show, and the status text hides. Any other completed state restores
            // the opposite.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                dataBinding.refresh.isEnabled = currentId != motionLayout.endState
                if (currentId != motionLayout.endState) {
                    viewModel.isCollapsed.value = false
                    dataBinding.imageView.alpha = 0f
                    dataBinding.titleView.alpha = 0f
                    dataBinding.statusText.alpha = 1f
                } else {
                    viewModel.isCollapsed.value = true
                    dataBinding.imageView.alpha = 1f
                    dataBinding.titleView.alpha = 1f
                    dataBinding.statusText.alpha = 0f
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {}
        })

        // Pull-to-refresh reloads the order in order mode and the vehicle state otherwise, passing
        // true so the fetch counts as a pull refresh.
        dataBinding.refresh.setOnRefreshListener {
            if (viewModel.isOrderMode.value == true) {
                fetchVehicleOrder()
            } else {
                fetchVehicleState(true)
            }
        }
    }


    /**
     * Bound as the layout's listener. reselectVehicle posts a "reselect-vehicle" result on
     * childFragmentManager, and the listener set in onCreate handles it with
     * FragmentResultHandler(1, ...).
     */
    inner class ReselectHandler {
        /** The binding's settings hint reaches the page through this. */
        @JvmField
        val fragment: VehicleContainerFragment = this@VehicleContainerFragment

        fun reselectVehicle() {
            childFragmentManager.setFragmentResult(
                "reselect-vehicle",
                bundleOf("reselect" to true)
            )
        }

    }

    override fun initView(dataBinding: VehicleContainerBinding) {
    }

    /**
     * Gives the layout the activity's MainViewModel, this fragment's view model and a new
     * ReselectHandler.
     */
    override fun onDataBindingConfig(dataBinding: VehicleContainerBinding) {
        dataBinding.setMainViewModel(mainViewModel)
        dataBinding.setVehicleViewModel(viewModel)
        dataBinding.setListener(ReselectHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate because Fragment.onCreate restores saved child
        // fragments, and they attach during that call; registering later would leave restored
        // children without their callbacks. The default page gets only a WeakReference to this
        // fragment, while the dashboard and control panel get a strong one.
        childFragmentManager.addFragmentOnAttachListener { _, f ->
            if (f is VehicleDefaultFragment) {
                f.privacyListener = WeakReference(this@VehicleContainerFragment)
            } else if (f is VehicleDashboardFragment) {
                f.shortcutActionHandler = this@VehicleContainerFragment
            } else if (f is VehicleControlPanelFragment) {
                f.shortcutHandler = this@VehicleContainerFragment
            }
        }
        super.onCreate(savedInstanceState)
        getStatus()

        // Each result key gets its own FragmentResultHandler, told apart by index 0 to 3. Results
        // sent while this fragment is below STARTED are delivered once it is started.
        childFragmentManager.setFragmentResultListener(
            "vehicle-select",
            this,
            FragmentResultHandler(0, this)
        )
        childFragmentManager.setFragmentResultListener(
            "reselect-vehicle",
            this,
            FragmentResultHandler(1, this)
        )
        childFragmentManager.setFragmentResultListener(
            "vehicle-error",
            this,
            FragmentResultHandler(2, this)
        )
        childFragmentManager.setFragmentResultListener(
            "vehicle-select-close",
            this,
            FragmentResultHandler(3, this)
        )

        TeslaManager.getInstance().authInfo.observe(this, TokenObserver)

        // fetchVehicleState sets needsStateFetch to false, and LiveData dispatches even an
        // unchanged value, so every state fetch also launches this closure while the fragment is
        // active.
        viewModel.needsStateFetch.observe(this) {
            if (!it) {
                lifecycleScope.launch {
                    VehicleContainerFragmentOnCreateClosure7x1(this@VehicleContainerFragment)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log(6, "MSHlife", "onResume")

        // Two separate coroutines, so neither waits for the other, and the refresh below starts
        // straight away.
        lifecycleScope.launch {
            VehicleContainerFragmentOnResumeClosure()()
        }

        lifecycleScope.launch {
            VehicleContainerFragmentHandlerWidgetClickClosure(this@VehicleContainerFragment)()
        }

        // Order mode decides which refresh runs. fetchVehicleState still returns early when no
        // vehicle is selected.
        if (viewModel.isOrderMode.value == true) {
            fetchVehicleOrder()
        } else
            fetchVehicleState(false)
    }

    var pendingReload = false
    var widgetClickDelayed = false

    override fun onPrivacyAccepted() {
        lifecycleScope.launch {
            VehicleContainerFragmentOnVerifyCarClosure(this@VehicleContainerFragment)()
        }
    }

    /**
     * The spinner starts here; the closure stops it on both success and error.
     */
    fun fetchVehicleOrder() {
        dataBinding.refresh.isRefreshing = true
        lifecycleScope.launch {
            VehicleContainerFragmentFetchVehicleOrderClosure(this@VehicleContainerFragment)()
        }
    }

    /**
     * Does nothing without a selected vehicle. byPullRefresh is passed through to
     * FetchVehicleStateJob.
     */
    fun fetchVehicleState(byPullRefresh: Boolean) {
        if (viewModel.currentVehicleInfo.value == null) {
            return
        }
        viewModel.needsStateFetch.value = false
        lifecycleScope.launch {
            FetchVehicleStateJob(this@VehicleContainerFragment, byPullRefresh)()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    enum class LoadingState {
        ERR,
        SELECT,
        DEFAULT,
        MAIN,
        ORDER,
        NO_PERMISSION,
    }

    var dialogHelper: VehicleUnbindDialog? = null

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. A null result does nothing. A failure toasts its message
     * or a fallback text, and success opens vehicle selection without a close button.
     */
    val authLauncher = registerForActivityResult(
        TeslaAuthActivity.TeslaAuthContract()
    ) {
        if (it != null && !it.isOk) {
            val msg = it.message ?: "绑定失败"
            ShowToast.show(msg, ShowToast.Type.ERROR)
        } else if (it != null && it.isOk) {
            showVehicleSelectPage(false)
        }
    }

    override fun onShortcutClick(
        shortcut: Shortcut,
        globalId: String?,
        onSucc: (String) -> Unit,
        onError: suspend (Throwable) -> Unit,
    ) {
        LogUtils.log(6, "wakeuphelper ", shortcut.type.toString())
        // A shortcut that is still loading ignores further taps, so a second tap cannot send the
        // command again; while driving the command is refused with a toast.
        if (shortcut.isLoading) {
            return
        }
        if (viewModel.isDriving.value == true) {
            ShowToast.show(getString(R.string.vehicle_command_err_when_driving), ShowToast.Type.ERROR)
            return
        }

        lifecycleScope.launch {
            VehicleContainerFragmentOnShortcutClickClosure(this@VehicleContainerFragment, shortcut, onError, onSucc)()
        }
    }

    /**
     * Runs in this order: dismisses loading, clears the pending flag, stores the detail, syncs
     * user info with argument 2, then starts a state fetch marked as a pull refresh.
     */
    internal suspend fun bindVehicleSucc(value: VehicleDetail){
        dismissLoading()
        resetState()
        TeslaManager.getInstance().storeVehicleDetail(value)
        AuthManager.getInstance().syncUserInfo(2).xtCollect { }
        fetchVehicleState(true)
    }

    object IntegerObserver : Observer<Int> {
        override fun onChanged(value: Int?) {

        }
    }

    object VehicleInfoObserver : Observer<VehicleInfo?> {
        override fun onChanged(value: VehicleInfo?) {
        }
    }
    object VehicleDetailObserver : Observer<VehicleDetail?> {
        override fun onChanged(value: VehicleDetail?) {
            Logger.log(6, "MSHBind","-------------------observer------------------------- ${value.toString()}")
        }
    }

    /** A newly bound vehicle starts without a pending refresh. */
    private fun resetState() {
        hasPendingRefresh = false
    }
}
