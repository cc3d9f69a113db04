/*
 * Wraps an inflated oval button layout and lays a progress overlay over it: a mask view and a
 * spinner that are shown or hidden together. The colors of the mask and spinner are picked from
 * the button's selected state at the moment the overlay is shown. Set select before calling
 * setProgressVisible(true) so the colors match. Changing select while the overlay is visible keeps
 * the old colors, because select never touches the overlay.
 */
package com.taldavan.ui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ProgressButtonOvalBinding
import com.taldavan.R
import androidx.lifecycle.LifecycleObserver

class ProgressButtonOval(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet), LifecycleObserver {


    var mContext: Context? = context

    lateinit var binding: ProgressButtonOvalBinding

    interface ProgressButtonOvalListener {

    }

    init {
        // With attachToRoot false, inflate returns the layout's own root view. That view is added
        // to this one and handed to bind. The binding property can be used only after this block.
        LayoutInflater.from(context).inflate(R.layout.progress_button_oval, this, false).run {
            addView(this)
            binding = ProgressButtonOvalBinding.bind(this)
        }
    }

    fun setListener(listener: ProgressButtonOvalListener) {

    }


    fun setProgressVisible(visible: Boolean) {

        if (visible) {
            binding.mask.visibility = View.VISIBLE

            if (binding.button.isSelected) {
                binding.mask.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#1E2023"))
            } else {
                binding.mask.setBackgroundColor(Color.parseColor("#1E2023"))
                binding.progress.indeterminateTintList =
                    ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
            }

            binding.progress.visibility = View.VISIBLE
        } else {
            binding.mask.visibility = View.GONE
            binding.progress.visibility = View.GONE
        }
    }

    var select: Boolean
        get() = binding.button.isSelected
        set(value) {
            binding.button.isSelected = value
        }

    fun setIconResource(i: Int) {
        binding.button.setIconResource(i)
    }

    fun setText(text: String) {
        binding.button.text = text
    }
}
