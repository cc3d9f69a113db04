/*
 * Draws a fetched journey detail on the activity's map and animates a car along it. Each detail
 * first clears loading and is published to the view model. Its points then become a speed-coloured
 * polyline, start and end markers and a camera fit. A trimmed copy of the track drives the moving
 * overlay, which, like its marker, is stored on the activity and built only once.
 */
package com.taldavan.ui.activity.vehicle

import android.graphics.Color
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import kotlinx.coroutines.flow.FlowCollector
import app.graphql.VehicleHistoryDetailQuery
import com.taldavan.ext.dpToPx

/**
 * -@Description:   处理业务
 */
class VehicleDrivingDetailActivityOnCreateCollector(
    private val activity: VehicleDrivingDetailActivity
) : FlowCollector<VehicleHistoryDetailQuery.JourneyRecordDetail?> {

    override suspend fun emit(value: VehicleHistoryDetailQuery.JourneyRecordDetail?) {
        with(activity) {
            // Runs before any null or empty check, so loading is dismissed and the status is
            // published even when the detail carries nothing.
            dismissLoading()
            viewModel.status.value = value
            val points = value?.points
            // Null points are dropped here and in the colour list alike, so each colour lines up
            // with the track point at the same index.
            val latlngSet = points?.filterNotNull()?.map { LatLng(it.lat, it.lon) }.orEmpty()
            // 按速度区间给轨迹着色
            val colors = points?.filterNotNull()?.map {
                // Speed bands: 20 or below is one colour, 50 or above another, and 21 to 49 is the
                // middle colour. A missing speed counts as 0 and lands in the lowest band.
                val speed = it.speedSample?.toInt() ?: 0
                // Example: a speed sample of 35 is above 20 and below 50, so it gets the middle
                // colour.
                when {
                    speed <= 20 -> Color.parseColor("#E60033")
                    speed >= 50 -> Color.parseColor("#00E6CA")
                    else -> Color.parseColor("#005EF6")
                }
            }.orEmpty()
            // A detail with no points has nothing to draw, so nothing else is drawn for it.
            if (latlngSet.isEmpty()) return
            aMap.addMarker(
                MarkerOptions().position(latlngSet.first()).icon(markerIcon).draggable(false)
            )
            // Start and end markers come from the journey in the view model, not from the track,
            // and are skipped when it is null.
            val journey = viewModel.journey.value
            journey?.let { j ->
                val startView = createMarkerView(j, true)
                aMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(j.startLat - .0015, j.startLon)
                        )
                        .icon(BitmapDescriptorFactory.fromView(startView))
                        .draggable(false)
                        .setInfoWindowOffset(0, 100)
                )
                val endView = createMarkerView(j, false)
                aMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(j.endLat - .0015, j.endLon)
                        )
                        .icon(BitmapDescriptorFactory.fromView(endView))
                        .draggable(false)
                )
            }
            routePolyline = aMap.addPolyline(
                PolylineOptions()
                    .colorValues(colors)
                    .useGradient(true)
                    .addAll(latlngSet)
                    .width(18f)
            )
            val builder =
                LatLngBounds.Builder().also { latlngSet.forEach(it::include) }
            // Fits every track point into view; the last padding argument is 400 dp, against 100
            // dp for the other three.
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(),
                    this.dpToPx(100),
                    this.dpToPx(100),
                    this.dpToPx(100),
                    this.dpToPx(400)
                )
            )

            //展示轨迹
            if (routePolyline == null) {
                // Shows a toast if adding the polyline returned null; any error from showing it is
                // only printed.
                try {
                    ToastUtils.showShort("请先设置路线")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Mutable copy, because the start point is written back into it and the animated
                // path is a view over it.
                val mData: MutableList<LatLng> = ArrayList()
                mData.addAll(latlngSet)
                //初始化moveMarker，展示动画效果
                if (movingPointOverlay == null) {
                    // The car marker is centred on its position and kept in startEndMarker, so
                    // later emissions reuse it and the overlay instead of adding more.
                    val marker = aMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory
                                .fromResource(R.drawable.ic_driving_car_top)
                        ).anchor(0.5f, 0.5f)
                    )
                    startEndMarker = marker
                    movingPointOverlay = MovingPointOverlay(aMap, marker)
                }
                //处理轨迹，然后触发轨迹，动画展示移动效果
                val position = mData[0]
                /**
                 * calShortestDistancePoint 计算路径上距离该点最近的位置，得到键值对。
                 * **/
                val integerPointPair =
                    SpatialRelationUtil.calShortestDistancePoint(
                        mData,
                        position
                    )
                // Index of the track position closest to the first point, read from the pair the
                // utility returns.
                val i: Int = integerPointPair.first
                //将起点写回该索引处，并取该索引后的路径到集合中
                mData[i] = position
                // View from that index to the end; it shares storage with mData.
                val subList = mData.subList(i, mData.size)
                //设置平滑移动的路径
                movingPointOverlay?.setPoints(subList)
                movingPointOverlay?.setTotalDuration(20)
                startEndMarker?.showInfoWindow()
                movingPointOverlay?.startSmoothMove()
            }
        }
    }
}
