/*
 * Shows one journey's details: a map with custom styling and a limited gesture set, plus trip
 * figures bound from JourneyViewModel. A caller opens it through VehicleDrivingContract, which
 * passes a JourneyParcelable under "data" and reads a string from "extra_data" when the result is
 * RESULT_OK. onCreate puts the parcel into viewModel.journey, which fills the distance label. If
 * the journey has an id, onCreate also launches a coroutine block built from that id and this
 * activity. The status observer fills the remaining figures, and the embedded map view gets its
 * lifecycle calls forwarded from this activity.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.loadMapStyleExtra
import com.taldavan.ext.loadMapStyle
import app.databinding.MapDetailBinding
import app.vehicle.battery.JourneyViewModel
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.taldavan.R
import com.taldavan.pojo.vehicle.JourneyParcelable
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlin.math.round
import kotlinx.coroutines.launch
import app.util.time.DateFormatter
import lib.ui.helper.ActivityHelper
import com.taldavan.ext.drawableToBitmap
import app.util.time.DateUtils

class VehicleDrivingDetailActivity :
    BaseMVVMActivity<JourneyViewModel, MapDetailBinding>(R.layout.activity_vehicle_driving) {

    /**
     * Input may be null, in which case the "data" extra is put as null.
     */
    class VehicleDrivingContract : ActivityResultContract<JourneyParcelable?, String?>() {
        override fun createIntent(
            context: Context, input: JourneyParcelable?
        ): Intent = Intent(context, VehicleDrivingDetailActivity::class.java).apply {
            putExtra("data", input)
        }

        /**
         * Returns null when the result is not RESULT_OK, when no intent came back, or when
         * "extra_data" is absent.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return intent.getStringExtra("extra_data")
            }
            return null
        }
    }

    var movingPointOverlay: MovingPointOverlay? = null// 绘制动画图标
    lateinit var aMap: AMap
    var startEndMarker: Marker? = null// 起点终点图标

    var routePolyline: Polyline? = null

    /**
     * Built once, on first access, from the drawable resource; later reads reuse the same
     * descriptor.
     */
    val markerIcon: BitmapDescriptor by lazy {
        val bitmap =
            drawableToBitmap(R.drawable.ic_send_to_location_marker)
        return@lazy BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Inflated with a null root and attach=false, so the layout root's own layout params are not
     * applied; isStart chooses start or end fields, e.g. endBatteryLevel 80 shows "80%" and the
     * timestamp shows as "HH:mm".
     */
    fun createMarkerView(data: JourneyParcelable, isStart: Boolean): View {
        val markerView = LayoutInflater.from(this)
            .inflate(R.layout.marker_driving_start_end, null, false)

        markerView.findViewById<TextView>(R.id.title).text =
            if (isStart) data.startAddress else data.endAddress
        markerView.findViewById<TextView>(R.id.time).text =
            DateFormatter.format(if (isStart) data.startTs else data.endTs, "HH:mm")
        markerView.findViewById<TextView>(R.id.dianlaing).text =
            "${if (isStart) data.startBatteryLevel else data.endBatteryLevel}%"
        return markerView
    }

    /**
     * Exposes the view model to the layout as its model variable.
     */
    override fun onDataBindingConfig(dataBinding: MapDetailBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.setModel(viewModel)
    }

    override fun onCreateObserver(viewModel: JourneyViewModel) {
        super.onCreateObserver(viewModel)

        // Worked values: electricityBill 3.456 shows "3.5"; speedAverage 30 becomes 48.28 and
        // shows "48.3", while a null speed shows "0.0"; energyAverage 250 becomes 250/1.609344 =
        // 155.3, rounded to "155"; electricityEfficiency 0.876 times 100 truncates to "87".
        viewModel.status.observe(this) { status ->
            status.let {
                // 电费
                dataBinding.item11.text = String.format("%.1f", it.electricityBill)

                // 时间
                dataBinding.item12.text = it.during?.toInt()?.let { DateUtils.formatDurationEn(it, this) }

                // 平均速度
                dataBinding.item21.text =
                    String.format("%.1f", (it.speedAverage ?: 0.0) * 1.609344)

                // 能耗
                dataBinding.item22.text = it.energyAverage?.let { c ->
                    (round(c / 1.609344)).toInt()
                }.toString()

                // 用电
                dataBinding.item31.text = "%.1f".format(it.electricityUsed)

                // 效率
                dataBinding.item32.text =
                    it.electricityEfficiency?.let { x -> (x * 100).toInt() }.toString()

                // 外部温度
                dataBinding.weather.text = String.format("%.1f℃", it.outsideTemperature)

                // 内部温度
                dataBinding.car.text = String.format("%.1f℃", it.insideTemperature)

                // 天气
                it.weather?.let { weatherCode ->
                    val weatherTypes = viewModel.mapWeatherType(weatherCode)
                    // mapWeatherType's result is matched as a string, and anything outside the
                    // listed values gets the unknown icon.
                    val resShowResId = when (weatherTypes) {
                        "100" -> R.drawable.ic_sunny_100
                        "103" -> R.drawable.ic_partly_cloudy_103
                        "104" -> R.drawable.ic_overcast_104
                        "305" -> R.drawable.ic_light_rain_305
                        "306" -> R.drawable.ic_moderate_rain_306
                        "307" -> R.drawable.ic_heavy_rain_307
                        "499" -> R.drawable.ic_snow_499
                        "501" -> R.drawable.ic_foggy_501
                        "503" -> R.drawable.ic_sand_503
                        else -> R.drawable.ic_unknown_999
                    }
                    // When weather is null this is skipped, so the image keeps whatever drawable
                    // it already had.
                    dataBinding.coverImage.setImageResource(resShowResId)
                }


            }

        }

        // Distance is scaled by the same factor as speed, e.g. 10.0 becomes 16.09 and shows
        // "16.1".
        viewModel.journey.observe(this) {
            // 里程
            dataBinding.km.text =
                String.format("%.1f", it.distance * 1.609344)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityHelper.init(this)


        // Uses the default back handling; this activity sets no result itself, so the contract
        // then returns null.
        dataBinding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope runs on the immediate main dispatcher, so from onCreate this block runs
        // before the next statement.
        lifecycleScope.launch {
            dataBinding.mapView.onCreate(savedInstanceState)
        }

        // 初始化地图控制器对象
        aMap = dataBinding.mapView.map

        // 设置地图样式

        val mapStyleOptions = CustomMapStyleOptions().setEnable(true)
        // Both loaders receive the same options object, which is then handed to setCustomMapStyle.
        loadMapStyle(VehicleDrivingDetailActivityOnCreateClosure2x1x1(mapStyleOptions))
        loadMapStyleExtra(VehicleDrivingDetailActivityOnCreateClosure2x1x2(mapStyleOptions))
        aMap.setCustomMapStyle(mapStyleOptions)

        // Only zoom and scroll gestures stay enabled, so the map can be panned and zoomed but
        // never tilted or rotated.
        aMap.uiSettings.apply {
            // 禁用地图的倾斜手势，用户将无法调整地图的视角
            isTiltGesturesEnabled = false
            // 禁用地图的旋转手势，用户将无法旋转地图。
            isRotateGesturesEnabled = false
            // 启用地图的缩放手势，用户可以使用手势进行地图缩放操作
            isZoomGesturesEnabled = true
            // 启用地图的滚动手势，用户可以通过手势滚动地图。
            isScrollGesturesEnabled = true
            // 显示地图的缩放控件，用户可以使用这些控件来缩放地图。
            isZoomControlsEnabled = true
            // 禁用"我的位置"按钮
            isMyLocationButtonEnabled = false
        }
        aMap.isMyLocationEnabled = false         // 不显示默认的定位蓝点
        dataBinding.mapContentApprovalNumber.text = aMap.mapContentApprovalNumber

        // If the "data" extra is absent, getParcelableExtra yields null and the block below is
        // skipped.
        viewModel.journey.value = intent.getParcelableExtra<JourneyParcelable>("data")

        // The coroutine starts only when both the journey and its id are non-null.
        viewModel.journey.value?.let { journey ->
            journey.id?.let { id ->
                lifecycleScope.launch(
                    block = VehicleDrivingDetailActivityOnCreateInlinedLetLambda1(id, this)
                )
            }
        }

    }


    /**
     * The map view resumes after the activity and pauses and is destroyed before it, mirroring the
     * order of the activity's own callbacks.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        dataBinding.mapView.onPause()
        super.onPause()
    }

    /**
     * Map state goes into outState, the same bundle that onCreate later passes to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * The view model is scoped to this activity and outlives configuration changes.
     */
    override val viewModel: JourneyViewModel by viewModels()
    override fun isDecorViewPadding(): Boolean = false

    /**
     * The app bar takes the top system inset as its top margin, and the header takes the bottom
     * inset as its bottom margin.
     */
    override fun onSetStatusBar() {
        ViewCompat.setOnApplyWindowInsetsListener(
            dataBinding.appBar, MarginInsetsListener.topInsetsListener
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            dataBinding.headerLayout, MarginInsetsListener.bottomInsetsListener
        )
    }

    // side 为 0 时把 insets 设为顶部外边距，为 1 时设为底部外边距
    class MarginInsetsListener(val side: Int) : OnApplyWindowInsetsListener {
        /**
         * Shared instances, since the listener holds no state beyond side.
         */
        companion object {
            val topInsetsListener = MarginInsetsListener(0)
            val bottomInsetsListener = MarginInsetsListener(1)
        }

        /**
         * Returns the insets unconsumed so that child views still receive them; a side other than
         * 0 or 1 throws. For example, a top inset of 24 px sets topMargin to 24.
         */
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            when (side) {
                0 -> {
                    // updateLayoutParams casts to MarginLayoutParams, so the view's layout params
                    // must be of that type or the cast throws.
                    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = insets.systemWindowInsetTop
                    }
                }

                1 -> {
                    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = insets.systemWindowInsetBottom
                    }
                }

                else -> throw NullPointerException()
            }
            return insets
        }

    }

}
