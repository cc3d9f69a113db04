/*
 * Small helpers for views and resources: visibility, debounced clicks, scroll and text listeners,
 * dp conversion, bitmaps, layout sizes, colors, the keyboard, and a full-screen window. The
 * conversion helpers round to the nearest pixel. The view-size setters do nothing until the view
 * has layout params.
 */
package com.taldavan.ext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import android.animation.ObjectAnimator

/**
 * show is the same as visible, and hide is the same as gone. Both names are kept for callers.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** 列表每次滚动后, 以当前的纵向滚动距离调用[block] */
fun RecyclerView.onScrolled(block: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The total offset is passed, not dy. For example, after scrolling 120 px and then 30
            // px, block gets 120 and then 150.
            block(recyclerView.computeVerticalScrollOffset())
        }
    })
}

fun View.toggleVisibility() {
    // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

private const val CLICK_INTERVAL = 500L

/**
 * 防抖点击: 距上次点击不足[interval]毫秒的点击被忽略
 */
fun <T : View> T.onClick(interval: Long = CLICK_INTERVAL, block: (T) -> Unit) {
    // Each listener keeps its own time, starting at 0, so the first click always passes.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Only accepted clicks reset lastClick. For example, with an interval of 500 and clicks at
        // 1000, 1300 and 1600 ms, the first runs, the second is ignored (300 < 500), and the third
        // runs (600 ≥ 500).
        if (now - lastClick >= interval) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** dp转px, 按系统屏幕密度 */
val Number.dp: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * This uses the context's density, unlike Number.dp, which uses the system density. Adding 0.5
 * rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, which becomes 8.
 */
fun Context.dpToPx(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density + 0.5f).toInt()

fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 when the dimen is not found, so the height falls back to 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun View.getString(@StringRes id: Int): String = context.getString(id)

fun AndroidViewModel.getString(@StringRes id: Int, vararg formatArgs: Any): String =
    getApplication<Application>().getString(id, *formatArgs)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The result is null when the service is missing or is not a Vibrator.
 */
fun Context.vibrator(): Vibrator? = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

fun Context.drawableToBitmap(@DrawableRes id: Int): Bitmap {
    // The !! throws when the resource id can't be resolved.
    val drawable = ContextCompat.getDrawable(this, id)!!
    // Some drawables, such as plain colors, report an intrinsic size of -1, and createBitmap needs
    // a positive size, so each side is raised to at least 1.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

/** 按宽度等比缩放, 不超过[maxWidth]时原样返回 */
fun Bitmap.scaleToWidth(maxWidth: Int): Bitmap {
    // A maxWidth of zero or less, or a bitmap already narrow enough, returns this same bitmap
    // without copying.
    if (width <= maxWidth || maxWidth <= 0) return this
    // The height keeps the aspect ratio. For example, 1200×800 scaled to a width of 600 gives a
    // height of 400, and at least 1.
    val height = (height.toFloat() * maxWidth / width).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, maxWidth, height, true)
}

/** 以[alpha](0..255)替换颜色的透明度 */
fun Int.withAlpha(alpha: Int): Int = Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))

fun View.setHeight(height: Int) {
    // A view with no layout params yet is left unchanged. Assigning the params back requests a new
    // layout.
    val lp = layoutParams ?: return
    lp.height = height
    layoutParams = lp
}

fun View.setWidth(width: Int) {
    val lp = layoutParams ?: return
    lp.width = width
    layoutParams = lp
}

fun TextView.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string.
            block(s?.toString() ?: "")
        }
    })
}

fun hideKeyboard(activity: Activity?) {
    activity ?: return
    KeyboardUtils.hideSoftInput(activity)
}

/**
 * 内容延伸到状态栏下, 状态栏透明
 */
fun enableFullScreen(activity: Activity) {
    val window = activity.window
    // With decorFitsSystemWindows false, the content is laid out under the system bars, so the
    // layout must handle the insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // The window must draw the system bar backgrounds for statusBarColor to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

/** Turns the view from the angle from to the angle to (degrees) over duration ms. */
fun View.animateRotation(from: Float, to: Float, duration: Long) {
    // Each call starts a new animator from the from angle, so a running rotation jumps to from.
    ObjectAnimator.ofFloat(this, View.ROTATION, from, to).setDuration(duration).start()
}
