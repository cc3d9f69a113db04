/*
 * Wraps an inflated round button whose icon is replaced by a spinner while work is in progress.
 * The last icon given to setIconResource or iconResource2 is kept in iconResourceValue. It has to
 * be kept because showing progress clears the button's icon, and only the select setter puts the
 * stored icon back.
 */
package com.taldavan.ui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.LoadingButtonBinding
import com.taldavan.R
import androidx.lifecycle.LifecycleObserver

class ProgressButtonRound(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet), LifecycleObserver {

    private var iconResourceValue = 0

    var mContext: Context? = context

    lateinit var binding: LoadingButtonBinding

    interface ProgressButtonRoundListener {

    }

    init {
        // attachToRoot is false so the returned view is the layout root, which is then added here
        // and bound.
        LayoutInflater.from(context).inflate(R.layout.progress_button_round, this, false).run {
            addView(this)
            binding = LoadingButtonBinding.bind(this)
        }
    }

    fun setListener(listener: ProgressButtonRoundListener) {

    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.button.setIconResource(0)

            if (binding.button.isSelected) {
                binding.progress.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#1E2023"))
            } else {
                binding.progress.setBackgroundColor(Color.TRANSPARENT)
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
            }

            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * This only stores the value, and the button keeps its current icon until select is next
     * assigned. For example, setIconResource(A), then iconResource2 = B, then select = true leaves
     * the button showing B.
     */
    var iconResource2: Int
        get() = iconResourceValue
        set(value) {
            iconResourceValue = value
        }

    fun setIconResource(i: Int) {
        iconResourceValue = i
        binding.button.setIconResource(i)
    }

    var select: Boolean
        get() = binding.button.isSelected
        set(value) {
            // The setter restores the icon, hides the spinner, then applies the selection.
            // setProgressVisible reads isSelected only when showing, so the new selection doesn't
            // affect the hide.
            setIconResource(iconResourceValue)
            setProgressVisible(false)
            binding.button.isSelected = value
        }

    fun setText(text: String) {
        binding.button.text = text
    }
}
