// Stands in for the old LeanCloud SDK's client callback (com.avos.avoscloud.im.v2.callback).
package com.avos.avoscloud.im.v2.callback

import com.avos.avoscloud.im.v2.AVIMClient
import com.avos.avoscloud.im.v2.AVIMException

abstract class AVIMClientCallback {
    abstract fun done(client: AVIMClient?, e: AVIMException?)
}
