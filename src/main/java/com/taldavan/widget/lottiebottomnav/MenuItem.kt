/*
 * Holds one tab's settings for LottieBottomNav: the animation names for each state, the label
 * font, the still progress and looping. copy builds a new item that shares the same FontBuilder.
 */
package com.taldavan.widget.lottiebottomnav

/** 底部导航的一项: 选中/未选中时的Lottie动画和文字 */
class MenuItem {

    enum class Source { Assets, Raw, Network }

    var fontBuilder: FontBuilder? = null
    var selectedLottie: String = ""
    var unselectedLottie: String = ""
    var source: Source = Source.Assets

    /** 未选中时动画停在的进度 */
    var progress: Float = 0f
    var loop: Boolean = false

    fun copy(): MenuItem = MenuItem().also {
        it.fontBuilder = fontBuilder
        it.selectedLottie = selectedLottie
        it.unselectedLottie = unselectedLottie
        it.source = source
        it.progress = progress
        it.loop = loop
    }
}
