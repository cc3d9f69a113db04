package app.ext

import androidx.annotation.StringRes
import com.taldavan.App

/** The app's string resource [id]. */
fun stringFromResource(@StringRes id: Int): String = App.instance.getString(id)
