/*
 * Builds and styles Material snackbars. A typical chain is makeSnackbar, then applyStyle,
 * setCloseable, configure or setDismissOnTouch, then showWith. Each styling call returns the same
 * Snackbar so the calls can be chained, and all of them must come before show to take effect on
 * first display.
 */
package com.taldavan.ext

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * The color is parsed once when the file is loaded and reused by every error snackbar.
 */
private val ERROR_BACKGROUND = Color.parseColor("#E53935")

fun makeSnackbar(text: CharSequence, view: View, duration: Int = Snackbar.LENGTH_SHORT): Snackbar =
    Snackbar.make(view, text, duration)

fun makeSnackbar(@StringRes resId: Int, view: View, duration: Int = Snackbar.LENGTH_SHORT): Snackbar =
    Snackbar.make(view, resId, duration)

/** 显示在Fragment的根视图上 */
fun Fragment.makeSnackbar(@StringRes resId: Int): Snackbar = makeSnackbar(resId, requireView())

/**
 * 统一样式: 出错时红底白字
 */
fun Snackbar.applyStyle(isError: Boolean = true): Snackbar {
    if (isError) {
        // With isError false, the snackbar keeps the theme's colors untouched.
        setBackgroundTint(ERROR_BACKGROUND)
        setTextColor(Color.WHITE)
        // The action text also turns white so that the "关闭" button stays readable on the red
        // background.
        setActionTextColor(Color.WHITE)
    }
    return this
}

/**
 * 常驻显示并带一个关闭按钮
 */
fun Snackbar.setCloseable(closeable: Boolean): Snackbar {
    if (closeable) {
        // LENGTH_INDEFINITE keeps the snackbar up until the close action or code dismisses it.
        // When closeable is false, the duration is left as it was.
        duration = Snackbar.LENGTH_INDEFINITE
        setAction("关闭") { dismiss() }
    }
    return this
}

/** 文字可多行显示 */
fun Snackbar.configure(maxLine: Boolean): Snackbar {
    // If the text view is not found, the safe call skips the change. maxLine true allows 5 lines,
    // and false allows 2.
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = if (maxLine) 5 else 2
    return this
}

/** 先执行配置再显示 */
fun Snackbar.showWith(block: Snackbar.() -> Unit = {}): Snackbar {
    // The block runs first so that its settings are in place before show.
    block()
    show()
    return this
}

fun showSnackbar(snackbar: Snackbar, block: Snackbar.() -> Unit = {}): Snackbar = snackbar.showWith(block)

/** A tap anywhere on the snackbar dismisses it. */
fun Snackbar.setDismissOnTouch(dismissOnTouch: Boolean): Snackbar {
    // When dismissOnTouch is false, any existing click listener is left in place.
    if (dismissOnTouch) view.setOnClickListener { dismiss() }
    return this
}
