/*
 * Keeps gestures on the map inside scrolling ancestors by telling the parent not to intercept,
 * while never intercepting children's events itself.
 */
package com.taldavan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.amap.api.maps.MapView

class NestMapView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return false
    }

}
