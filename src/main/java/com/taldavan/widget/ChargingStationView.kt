/*
 * Inflates the charging-station layout once at construction, checks that all four child views the
 * binding needs are present, and wraps them in a binding that callers use to fill in the title,
 * address and distance. The layout root is then added at full parent width and content height.
 */
package com.taldavan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ConstraintTextBinding2
import com.taldavan.R

class ChargingStationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Assigned in init, so it is already set by the time any caller can reach the view.
     */
    lateinit var binding: ConstraintTextBinding2

    init {
        // Inflated without attaching so that the root can be added later with layout params chosen
        // here.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_battery_charging_station, this, false)
        val address = rootView.findViewById<TextView>(R.id.address)
        val distance = rootView.findViewById<TextView>(R.id.distance)
        val dividerLine = rootView.findViewById<View>(R.id.dividerLine)
        val title = rootView.findViewById<TextView>(R.id.title)
        if (address == null || distance == null || dividerLine == null || title == null) {
            // The branches are checked in order, so only the first missing view is named; if both
            // distance and title are absent, only distance is reported.
            val missingId =
                when {
                    address == null -> R.id.address
                    distance == null -> R.id.distance
                    dividerLine == null -> R.id.dividerLine
                    else -> R.id.title
                }
            val missingName =
                rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        binding =
            ConstraintTextBinding2(rootView as ConstraintLayout, address, distance, dividerLine, title)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(binding.rootView, LayoutParams(-1, -2))
    }
}
