/*
 * A like control built from one inflated layout: a count button, a static icon button and a Lottie
 * animation view. Construction checks that all three views exist and throws an exception naming
 * the first missing ID. updateLikeState sets the selected state on both buttons and chooses
 * whether the icon or the animation is shown. When it animates, a listener hides the animation and
 * shows the icon again once playback ends or is cancelled. Calls that arrive while the animation
 * is playing are ignored.
 */
package com.taldavan.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LottieButtonsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.taldavan.R
import com.taldavan.ext.gone
import com.taldavan.ext.invisible
import com.taldavan.ext.vibrator
import com.taldavan.ext.visible

class XTLikeButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: LottieButtonsBinding

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.like_button, this, false)
        addView(rootView)
        val firstButton: MaterialButton? = rootView.findViewById(R.id.count)
        val secondButton: MaterialButton? = rootView.findViewById(R.id.img)
        val animationView: LottieAnimationView? = rootView.findViewById(R.id.lottie)

        if (firstButton == null || secondButton == null || animationView == null) {
            // The order of the branches decides which ID is reported when more than one view is
            // missing.
            val missingId =
                when {
                    firstButton == null -> R.id.count
                    secondButton == null -> R.id.img
                    else -> R.id.lottie
                }
            val missingName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        binding =
            LottieButtonsBinding(
                rootView as ConstraintLayout, firstButton, secondButton, animationView
            )
    }

    fun updateLikeState(liked: Boolean, animation: Boolean = false) {
        // Any call made during playback is dropped. For example, an unlike tapped in the middle of
        // the animation leaves both buttons selected until the caller calls again.
        if (binding.animationView.isAnimating) {
            return
        }
        binding.secondButton.isSelected = liked
        binding.firstButton.isSelected = liked
        // Without animation, the liked and unliked states end with the same visibility, icon shown
        // and animation hidden; only the selected state differs.
        if (liked) {
            binding.animationView.gone()
            binding.secondButton.visible()
            if (animation) {
                binding.animationView.visible()
                // invisible keeps the icon's space in the layout while the animation is shown in
                // its place.
                binding.secondButton.invisible()
                // Any vibration still running is cancelled before the 10 ms pulse, so quick
                // repeated likes do not overlap. The ?. calls skip the vibration when no vibrator
                // is returned.
                context.vibrator()?.cancel()
                context.vibrator()?.vibrate(10) // 震动
                // Restore the static button once the animation finishes or is cancelled.
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {
                        binding.animationView.gone()
                        // Removing every listener means the next play only has the listener added
                        // for that play; otherwise listeners would pile up with each animated
                        // like.
                        binding.animationView.removeAllAnimatorListeners()
                        binding.secondButton.visible()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.animationView.gone()
                        binding.animationView.removeAllAnimatorListeners()
                        binding.secondButton.visible()
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
                // Playback starts only after the listener is attached, so its end or cancel
                // callback always runs.
                binding.animationView.playAnimation()
            }
        } else {
            binding.animationView.gone()
            binding.secondButton.visible()
        }
    }

    fun setCount(count: Int) {
        // The count is shown as plain decimal text, so 1200 appears as "1200".
        binding.firstButton.text = count.toString()
    }

    fun setChecked(checked: Boolean) {
    }
}
