/*
 * Shows a vehicle order page: an auto-scrolling option list, a service list, a vehicle picture and
 * two tip dialogs, all fed by a view model owned by the parent fragment. observeViewModel pushes
 * the parent's LiveData into the adapter and views. lazyLoadData attaches the lists, launches the
 * loading coroutines and installs pull-to-refresh. An Rx interval timer, restarted on every resume
 * and refresh and disposed on pause, scrolls the option list through a scroller that initView must
 * create before the first tick. Vehicle pictures load through the image loader once an order
 * exists, and otherwise fall back to a per-model drawable.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import app.vehicle.common.ext.view.imageLoader
import app.databinding.VehicleOrderBinding
import app.vehicle.image.loader.VehicleImageModel
import app.graphql.TaldaVanToolsQuery
import app.vehicle.ui.ControlPanelViewModel
import app.vehicle.ui.NoOpClickListener
import app.vehicle.ui.OrderLocationPermissionObserver
import vehicle.dialog.VehicleTipDialog
import app.vehicle.ui.TouchConsumer
import app.vehicle.ui.VehicleDrivingViewModel
import app.vehicle.ui.VehicleOrderSmoothScroller
import jp.wasabeef.glide.transformations.GrayscaleTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.taldavan.R
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.BaseWebViewActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import app.log.core.util.Logger

class VehicleOrderFragment : BaseFragment<VehicleDrivingViewModel, VehicleOrderBinding>(
    VehicleDrivingViewModel::class,
    R.layout.fragment_vehicle_order
) {

    /** The order page's click handler (the binding's orderHandler); its closures reach the page through [fragment]. */
    inner class Click {
        @JvmField
        val fragment: VehicleOrderFragment = this@VehicleOrderFragment

        /** The delivery guide: the tracking page. */
        fun guide() = DeliveryActions().openDeliveryTracking()

        /** The average wait of same-model orders here. */
        fun close() = DeliveryActions().showAverageWaitTip()

        /** The share of those orders this one beat. */
        fun detail() = DeliveryActions().showFailureRateTip()
    }

    /**
     * onDataBindingConfig sets an instance as the binding's handler, and Click creates a fresh one
     * for every call.
     */
    inner class DeliveryActions {
        /**
         * requireActivity throws if the fragment is detached when this runs.
         */
        fun openDeliveryTracking() {
            BaseWebViewActivity.start(
                requireActivity(),
                "蓝鲸 · 交付追踪",
                "https://r.app.example/delivery",
                true
            )
        }

        /**
         * A null statistic shows as "--"; the tags "tip1" and "tip2" keep the two dialogs apart in
         * the parent fragment manager.
         */
        fun showAverageWaitTip() {
            VehicleTipDialog.newInstance(
                "平均等待",
                parentVM.deliveryStatistics.value ?: "--",
                "天",
                "所在区域，近期交付同配置订单的平均等待时间"
            ).show(
                parentFragmentManager,
                "tip1"
            )
        }

        fun showFailureRateTip() {
            VehicleTipDialog.newInstance(
                "打败车友",
                parentVM.waitingPercentage.value ?: "--",
                "%",
                "所在区域，等车时间打败了多少同配置订单"
            ).show(
                parentFragmentManager,
                "tip2"
            )
        }
    }

    /**
     * Scoped to this fragment; it only receives copies of the order status list.
     */
    private val listViewModel by viewModels<ControlPanelViewModel>()

    /**
     * Owned by the parent fragment, so sibling fragments share one instance; requireParentFragment
     * throws unless this fragment is nested. It is public because showCarTypePicker reads it.
     */
    val parentVM by viewModels<VehicleContainerViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val climateViewModel by viewModels<VehicleClimateControlViewModel>()

    /**
     * Observers use the fragment itself as lifecycle owner, so they stop when the fragment leaves
     * the started state.
     */
    override fun observeViewModel(viewModel: VehicleDrivingViewModel) {
        super.observeViewModel(viewModel)

        // Cached detail older than 20 seconds
        val detail = parentVM.vehicleDetail.value
        if (detail?.fromCached == true) {
            val updateTime = detail.timestamp
            if (updateTime != null) {
                if ((System.currentTimeMillis() - updateTime.toLong()) > 20000) {
                    updateTime.toLong()
                }
            }
        }

        parentVM.vehicleDetail.observe(this, VehicleDetailObserver)
        // Each new status list goes twice: as a fresh mutable copy into listViewModel and as the
        // original list to the adapter.
        parentVM.orderStatus.observe(this) {
            listViewModel.itemList.value = it.toMutableList()
            orderAdapter.setList(it)
        }
        parentVM.vehicleDisplayNames.observe(this, ListObserver)
        // false shows ic_eye; true shows ic_eyes2.
        parentVM.eyeState.observe(this) {
            dataBinding.statusImage.setImageResource(if (!it) R.drawable.ic_eye else R.drawable.ic_eyes2)
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleDrivingViewModel, dataBinding: VehicleOrderBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        // startAutoScroll dereferences this scroller with !!, so the timer must not tick before
        // initView has run.
        smoothScroller = VehicleOrderSmoothScroller(this, activity)
        dataBinding.actionButton.setOnClickListener(NoOpClickListener)
        dataBinding.actionButton.setOnTouchListener(TouchConsumer())
    }


    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Holds the running auto-scroll subscription; startAutoScroll replaces it and onPause clears
     * it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Built on first access, which happens in lazyLoadData, by a closure that receives this
     * fragment.
     */
    internal val serviceAdapter by lazy(VehicleOrderFragmentServiceAdapterClosure2(this))

    private val orderAdapter by lazy(VehicleOrderFragmentOrderAdapterClosure2)

    override fun lazyLoadData() {
        dataBinding.optionList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.optionList.adapter = orderAdapter
        lifecycleScope.launch(block = VehicleOrderFragmentLazyLoadDataClosure(this))

        // distinctUntilChanged makes the permission observer run only when locationOpen actually
        // changes value.
        val requestData = parentVM.locationOpen.distinctUntilChanged()
        requestData.observe(
            this@VehicleOrderFragment,
            OrderLocationPermissionObserver(this@VehicleOrderFragment)
        )
        lifecycleScope.launch(block = VehicleOrderFragmentLazyLoadDataClosure2())

        dataBinding.serviceList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.serviceList.adapter = serviceAdapter
        // fetchVehicleOrder turns the refresh spinner on before it launches its work.
        fetchVehicleOrder()
        lifecycleScope.launch(block = VehicleOrderFragmentGetTaldaVanToolsClosure(this))


        // A pull repeats the whole load: it refetches the order, reruns the resume refresh,
        // restarts the scroll timer and reloads the tools.
        dataBinding.refreshLL.setOnRefreshListener {
            fetchVehicleOrder()
            onResumeRefresh(this@VehicleOrderFragment)
            startAutoScroll()
            lifecycleScope.launch(block = VehicleOrderFragmentGetTaldaVanToolsClosure(this@VehicleOrderFragment))
        }
    }

    override fun onDataBindingConfig(dataBinding: VehicleOrderBinding) {
        dataBinding.handler = DeliveryActions()
        dataBinding.setOrderHandler(Click())
        dataBinding.containerViewModel = parentVM
        dataBinding.dataItem = viewModel
        dataBinding.climateViewModel = climateViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Results that child fragments post under "region-select" reach the closure only while
        // this fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "region-select",
            this,
            VehicleOrderFragmentOnCreateClosure(this)
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Disposing and nulling the timer stops auto-scroll while the page is hidden; onResume starts
     * it again.
     */
    override fun onPause() {
        super.onPause()
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                timerDisposable = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeRefresh(this)
        startAutoScroll()
    }

    fun loadModelImage() {
        // Example: "Model Y" maps to default_model_y, while null or any unknown code falls back to
        // the Model 3 drawable.
        val placeholderRes = when (parentVM.vehicleOrder.value?.modelCode) {
            "Model 3" -> R.drawable.default_model_3
            "Model Y" -> R.drawable.default_model_y
            "Model S" -> R.drawable.default_model_s
            "Model X" -> R.drawable.default_model_x
            else -> R.drawable.default_model_3
        }
        // The picture cross-fades in over 300 ms.
        Glide.with(dataBinding.avatarImage).load(placeholderRes)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(dataBinding.avatarImage)
    }

    // Scrolls the option list to the next position every two seconds
    fun startAutoScroll() {
        // Disposing any earlier timer first keeps repeated resumes and refreshes from stacking
        // timers.
        timerDisposable?.let { if (!it.isDisposed) it.dispose() }
        // The first tick comes after 1 s, then one tick every 2 s, emitting 0, 1, 2… at 1 s, 3 s,
        // 5 s. observeOn moves each tick onto the main thread, where the scroller and layout
        // manager may be touched.
        timerDisposable = Observable.interval(1, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The tick count is the target position, so tick 3 scrolls to item 3.
                smoothScroller!!.targetPosition = it.toInt()
                dataBinding.optionList.layoutManager?.startSmoothScroll(smoothScroller)
            }
    }

    fun updateVehicleImages(urls: List<String>) {
        // The condition is true whenever vehicleOrder has a value, whatever urls holds. Only a
        // null order falls back to loadModelImage.
        if (parentVM.vehicleOrder.value != null && urls.isNotEmpty() && urls.size != 0 || parentVM.vehicleOrder.value != null) {
            Logger.log(6, "updateVehicleImageUrl-->out", urls.toString())
            with(dataBinding.avatarImage.imageLoader()
                .asBitmap()
                .load(VehicleImageModel(urls))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            ) {
                // Grayscale applies only when isGrayscale and isActive are both exactly false; a
                // null in either keeps the colour.
                if (parentVM.isGrayscale.value == false && parentVM.isActive.value == false) {
                    Logger.log(6, "grayscaleTransformation", "grayscaleTransformation")
                    apply(
                        RequestOptions.bitmapTransform(GrayscaleTransformation())
                    )
                }
                into(dataBinding.avatarImage)
            }
        } else {
            loadModelImage()
        }
    }

    /** The images of the ordered vehicle could not be had: the model's own picture is shown. */
    fun onVehicleImagesError() {
        loadModelImage()
    }

    fun fetchVehicleOrder() {
        dataBinding.refreshLL.isRefreshing = true
        lifecycleScope.launch(block = VehicleOrderFragmentFetchVehicleOrderClosure(this))
    }

    /**
     * Example: ("ABCDEF", 2) gives "AB\r\nCDEF". A null position gives "". A negative position or
     * one past the length makes substring throw, and the catch returns "".
     */
    fun insertLineBreak(text: String, position: Int?): String {
        if (position == null) return ""
        return try {
            val firstPart = text.substring(0, position)
            val secondPart = text.substring(position, text.length)
            "$firstPart\r\n$secondPart"
        } catch (e: Exception) {
            ""
        }
    }

    companion object {

        const val defaultIndex = 0

        @JvmStatic
        fun onResumeRefresh(fragment: VehicleOrderFragment) {
            // The work runs in the fragment's lifecycleScope, so it is cancelled when the fragment
            // is destroyed.
            fragment.lifecycleScope.launch(block = VehicleOrderFragmentOnResumeRefreshClosure(fragment))
        }

        @JvmStatic
        fun showCarTypePicker(fragment: VehicleOrderFragment, model: TaldaVanToolsQuery.Conf) {
            // Passes the Conf's click the context, the child fragment manager and the formatted
            // car type, which is null when no vehicle detail has loaded.
            model.click(
                fragment.requireContext(),
                fragment.childFragmentManager,
                fragment.parentVM.vehicleDetail.value?.formattedCarType()
            )
        }
    }

}
