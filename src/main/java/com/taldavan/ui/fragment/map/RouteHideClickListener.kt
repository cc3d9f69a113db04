/*
 * Closes the route planning panel: it hides the keyboard and the detail sheet, slides the route
 * header off the top of the screen, and once that ends, hides and resets the route layout, slides
 * the map controls back, shows the bottom navigation, clears the route overlays and zooms out. The
 * closing animation runs only while the route layout is not GONE; otherwise a click just hides the
 * keyboard.
 */
package com.taldavan.ui.fragment.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.databinding.MapBinding3
import app.ui.map.AnimatorEndListener
import com.blankj.utilcode.util.KeyboardUtils
import com.amap.api.maps.CameraUpdateFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ext.hide

class RouteHideClickListener(
    private val fragment: MapFragment,
    private val binding: MapBinding3,
    private val viewModel: MapViewModel
) : View.OnClickListener {

    /**
     * Everything runs on the fragment, so dataBinding, detailBehavior, aMap and
     * setDetailSheetVisible are the fragment's own members.
     */
    override fun onClick(v: View?) {
        fragment.run {
            // 1. 收起键盘
            KeyboardUtils.hideSoftInput(requireActivity())
            // 2. 获取绑定对象
            val routeBinding = dataBinding.routeLayout
            if (routeBinding.root.visibility != View.GONE) {
                // 收起详情卡片
                setDetailSheetVisible(false)
                // The state is changed only when the sheet is not already hidden, so a hidden
                // sheet is not set again.
                if (detailBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    detailBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                // 3. 准备动画：面板上移隐藏
                val slideUpAnimator = ObjectAnimator.ofFloat(
                    routeBinding.routeTopLayout,
                    "translationY",
                    -(routeBinding.routeTopLayout.y + routeBinding.routeTopLayout.height)
                )
                // 动画结束后隐藏路线布局并恢复地图控件
                val hideRouteCallback: ((Animator) -> Unit) = { animator ->
                    // 隐藏布局
                    binding.routeLayout.root.hide()
                    val body = dataBinding.routeLayout
                    body.routeStartInputLayout.editText?.setText("我的位置")
                    body.routeEndInputLayout.editText?.text?.clear()
                    val mapBinding = dataBinding
                    // 显示其他地图控件
                    val fourthButtonAnimator = ObjectAnimator.ofFloat(mapBinding.fourthTypeBtn, "translationX", 0f)
                    val thirdButtonAnimator = ObjectAnimator.ofFloat(mapBinding.thirdTypeBtn, "translationX", 0f)
                    val ninthButtonAnimator = ObjectAnimator.ofFloat(mapBinding.ninthButton, "translationX", 0f)
                    val cardViewAnimator = ObjectAnimator.ofFloat(mapBinding.mapView2, "translationY", 0f)
                    val constraintLayoutAnimator =
                        ObjectAnimator.ofFloat(mapBinding.topContainer, "translationY", 0f)

                    AnimatorSet().apply {
                        // Brings each control back to zero translation over 400 ms, all at the
                        // same time.
                        duration = 400
                        interpolator = AccelerateDecelerateInterpolator()
                        playTogether(
                            fourthButtonAnimator,
                            thirdButtonAnimator,
                            ninthButtonAnimator,
                            cardViewAnimator,
                            constraintLayoutAnimator
                        )
                    }.start()
                    // 显示底部导航栏
                    (requireActivity() as? MainActivity)?.dataBinding?.apply {
                        // This happens only when the host is MainActivity; otherwise the bottom
                        // navigation is left as it is. After that, the start field holds the fixed
                        // default text, the end field is empty, the route overlays are cleared,
                        // inited is false and the camera zooms to level 12.
                        bottomNav.visibility = View.VISIBLE
                    }
                    // 清除地图上的路线和驾车信息
                    viewModel.routeInfo.value?.clearOverlays()
                    viewModel.inited.value = false
                    // 恢复视图大小
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(12f))
                }
                // 4. 构建并启动动画
                AnimatorSet().apply {
                    // The header moves up by its top offset plus its height, so a y of 40 and a
                    // height of 200 give -240, which ends fully above the screen.
                    duration = 400
                    interpolator = AccelerateDecelerateInterpolator()
                    playTogether(slideUpAnimator)
                    // The reset and restore work waits for the slide to end, so the layout is
                    // hidden only after it has moved off screen.
                    addListener(AnimatorEndListener(hideRouteCallback))
                }.start()
            }
        }
    }
}
