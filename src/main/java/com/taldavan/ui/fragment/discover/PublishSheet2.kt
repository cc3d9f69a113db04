/*
 * Shows a publish sheet as a dialog fragment whose three caller-supplied callbacks reach the
 * data-bound layout through getters. onCreateView inflates the layout, binds this fragment and a
 * ClickHandler, and plays the entry animations. Taps on the mask or container call hideSheet,
 * which plays the reverse animations and dismisses when the image's animation ends. hideSheet
 * reads the binding field, so it needs onCreateView to have run.
 */
package com.taldavan.ui.fragment.discover

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.PublishSheetItemBinding
import app.discover.ui.DismissOnAnimationEnd
import app.widget.dialog.BaseDialog
import com.taldavan.R
import com.taldavan.ext.dpToPx

class PublishSheet2(
    private var fadongtai: (Boolean) -> Unit,
    private var onSaoyisao: () -> Unit,
    private var faxianzhi: () -> Unit,
    context: Context
) : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, as hideSheet would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PublishSheetItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with a BaseDialog; requireContext throws
        // IllegalStateException when the fragment is not attached.
        return BaseDialog(requireContext())
    }

    /** The sheet's actions under the names its binding reads them by. */
    val visibilityListener: (Boolean) -> Unit get() = fadongtai
    val onScanClick: () -> Unit get() = onSaoyisao
    val onDiscoverClick: () -> Unit get() = faxianzhi

    inner class ClickHandler {
        /**
         * Lets the layout's item variable reach back to the enclosing sheet.
         */
        val sheet: PublishSheet2 get() = this@PublishSheet2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.publish_sheet2,
            container,
            false
        )
        // 设置绑定变量
        binding.fragment = this
        binding.item = ClickHandler()
        // Turns the image 90 degrees about its own centre (pivots at half its width and height) in
        // 200 ms; hideSheet turns it back from 90 to 0.
        val anim = RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 200
        }
        val crossAnimationSet = AnimationSet(true).apply {
            addAnimation(anim)
        }

        binding.imageView.startAnimation(crossAnimationSet)

        // 显示卡片视图
        val cardAnim = context?.let {
            // The card starts 165 dp to the right of its place, converted to pixels for this
            // context, and slides back to 0.
            TranslateAnimation(it.dpToPx(165).toFloat(), 0f, 0f, 0f)
        }?.apply {
            duration = 200
        }
        val cardAnimationSet = AnimationSet(true).apply {
            addAnimation(cardAnim)
        }

        binding.cardView.startAnimation(cardAnimationSet)

        // Both taps close through the animated hideSheet instead of dismissing at once.
        binding.maskView.setOnClickListener {
            hideSheet(this)
        }

        binding.container.setOnClickListener {
            hideSheet(this)
        }
        return binding.root
    }

    companion object {
        /**
         * 隐藏面板
         */
        fun hideSheet(sheet: PublishSheet2) {
            // Closing fades the image from opaque to transparent while rotating it from 90 back to
            // 0, both over 200 ms.
            val alphaSet = AnimationSet(true).apply {
                val alpha = AlphaAnimation(1f, 0f).apply {
                    duration = 200
                }
                addAnimation(alpha)
                val rotate = RotateAnimation(
                    90f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 200
                }
                addAnimation(rotate)
            }
            sheet.binding.imageView.startAnimation(alphaSet)
            val traSet = AnimationSet(true).apply {
                val traX = sheet.context?.let {
                    // Mirror of the entry slide: the card moves from its place to 165 dp right.
                    TranslateAnimation(
                        0f,
                        it.dpToPx(165).toFloat(),
                        0f,
                        0f
                    )
                }?.apply {
                    duration = 200
                }
                addAnimation(traX)
            }
            sheet.binding.cardView.startAnimation(traSet)
            // Dismissal hangs on the image's set; the card's slide also lasts 200 ms, so both end
            // together.
            alphaSet.setAnimationListener(DismissOnAnimationEnd(sheet))
        }
    }
}
