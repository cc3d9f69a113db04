/*
 * createFrom edits a copy of the template, which stays unchanged, setting its font; pausedProgress
 * sets the copy's still progress and returns the builder for chaining.
 */
package com.taldavan.widget.lottiebottomnav

/** 以一项为模板生成新的一项 */
class MenuItemBuilder private constructor(val menuItem: MenuItem) {

    fun pausedProgress(progress: Float): MenuItemBuilder {
        menuItem.progress = progress
        return this
    }

    companion object {
        @JvmStatic
        fun createFrom(template: MenuItem, fontBuilder: FontBuilder): MenuItemBuilder =
            MenuItemBuilder(template.copy().also { it.fontBuilder = fontBuilder })
    }
}
