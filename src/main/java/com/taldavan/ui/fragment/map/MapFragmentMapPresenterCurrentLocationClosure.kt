/*
 * Coroutine body that zooms the presenter's map to level 12, waits 200 ms, then sets the map's
 * location style to type 4. On a resume after the first locate it sets the style directly.
 * Otherwise it first asks for location permissions, sets the style in the callback, and clears
 * firstLocate.
 */
package com.taldavan.ui.fragment.map

import android.Manifest
import app.ui.util.PermissionRequester
import com.amap.api.maps.CameraUpdateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MapFragmentMapPresenterCurrentLocationClosure(
    private val presenter: MapFragment.MapPresenter,
    private val isResume: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 设置缩放级别
        presenter.fragment.aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        delay(200L)
        if (isResume && !presenter.fragment.firstLocate) {
            presenter.fragment.aMap.myLocationStyle =
                presenter.fragment.aMap.myLocationStyle?.apply { myLocationType(4) }
        } else {
            PermissionRequester.requestPermissionsFragment(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ), "位置信息权限使用说明:用于获取您的位置,便于展示您当前位置,或当前位置周边充电桩信息,或导航路线规划,或帮助您发布信息展示位置",
                presenter.fragment,
                fn = {
                    presenter.fragment.aMap.myLocationStyle =
                        presenter.fragment.aMap.myLocationStyle?.apply { myLocationType(4) }
                }
            )
            // This is cleared as soon as the request is launched, so later resumes take the direct
            // branch even if the permission callback never ran.
            presenter.fragment.firstLocate = false
        }
    }
}
