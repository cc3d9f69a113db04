// Stands in for RichEditText's listener (com.shuyu.textutillib.listener): "@" or "#" was typed.
package com.shuyu.textutillib.listener

interface OnEditTextUtilJumpListener {
    fun notifyAt()
    fun notifyTopic()
}
