/*
 * Shows a map with a bottom sheet for searching places and sends a chosen place to the car. Text
 * typed in the search field starts a cancellable coroutine query, and the returned tips fill
 * SearchResultAdapter. When nothing has been searched yet, the list holds the JSON history stored
 * in MMKV instead. Tapping a row either puts one marker on the map and publishes the place through
 * viewModel.selectedPoi, or hands it to SendToCarLocationSender. The activity forwards its
 * lifecycle calls to the map view, and the map's location fixes flow into viewModel.location.
 */
package com.taldavan.ui.activity.vehicle

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.common.ext.view.bitmap70dp
import app.ui.common.ext.view.runInDarkMode
import app.ui.common.ext.view.runInLightMode
import app.ui.common.ext.view.toPoiItem
import app.databinding.ItemSendToCarPoiBinding
import app.databinding.SendToCarBinding
import app.vehicle.battery.CarControlState
import app.ui.util.PermissionRequester
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import com.taldavan.ext.dpToPx
import com.taldavan.ext.screenHeight

class SendToCarActivity : BaseMVVMActivity<CarControlState, SendToCarBinding>(R.layout.activity_send_to_car) {

    /**
     * These helpers are extensions on the activity inside its own companion, so they can read its
     * private members, but each one needs an activity receiver to be called.
     */
    companion object {
        const val INITIAL_STATE = 0

        /**
         * Location updates animate the camera back to this zoom whenever it differs.
         */
        private const val DEFAULT_MAP_ZOOM = 13f

        private const val DEFAULT_POI_MAP_ZOOM = 14f

        private fun SendToCarActivity.performSendLocationToCar(info: PoiItem) {
            // The send runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            lifecycleScope.launch {
                SendToCarLocationSender(this@performSendLocationToCar, info).run()
            }
        }

        private fun SendToCarActivity.queryPoiByKeyword(key: String) {
            // Cancelling the previous job keeps only the latest keyword's query alive. For
            // example, typing "ab" right after "a" drops the "a" query, so its results never
            // replace the newer ones.
            poiQueryJob?.cancel()
            poiQueryJob = lifecycleScope.launch {
                val list = try {
                    autoCompleteSearch(key, this@queryPoiByKeyword)
                } catch (e: Exception) {
                    emptyList<Tip>()
                }
                // This throws again if the job was cancelled while the search returned, so a
                // caught cancellation does not overwrite the newer query's list.
                ensureActive()
                // The flag must be set before setList because convert reads it while binding rows.
                adapter.isHistory = false
                adapter.setList(list.toMutableList())
                updateResultVisibility(list.isNotEmpty())
            }
        }

        private fun SendToCarActivity.showHistory() {
            // With no stored string the empty view is shown. A stored "[]" still takes the result
            // branch, so the list shows with no rows.
            mmkv?.decodeString(this.historyKey)?.let {
                val history: MutableList<Tip> =
                    Gson().fromJson(it, object : TypeToken<MutableList<Tip>>() {}.type)
                updateResultVisibility(true)
                adapter.isHistory = true
                adapter.setList(history)
                dataBinding.clearHistory.isVisible = true
            } ?: run {
                updateResultVisibility(false)
            }
        }

        private fun SendToCarActivity.showPoiOnMap(info: PoiItem) {
            // The true argument keeps the my-location layer while earlier place markers are
            // removed, so at most one place marker remains.
            aMap.clear(true)
            val latLng =
                LatLng(info.latLonPoint.latitude, info.latLonPoint.longitude)
            aMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(markerIcon)
                    .draggable(false)
            )
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    DEFAULT_POI_MAP_ZOOM
                )
            )

            // Collapsing the sheet uncovers the map where the camera just moved.
            if (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // postValue lets this be called from any thread. The bound form watches selectedPoi.
            viewModel.selectedPoi.postValue(info)
        }

        /**
         * An empty from leaves the subtitle as it was.
         */
        private fun SendToCarActivity.updateResultVisibility(
            isResult: Boolean,
            from: String = ""
        ) {
            dataBinding.emptyView.isGone = isResult
            dataBinding.searchResultRecyclerView.isVisible = isResult
            if (from.isNotEmpty()) {
                dataBinding.subtitleText.text = from
            }
        }
    }

    /**
     * Set in initView. Any helper that touches it before then throws, and so would onDestroy.
     */
    lateinit var bottomBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Lazy, so the same callback instance that is added in initView is the one removed in
     * onDestroy.
     */
    private val searchBottomCallback = lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Focus must be cleared as well as the keyboard hidden, because gaining
                        // focus later expands the sheet again.
                        with(dataBinding.searchInputLayout.editText) {
                            if (this != null) {
                                clearFocus()
                                KeyboardUtils.hideSoftInput(this)
                            }
                        }
                        dataBinding.cancelBtn.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dataBinding.cancelBtn.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    lateinit var aMap: AMap

    /**
     * Must run after mapView.onCreate, and it assigns the lateinit aMap that the other map code
     * uses.
     */
    private fun initAMap() {
        aMap = dataBinding.mapView.map.apply {
            // Whichever of the light or dark blocks runs sets the style ID before the options are
            // applied.
            val customMapStyleOptions = CustomMapStyleOptions().setEnable(true)
            runInLightMode(this@SendToCarActivity) {
                customMapStyleOptions.setEnable(true)
                customMapStyleOptions.setStyleId("YOUR_MAP_STYLE_ID")
            }
            runInDarkMode(this@SendToCarActivity) {
                customMapStyleOptions.setEnable(true)
                customMapStyleOptions.setStyleId("YOUR_MAP_STYLE_ID")
            }
            this.setCustomMapStyle(customMapStyleOptions)
            uiSettings.apply {
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isZoomGesturesEnabled = true
                isScrollGesturesEnabled = true
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
                logoPosition = 2
            }
            // Style and listener are set before location is enabled, so the first fix already
            // reaches myLocationListener.
            myLocationStyle = mLocationStyle
            setOnMyLocationChangeListener(myLocationListener)
            setOnCameraChangeListener(cameraChangeListener)
            isMyLocationEnabled = true
            moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM))
            dataBinding.mapContentApprovalNumber.text = mapContentApprovalNumber
            // After the map loads, the parent containers of the views tagged "indoor_swi" and
            // "indoor_list" are hidden. A missing tag is skipped.
            addOnMapLoadedListener {
                // 隐藏 地图标识水印
                dataBinding.mapView.findViewWithTag<View>("indoor_swi")?.let {
                    (it.parent as ViewGroup).isGone = true
                }
                dataBinding.mapView.findViewWithTag<View>("indoor_list")?.let {
                    (it.parent as ViewGroup).isGone = true
                }
            }
        }
    }

    override val viewModel: CarControlState by viewModels()

    internal val markerIcon by lazy {
        BitmapDescriptorFactory.fromBitmap(
            bitmap70dp(this, R.drawable.ic_send_to_location_marker)
        )
    }

    private val carIcon by lazy {
        BitmapDescriptorFactory.fromBitmap(
            bitmap70dp(this, R.drawable.ic_send_to_car_marker)
        )
    }

    /**
     * moveTo shows the tip on the map and send sends it. In history mode the send button is
     * invisible, so only moveTo can be tapped.
     */
    val adapter by lazy {
        SearchResultAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val tip = getItem(position)
                when (view.id) {
                    R.id.moveTo -> showPoiOnMap(toPoiItem(tip))
                    R.id.send -> performSendLocationToCar(toPoiItem(tip))
                }
            }
        }
    }

    private val historyKey = "SEND_TO_CAR_HISTROY_MMKV2"

    private var poiQueryJob: Job? = null

    /** true shows the result list, false the empty view. */
    fun switchSearchMode(isResult: Boolean) = updateResultVisibility(isResult)

    /** Reloads the saved history into the list; with [scrollToTop] the list also returns to its first row. */
    fun fetchHistory(scrollToTop: Boolean) {
        // showHistory fills the adapter, and scrollToTop then moves the list back to its first
        // row.
        showHistory()
        if (scrollToTop) dataBinding.searchResultRecyclerView.scrollToPosition(0)
    }

    inner class ClickHandler {
        /** The form's clear button: drops the picked place, which hides the form. */
        fun clearPoi() {
            // Assigning value directly means this must run on the main thread.
            viewModel.selectedPoi.value = null
        }

        /** The form's send button: sends the picked place to the car. */
        fun setPlan(poi: PoiItem?) {
            poi?.let { performSendLocationToCar(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The history list is shown first, before any query has been run.
        showHistory()
        dataBinding.titleText.setOnClickListener {
            KeyboardUtils.hideSoftInput(dataBinding.mapView)
            if (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        val shapeDrawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                this,
                R.style.ShapeAppearance_App_BottomSheet_Round,
                0
            ).build()
        )
        shapeDrawable.fillColor =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorBackground))
        dataBinding.bottomContainer.background = shapeDrawable
        dataBinding.cancelButton.setOnClickListener {
            finish()
        }
        // The top padding clears the status bar and the bottom padding equals the keyboard height,
        // so content stays above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.constraintRoot) { view, insets ->
            // 给 键盘留一点空间
            view.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            insets
        }
        // The map view's own onCreate runs before initAMap, so the view has started its lifecycle
        // before the map object is configured.
        dataBinding.mapView.onCreate(savedInstanceState)
        initAMap()

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.bottomContainer) { view, insets ->
            view.updateLayoutParams {
                // Height is the screen height minus dpToPx(58). For example, a 2400 px screen
                // where dpToPx(58) returns 174 gives 2226 px.
                height = this@SendToCarActivity.screenHeight() - this@SendToCarActivity.dpToPx(58)
            }
            insets
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomContainer's layout
        // params carry a BottomSheetBehavior.
        bottomBehavior = BottomSheetBehavior.from(dataBinding.bottomContainer)
        bottomBehavior.addBottomSheetCallback(searchBottomCallback.value)
        dataBinding.confirmButton.setOnClickListener {
            // Unlike the text watcher, this passes the untrimmed text.
            queryPoiByKeyword(dataBinding.searchInputLayout.editText?.text?.toString() ?: "")
            bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        dataBinding.searchInputLayout.editText?.let {
            // Focusing the field expands the sheet, and collapsing clears focus, so each focus
            // gain expands it again.
            it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    KeyboardUtils.showSoftInput()
                }
            }
        }
        dataBinding.searchResultRecyclerView.adapter = adapter
        dataBinding.searchInputLayout.editText?.let {
            // A search action runs the query and consumes the event. Any other action only hides
            // the keyboard and returns false, so default handling still runs.
            it.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v)
                    queryPoiByKeyword(dataBinding.searchInputLayout.editText?.text?.toString() ?: "")
                    true
                } else {
                    KeyboardUtils.hideSoftInput(v)
                    false
                }
            }
        }
        dataBinding.searchInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit starts a new trimmed query, and each one cancels the one before it
            // through queryPoiByKeyword.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    queryPoiByKeyword(it.toString().trim())
                }
            }
        })
        dataBinding.cancelBtn.setOnClickListener {
            bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onCreateObserver(viewModel: CarControlState) {
        super.onCreateObserver(viewModel)
        // Fixes are deduplicated by their latitude-longitude pair, so repeated fixes at the same
        // spot do not animate again.
        viewModel.location.asFlow()
            .distinctUntilChangedBy { it.latitude to it.longitude }
            .asLiveData()
            .observe(this, Observer {
                // This is an exact float comparison, so any zoom the user changes, even slightly,
                // is reset.
                if (aMap.cameraPosition.zoom != DEFAULT_MAP_ZOOM) {
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM))
                }
            })
        viewModel.selectedPoi.observe(this, Observer {
        })
    }

    override fun onDataBindingConfig(dataBinding: SendToCarBinding) {
        super.onDataBindingConfig(dataBinding)
        // Gives the layout the view model and the handler its buttons call.
        dataBinding.viewModel = this@SendToCarActivity.viewModel
        dataBinding.sendToCarHandler = ClickHandler()
    }

    override fun onDestroy() {
        // The callback is removed and the map destroyed before super, while dataBinding is still
        // usable.
        bottomBehavior.removeBottomSheetCallback(searchBottomCallback.value)
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The map view's own lifecycle follows the activity's pause and resume.
        dataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
        // This is requested on every resume. The callback's myLocationStyle?.apply leaves a null
        // style as null.
        PermissionRequester.requestPermissionsActivity(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "位置信息权限使用说明:" +
                    "用于获取您的位置,便于展示您当前位置,或当前位置周边充电桩信息,或导航路线规划,或帮助您发布信息展示位置",
            this
        ) {
            aMap.apply {
                myLocationStyle = myLocationStyle?.apply {
                    myLocationType(4)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Saves the map view's state into the same bundle the activity saves.
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    private val requestLocationPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // A missing key gives null, not false, so the snackbar shows only when both permissions
        // are explicitly denied.
        if (it[Manifest.permission.ACCESS_FINE_LOCATION] == false
            && it[Manifest.permission.ACCESS_COARSE_LOCATION] == false
        ) {
            // Both location permissions were denied.
            Snackbar.make(
                dataBinding.coordinatorLayout,
                R.string.request_location_permissions_failed,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Locates at 5000 ms intervals and draws the user's position.
     */
    private val mLocationStyle by lazy {
        MyLocationStyle().apply {
            this.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            this.interval(5000L)
            this.showMyLocation(true)
        }
    }

    /**
     * Each fix logs the current location type, resets the zoom if needed, and posts the location,
     * which feeds the observer in onCreateObserver.
     */
    private val myLocationListener = AMap.OnMyLocationChangeListener { location ->
        LogUtils.d("LocationType: ${aMap.myLocationStyle.myLocationType}")
        if (aMap.cameraPosition.zoom != DEFAULT_MAP_ZOOM) {
            aMap.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM))
        }
        viewModel.location.postValue(location)
    }

    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
        }

        override fun onCameraChangeFinish(position: CameraPosition?) {
        }
    }

    /**
     * Lazy, so the default instance is first fetched when showHistory reads it.
     */
    val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    class SearchResultAdapter :
        BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_send_to_car_poi) {

        // true while the list shows saved history instead of search results
        var isHistory = false

        init {
            // Registering these IDs is what makes the activity's setOnItemChildClickListener fire
            // for them.
            addChildClickViewIds(R.id.moveTo, R.id.send)
        }

        override fun convert(holder: BaseViewHolder, item: Tip) {
            ItemSendToCarPoiBinding.bind(holder.itemView).apply {
                // The title comes from toPoiItem, while the address line joins district and
                // address with nothing between them.
                title.text = toPoiItem(item).title
                address.text = item.district + item.address
                // isHistory is read at bind time, so rows rebound after the flag changes switch
                // icons even without new data.
                if (!isHistory) {
                    moveTo.icon = ContextCompat.getDrawable(context, R.drawable.ic_action_location)
                } else {
                    moveTo.icon = ContextCompat.getDrawable(context, R.drawable.ic_action_search)
                }
                send.visibility = if (isHistory) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
