/*
 * Shows one of three placeholder panels over content: loading, error or empty. Each constructor
 * inflates the layout through the lazy binding and adds its root centred at full width. The show
 * methods fill in text and an optional looping Lottie animation, set mState, and then call
 * refreshVisibility. refreshVisibility shows the area that matches mState and hides the other two.
 * hide sets the whole view GONE, and setTheme recolours the three text views.
 */
package com.taldavan.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieDrawable
import com.taldavan.R
import app.databinding.LoadingAnimationBinding
import com.taldavan.ext.hide
import com.taldavan.ext.visible

/**
 * 包括空提示、加载中提示、错误提示等
 */
open class StackView : FrameLayout {

    enum class State {
        Loading,  // 正在加载中
        Error,  // 加载出错
        Empty // 没有数据
    }

    enum class Theme {
        Light,  // 主题白前景黑
        Night  // 主题黑前景白
    }

    /**
     * Public and mutable; a change made outside the show methods only takes effect at the next
     * refreshVisibility call.
     */
    var mState = State.Loading

    constructor(context: Context) : super(context) {
        addDataBindingRoot()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addDataBindingRoot()
    }

    /**
     * Inflated with attachToRoot false, so addDataBindingRoot attaches the root itself; the first
     * access, from a constructor body, creates the binding.
     */
    private val dataBindingLazy = lazy {
        DataBindingUtil.inflate<LoadingAnimationBinding>(
            LayoutInflater.from(context),
            R.layout.view_stack_view,
            this,
            false
        )
    }

    private val mDataBinding: LoadingAnimationBinding get() = dataBindingLazy.value

    /**
     * 添加 DataBinding 到视图上，相当于在代码里加载了一个布局
     */
    fun addDataBindingRoot() {
        // Meant to run once: the binding root is a single view, and ViewGroup.addView throws if
        // that child already has a parent.
        val rootView = mDataBinding.root
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        rootView.layoutParams = lp
        addView(rootView)
    }

    /**
     * 显示加载中提示，文字为空时隐藏文字
     */
    open fun showLoading(text: String? = null) {
        // A null text hides the label, but an empty string still shows an empty label.
        visibility = VISIBLE
        // 设置文字
        if (text != null) {
            mDataBinding.loadingText.text = text
            mDataBinding.loadingText.visible()
        } else {
            mDataBinding.loadingText.hide()
        }
        mDataBinding.progressIndicator.show()
        mState = State.Loading
        refreshVisibility()
    }


    /**
     * 显示错误提示，如加载失败、请求出错等
     */
    open fun showError(
        text: String?,
        animation: String? = null,
        action: (View) -> Unit = {}
    ) {
        mState = State.Error
        val subtitle: TextView = mDataBinding.subtitleView
        // A null text falls back to the error_load_failed string; only the subtitle receives the
        // click action, and the default action does nothing.
        subtitle.text = text ?: context.getString(R.string.error_load_failed)
        subtitle.setOnClickListener(action)
        // A null or empty name hides the animation view; otherwise the named asset loops forever,
        // restarting at each cycle.
        if (animation.isNullOrEmpty()) {
            mDataBinding.errorAnimationView.hide()
        } else {
            val animationView = mDataBinding.errorAnimationView
            animationView.setAnimation(animation)
            animationView.repeatMode = LottieDrawable.RESTART
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
            animationView.visible()
        }
        refreshVisibility()
        visibility = VISIBLE
    }

    /**
     * 显示空提示
     */
    open fun showEmpty(text: String?, animation: String? = null, action: (View) -> Unit) {
        mState = State.Empty
        // 显示提示动画
        if (animation.isNullOrEmpty()) {
            mDataBinding.emptyAnimationView.hide()
        } else {
            val animationView = mDataBinding.emptyAnimationView
            animationView.setAnimation(animation)
            animationView.repeatMode = LottieDrawable.RESTART
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
            animationView.visible()
        }
        // 设置文字
        mDataBinding.emptyText.text = text
        refreshVisibility()
        visibility = VISIBLE
    }

    /**
     * 隐藏当前视图
     */
    open fun hide() {
        // The empty animation view is hidden only in the Empty state; in the other states just the
        // whole view goes GONE.
        visibility = GONE
        if (mState == State.Empty) {
            mDataBinding.emptyAnimationView.hide()
        }
    }

    /**
     * 刷新视图展示
     */
    fun refreshVisibility() {
        // Each branch shows exactly one area and hides the other two, so the result depends only
        // on mState.
        when (mState) {
            State.Loading -> {
                mDataBinding.emptyArea.hide()
                mDataBinding.errorArea.hide()
                mDataBinding.loadingArea.visible()
            }

            State.Error -> {
                mDataBinding.loadingArea.hide()
                mDataBinding.emptyArea.hide()
                mDataBinding.errorArea.visible()
            }

            State.Empty -> {
                mDataBinding.emptyArea.visible()
                mDataBinding.errorArea.hide()
                mDataBinding.loadingArea.hide()
            }
        }
    }

    /**
     * Lets touches pass through: the view neither takes clicks nor scrolls with its parent, so a
     * sheet around it keeps its drag.
     */
    fun disabledGesture() {
        isClickable = false
        isNestedScrollingEnabled = false
    }

    /**
     * 设置主题颜色
     */
    fun setTheme(theme: Theme) {
        // Only the three text views are recoloured; the animations and the progress indicator keep
        // their own colours.
        val color = when (theme) {
            Theme.Light -> Color.BLACK
            Theme.Night -> Color.WHITE
        }
        mDataBinding.loadingText.setTextColor(color)
        mDataBinding.subtitleView.setTextColor(color)
        mDataBinding.emptyText.setTextColor(color)
    }
}
