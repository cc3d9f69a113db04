/*
 * Short helpers for toasts. The Context versions only make a Toast, which the caller must still
 * show. The Fragment versions go through requireContext, and showToast shows the string at once
 * through ShowToast.
 */
package com.taldavan.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.taldavan.utils.ShowToast

fun Context.makeToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, text, duration)

/**
 * This overload takes a string resource, which Toast.makeText resolves itself.
 */
fun Context.makeToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, resId, duration)

/**
 * requireContext throws when the fragment is not attached, so call this only while it is attached.
 */
fun Fragment.makeToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast =
    requireContext().makeToast(text, duration)

fun Fragment.makeToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
    requireContext().makeToast(resId, duration)

/**
 * 以[ShowToast]的样式弹出当前文字
 */
fun String.showToast(
    type: ShowToast.Type = ShowToast.Type.Default,
    gravity: ShowToast.Gravity = ShowToast.Gravity.Bottom,
    isLong: Boolean = false
) = ShowToast.show(this, type, isLong, gravity)
