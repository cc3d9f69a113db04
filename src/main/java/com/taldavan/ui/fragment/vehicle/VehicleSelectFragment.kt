/*
 * Shows the vehicle list as a ViewPager2 carousel whose padding lets neighbouring pages peek in.
 * VehicleAdapter holds two item binders that both inflate item_vehicle_list: type 0 renders
 * VehicleInfo entries and type 1 renders orders from RefreshVehicleOrderQuery. The fragment shares
 * state with its parent fragment through parentVM, whose coroutine scope runs loading and image
 * work and whose imageUrls and tools LiveData feed the adapter and the web-link observer. initView
 * sets up the pager and the close and confirm buttons, then calls newInitData to start loading.
 */
package com.taldavan.ui.fragment.vehicle

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.adapter.BaseDataBindingViewHolder
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.widget.error.ErrorView
import com.taldavan.utils.BaseWebViewActivity
import app.vehicle.ui.NoOpClickListener
import app.vehicle.ui.VehicleSelectCloseListener
import app.vehicle.ui.VehicleSelectItemClickListener
import app.vehicle.ui.VehicleSettingViewModel
import app.databinding.ViewPagerBinding
import app.databinding.VehicleInfoBinding
import app.graphql.RefreshVehicleOrderQuery
import app.main.ui.adapter.AdapterItem
import app.ext.toDecimal
import app.ext.withScale
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.dpToPx
import com.taldavan.ext.binding
import com.taldavan.ext.useDiyErrorView

class VehicleSelectFragment : BaseFragment<VehicleSettingViewModel, ViewPagerBinding>(
    VehicleSettingViewModel::class, R.layout.fragment_vehicle_select
) {
    var alertDialogBuilder: MaterialAlertDialogBuilder? = null
    /**
     * Scoped to the parent fragment, so sibling fragments get the same instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    internal val parentVM: VehicleContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Read once from the arguments; missing arguments or a missing key give false. It controls the
     * close button's visibility and whether initView calls updateUsingVehicle(false).
     */
    val withClose by lazy { arguments?.getBoolean("with-close") ?: false }

    /**
     * The scope is the parent view model's scope, so coroutines launched while binding items are
     * not cancelled when this fragment's view goes away.
     */
    class VehicleAdapter(var urls: List<String>?, var scope: CoroutineScope) :
        AdapterItem() {
        init {
            // Registering carVersion as a child click id is what routes taps on it to the
            // fragment's setOnItemChildClickListener.
            addItemBinder(0, VehiclesAdapter(scope))
            addItemBinder(1, ItemBice())
            addChildClickViewIds(R.id.carVersion)
        }

        /**
         * Casts unconditionally, so a type-1 item that is not a VehicleOrder throws
         * ClassCastException.
         */
        inner class ItemBice : ItemBinder<Any, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, o: Any) {
                holder as BaseDataBindingViewHolder<*>
                val order = o as RefreshVehicleOrderQuery.VehicleOrder
                val binding = holder.binding<VehicleInfoBinding>() ?: return
                // With no front image URL, a bundled picture is picked by modelCode: "Model Y"
                // gives default_model_y, and any other or null code gives default_placeholder_big.
                if (order.vehicleView?.views?.colorful?.front.isNullOrEmpty()) {
                    with(Glide.with(binding.iconView)) {
                        val res = when (order.modelCode) {
                            "Model 3" -> R.drawable.default_model_3
                            "Model Y" -> R.drawable.default_model_y
                            "Model X" -> R.drawable.default_model_x
                            "Model S" -> R.drawable.default_model_s
                            else -> R.drawable.default_placeholder_big
                        }
                        load(res)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(binding.iconView)
                    }
                } else {
                    // The disk cache is disabled, so the remote image is fetched again on each
                    // bind; it fades in over 300 ms.
                    Glide.with(binding.iconView)
                        .load(order.vehicleView?.views?.colorful?.front ?: R.drawable.default_placeholder_big)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(binding.iconView)
                    binding.executePendingBindings()
                }

                binding.title.text = order.referenceNumber
                binding.executePendingBindings()
            }

            override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder =
                BaseDataBindingViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.item_vehicle_list, parent, false
                    )
                )
        }

        /**
         * Casts unconditionally, so a type-0 item that is not a VehicleInfo throws
         * ClassCastException.
         */
        inner class VehiclesAdapter(var scope: CoroutineScope) : ItemBinder<Any, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, o: Any) {
                holder as BaseDataBindingViewHolder<*>
                val vehicle = o as VehicleInfo
                val binding = holder.binding<VehicleInfoBinding>() ?: return
                binding.vehicle = vehicle

                // Without a display name, the title falls back to the last six VIN characters; for
                // a 17-character VIN that is indices 11 to 16. A VIN shorter than six characters
                // makes substring throw, and the catch shows carType instead.
                if (vehicle.displayName.isNullOrEmpty()) {
                    try {
                        binding.title.text = vehicle.vin.substring(vehicle.vin.length - 6, vehicle.vin.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.title.text = vehicle.carType
                    }
                } else {
                    binding.title.text = vehicle.displayName
                }

                // Assigning flags replaces every existing paint flag with underline only, which is
                // why anti-aliasing is switched back on in the next line.
                binding.carVersion.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding.carVersion.paint.isAntiAlias = true

                // The cached detail overrides the title, odometer and version only when its ids
                // match this item's vehicle.
                val detail = TeslaManager.getInstance().cachedLastVehicleDetail.value

                // Loads the vehicle image in the background
                scope.launch(
                    block = VehicleSelectFragmentVehicleAdapterVehiclesAdapterConvertInlinedApplyLambda1(
                        binding, R.drawable.default_model_3, this, vehicle
                    )
                )

                // Any exception here, such as from the !! on a null vehicleState, hides the
                // odometer but keeps any title already set.
                if (detail != null && detail.ids == vehicle.ids) {
                    try {
                        if (!detail.vehicleState?.vehicleName.isNullOrEmpty()) {
                            binding.title.text = detail.vehicleState?.vehicleName
                        }
                        binding.carOdometer.text = "${
                            detail.vehicleState?.odometer!!.toDecimal().withScale(0) ?: 0
                        } km"
                        binding.carVersion.text = detail.vehicleState!!.carVersion
                    } catch (e: Exception) {
                        binding.carOdometer.visibility = View.INVISIBLE
                    }
                }
                binding.executePendingBindings()
            }

            override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder =
                BaseDataBindingViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.item_vehicle_list, parent, false
                    )
                )
        }

    }

    /**
     * Built on first access in initView. The error view is only attached while the fragment has a
     * context.
     */
    internal val adapter: VehicleAdapter by lazy {
        VehicleAdapter(carUrl, parentVM.viewModelScope).apply {
            this@VehicleSelectFragment.context?.let {
                useDiyErrorView(ErrorView(it))
            }
            // A tap on carVersion opens the view model's url in a web activity with its title; a
            // null or empty url does nothing.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.carVersion -> {
                        viewModel.apply {
                            Logger.info("Click carVersion $url")

                            if (url.isNullOrEmpty()) return@setOnItemChildClickListener
                            bundleOf("url" to url, "title" to title)
                            BaseWebViewActivity.start(requireActivity(), title ?: "", url ?: "", false)
                        }
                    }
                    R.id.confirmBtn -> {
                    }
                }
            }
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner. tools updates go to WebUrlObserver with
     * this fragment's view model.
     */
    override fun observeViewModel(viewModel: VehicleSettingViewModel) {
        super.observeViewModel(viewModel)
        parentVM.tools.observe(this@VehicleSelectFragment, WebUrlObserver(viewModel))
        parentVM.vehicleSelected.observe(this, SelectObserver)
    }

    /**
     * Runs in the parent's scope, so the binding work keeps going if this fragment's view is
     * destroyed first.
     */
    fun bindVehicle(info: VehicleInfo) {
        parentVM.viewModelScope.launch(block = VehicleSelectFragmentBindVehicleClosure(this, info))
    }

    internal fun hideProgress() {
        dataBinding.progress.visibility = View.GONE
    }

    fun newInitData() {
        parentVM.viewModelScope.launch(block = VehicleSelectFragmentNewInitDataClosure(this))
    }

    /**
     * Snapshot of imageUrls taken on first access; later LiveData updates are not seen by the
     * adapter.
     */
    private val carUrl by lazy { parentVM.imageUrls.value }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: VehicleSettingViewModel, binding: ViewPagerBinding) {
        super.initView(savedInstanceState, viewModel, binding)
        binding.rootLayout.setOnClickListener(NoOpClickListener)

        if (withClose) {
            binding.closeBtn.show()
        } else {
            binding.closeBtn.hide()
        }
        binding.closeBtn.setOnClickListener(VehicleSelectCloseListener(this))



        // The adapter is attached before the pager's child RecyclerView is configured below.
        binding.pager.adapter = adapter

        // Disabling clipping on the pager and on its children lets pages drawn in the padding area
        // stay visible.
        with(binding.pager) {
            clipToPadding = false
            clipChildren = false

            // 方法一：通过padding+偏移
            // 内间距
            val paddingStart = requireContext().dpToPx(60)
            val pagePadding = requireContext().dpToPx(10) // 偏移值
            val itemPaddingStart = requireContext().dpToPx(20)
            val itemPaddingEnd = requireContext().dpToPx(20)

            // 60dp side padding with clipToPadding off makes neighbouring pages peek in;
            // MarginPageTransformer adds a 10dp gap between pages.
            this.updatePadding(left = paddingStart, right = paddingStart)
            setPageTransformer(MarginPageTransformer(pagePadding))

            // 方法二：通过child属性+偏移
            (dataBinding.pager.getChildAt(0) as RecyclerView).run {
                // Child 0 is ViewPager2's internal RecyclerView. It gets 20dp padding along the
                // scroll axis and copies the pager's padding on the cross axis. In horizontal mode
                // that copies the 60dp already set by updatePadding.
                if (dataBinding.pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    setPadding(dataBinding.pager.paddingLeft, itemPaddingStart, dataBinding.pager.paddingRight, itemPaddingEnd)
                } else {
                    setPadding(itemPaddingStart, dataBinding.pager.paddingTop, itemPaddingEnd, dataBinding.pager.paddingBottom)
                }
                clipToPadding = false
            }
            // Turns off the overscroll glow on the internal RecyclerView.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        with(binding) {
            // When opened with a close button, TeslaManager is told updateUsingVehicle(false)
            // before loading starts.
            if (withClose) {
                TeslaManager.getInstance().updateUsingVehicle(false)
            }

            newInitData()
            confirmBtn.setOnClickListener(VehicleSelectItemClickListener(this@VehicleSelectFragment, binding))


        }
    }


    /**
     * Stateless no-op observer, so vehicleSelected changes have no effect here.
     */
    object SelectObserver: Observer<Boolean>{
        override fun onChanged(t: Boolean?) {
        }
    }

}
