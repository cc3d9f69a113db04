/*
 * Gives an activity a TitleBarModel whose close action finishes that activity and whose title
 * starts with the given text.
 */
package com.taldavan.ext

import android.app.Activity
import androidx.databinding.ObservableField
import app.discount.model.TitleBarModel

/** The title bar model of a screen: shows title, and its close button finishes the activity. */
fun Activity.titleBarModel(title: String): TitleBarModel {
    // The activity is kept in a local because, inside the object expression, this refers to the
    // model.
    val activity = this
    return object : TitleBarModel() {
        override fun close() = activity.finish()
        /**
         * Each model gets a fresh ObservableField for its title, and the title text is set on the
         * model's title once it is built.
         */
        override fun createTitle() = ObservableField<String>()
    }.also { it.title.set(title) }
}
