/*
 * Wraps an inflated round button with a spinner that covers it while work is in progress. Unlike
 * ProgressButtonRound, it leaves the button's icon untouched. The spinner's background and tint
 * are chosen from the button's selected state when the spinner is shown.
 */
package com.taldavan.ui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.LoadingButtonBinding2
import com.taldavan.R
import androidx.lifecycle.LifecycleObserver

class ProgressButtonRound2(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet), LifecycleObserver {

    var mContext: Context? = context


    lateinit var binding: LoadingButtonBinding2

    interface ProgressButtonRound2Listener {

    }

    init {
        // attachToRoot is false so the returned view is the layout root, which is added here and
        // bound.
        LayoutInflater.from(context).inflate(R.layout.progress_button_round2, this, false).run {
            addView(this)
            binding = LoadingButtonBinding2.bind(this)
        }
    }

    fun setListener(listener: ProgressButtonRound2Listener) {

    }

    fun setProgressVisible(visible: Boolean) {

        if (visible) {


            if (binding.button.isSelected) {
                binding.progress.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#1E2023"))
            } else {
                binding.progress.setBackgroundColor(Color.parseColor("#1E2023"))
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
            }

            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    var select: Boolean
        get() = binding.button.isSelected
        set(value) {
            // Hiding the spinner first means the next setProgressVisible(true) recomputes the
            // colors for the new selection. As a result, no spinner stays tinted for the old state
            // after the selection changes.
            setProgressVisible(false)
            binding.button.isSelected = value
        }

    fun setIconResource(i: Int) {
        binding.button.setIconResource(i)
    }

    fun setText(text: String) {
        binding.button.text = text
    }
}
