/*
 * Shows a full-size placeholder for content that is loading or has failed, built from the
 * view_error layout inflated into this FrameLayout. Setting type fills title, msg and animPath
 * from a fixed table. showError copies those into the views, plays the Lottie animation from
 * animPath and wires the retry button. A retry click runs showLoading, the caller's callback and
 * showRetry in that order, on the same thread. mState holds the last state entered, and
 * updateProgress and hideView decide visibility from it, so the state must be set before they are
 * called.
 */
package com.taldavan.ui.widget.error

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingBinding
import app.ui.loadmore.contract.Marker2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.taldavan.R
import com.taldavan.ext.gone
import com.taldavan.ext.visible
import com.taldavan.ext.getString

/*
 * The view_error layout's views under the names of their ids (title, summary, progressBar,
 * errorAnimationView). title and summary are looked up by id because LoadingBinding's
 * titleView/messageView do not follow the ids.
 */
private val LoadingBinding.title: TextView get() = root.findViewById(R.id.title)
private val LoadingBinding.summary: TextView get() = root.findViewById(R.id.summary)
private val LoadingBinding.progressBar: CircularProgressIndicator get() = progressIndicator
private val LoadingBinding.errorAnimationView: LottieAnimationView get() = lottieView

/**
 * 错误的View,用于当数据加载错误的时候来显示
 */
open class ErrorView : FrameLayout, Marker2 {
    enum class State {
        Loading, Error, Empty
    }

    enum class Theme {
        Light, Night
    }

    enum class ErrorType {
        Network,
        Address,
        AddressSearch
    }

    var mState = State.Loading
    var title = ""
    var msg = ""
    var animPath = ""
    /**
     * The initializer sets the field without running the setter. Until type is assigned, title,
     * msg and animPath stay empty, so showError then hides the animation.
     */
    var type = ErrorType.Network
        set(value) {
            field = value
            when (value) {
                ErrorType.Network -> {
                    title = "网络异常"
                    msg = "当前网络异常\n" +
                            "请点击按钮以重新获取"
                    animPath = "lottie/error_not_network.zip"
                }

                ErrorType.Address -> {
                    title = "获取定位失败"
                    msg = "获取定位失败\n" +
                            "请点击按钮以重新获取"
                    animPath = "lottie/error_not_address.zip"
                }

                ErrorType.AddressSearch -> {
                    title = "搜索不到地址"
                    msg = "搜索不到地址\n" +
                            "请点击按钮以重新获取"
                    animPath = "lottie/error_not_search_address.zip"
                }
            }
        }
    /**
     * Only the title's text color follows the theme; the summary keeps the color from its layout.
     */
    var theme = Theme.Light
        set(value) {
            field = value
            val textColor = when (value) {
                Theme.Light -> Color.parseColor("#1e2023")
                Theme.Night -> Color.parseColor("#ffffff")
            }
            mDataBinding.title.setTextColor(textColor)
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Inflated on first access, which is initView during construction. attachToRoot is false
     * because initView adds the root itself with its own layout params.
     */
    private val mDataBinding by lazy {
        DataBindingUtil.inflate<LoadingBinding>(
            LayoutInflater.from(context),
            R.layout.view_error,
            this,
            false
        )
    }

    fun initView() {
        val view = mDataBinding.root.apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(view)
    }

    // The parameter is not used by the loading state.
    fun showLoading(message: String? = null) {
        isVisible = true
        mDataBinding.apply {
            retryButton.text = getString(R.string.load_more_loading)
            progressBar.show()
        }
        updateProgress()
        mState = State.Loading
    }

    override fun showRetry() {
        mDataBinding.apply {
            progressBar.hide()
            retryButton.text = getString(R.string.retry)
        }
    }

    /**
     * The animation is set to gone only when leaving the Empty state; after Error it keeps its
     * last visibility.
     */
    override fun hideView() {
        isVisible = false
        if (mState == State.Empty) {
            mDataBinding.errorAnimationView.gone()
        }
    }


    override fun showError(fn: (Marker2) -> Unit) {
        mState = State.Error
        mDataBinding.title.text = title
        mDataBinding.summary.text = msg ?: context.getString(R.string.error_load_failed)
        // Replaces any earlier listener, so only the latest fn is called on retry.
        mDataBinding.retryButton.setOnClickListener {
            showLoading()
            fn(this)
            showRetry()
        }
        // Example: if type was never assigned, animPath is empty and the animation view is gone;
        // after type = Address, the address animation loops endlessly.
        if (animPath.isNotEmpty()) {
            mDataBinding.errorAnimationView.apply {
                setAnimation(animPath)
                repeatMode = LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
                visible()
            }
        } else {
            mDataBinding.errorAnimationView.gone()
        }
        updateProgress()
        isVisible = true
    }

    /**
     * The progress bar is visible only in Empty; both Loading and Error set it to gone.
     */
    fun updateProgress() {
        mDataBinding.progressBar.apply {
            when (mState) {
                State.Loading -> gone()
                State.Error -> gone()
                State.Empty -> visible()
            }
        }
    }
}
