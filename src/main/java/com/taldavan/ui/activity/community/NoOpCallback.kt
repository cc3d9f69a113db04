/*
 * Mention and topic jump callbacks for the text editor, both of which do nothing.
 */
package com.taldavan.ui.activity.community

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener

class NoOpCallback : OnEditTextUtilJumpListener {
    override fun notifyAt() = Unit
    override fun notifyTopic() = Unit
}
