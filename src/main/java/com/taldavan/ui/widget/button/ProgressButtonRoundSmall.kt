/*
 * Wraps an inflated small round button that reads an icon and an animation from its XML attributes
 * and shows one or the other depending on selection. When selected, the icon is cleared and the
 * animation is shown. When unselected, the animation is hidden and the icon kept in resourceId is
 * restored. A spinner can replace the icon while work runs, but hiding the spinner does not bring
 * the icon back; only the select setter does.
 */
package com.taldavan.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ProgressButtonRoundSmallBinding
import com.taldavan.R
import androidx.lifecycle.LifecycleObserver

class ProgressButtonRoundSmall(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet), LifecycleObserver {

    var resourceId: Int? = 0

    var mContext: Context? = context

    lateinit var binding: ProgressButtonRoundSmallBinding

    interface ProgressButtonRoundSmallListener {

    }

    init {


        LayoutInflater.from(context).inflate(R.layout.progress_button_round_small, this, false).run {
            addView(this)
            binding = ProgressButtonRoundSmallBinding.bind(this)
        }
        // The button shows the word its layout describes it with.
        binding.button.text = contentDescription

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressButtonRoundSmall)

        // attribute 0: icon resource, attribute 1: lottie animation asset
        this.resourceId = a?.getResourceId(
            0,
            R.drawable.ic_vehicle_climate_fan
        )

        // resourceId falls back to the default drawable when the attribute is unset, so an icon is
        // applied on every inflation.
        resourceId?.run { setIconResource(this) }


        val s = a?.getString(1)

        if (s != null && s.isNotEmpty()) {
            binding.lottie.setAnimation(s)
        }

        // The attributes must be read before recycle, since the TypedArray can't be used after it.
        a?.recycle()
    }

    fun setListener(listener: ProgressButtonRoundSmallListener) {

    }

    fun setProgressVisible(visible: Boolean) {

        if (visible) {
            binding.button.setIconResource(0)
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    var select: Boolean
        get() = binding.button.isSelected
        set(value) {
            setProgressVisible(false)
            binding.button.isSelected = value

            if (value) {
                binding.button.setIconResource(0)
                binding.lottie.visibility = View.VISIBLE
            } else {
                binding.lottie.visibility = View.GONE
                resourceId?.run { binding.button.setIconResource(this) }
            }

        }

    /**
     * This does not update resourceId, so the next select = false reverts to the icon from XML
     * rather than to i.
     */
    fun setIconResource(i: Int?) {
        i?.run { binding.button.setIconResource(this) }
    }

    fun setText(text: String) {
        binding.button.text = text
    }
}
