/*
 * Pairs a LeanCloud chat message with a mutable status, defaulting to Done, and an optional
 * listener with one callback per status.
 */
package com.taldavan.chat.model

import cn.leancloud.im.v2.AVIMMessage

class XTMessage(val message: AVIMMessage, var status: Status = Status.Done) {
    enum class Status {
        Loading, Done, Error
    }

    interface Listener {
        fun onLoading()
        fun onDone()
        fun onError()
    }

    var listener: Listener? = null
}
