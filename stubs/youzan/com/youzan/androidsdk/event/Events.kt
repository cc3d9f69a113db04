// Stands in for the Youzan SDK's page events (com.youzan.androidsdk.event): what a shop page asks of the
// app.
package com.youzan.androidsdk.event

import android.content.Context
import android.content.Intent
import com.youzan.androidsdk.model.goods.GoodsShareModel

interface Event

abstract class AbsAuthEvent : Event {
    abstract fun call(context: Context?, haveSuccess: Boolean)
}

abstract class AbsShareEvent : Event {
    abstract fun call(context: Context?, data: GoodsShareModel)
}

abstract class AbsChooserEvent : Event {
    abstract fun call(context: Context?, intent: Intent?, requestCode: Int)
}
