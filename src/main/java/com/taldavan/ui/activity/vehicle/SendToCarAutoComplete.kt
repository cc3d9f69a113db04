package com.taldavan.ui.activity.vehicle

import android.content.Context
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The input tips for [keyword] that can be sent to the car: those with a point and a POI id.
 * The request blocks, so it runs on the IO dispatcher.
 */
suspend fun autoCompleteSearch(keyword: String, context: Context): List<Tip> =
    flow<List<Tip?>> { SendToCarInputTipsEmitter(Inputtips(context, InputtipsQuery(keyword, "")))(this) }
        .flowOn(Dispatchers.IO)
        .first()
        .filterNotNull()
        .filter { it.point != null && !it.poiID.isNullOrEmpty() }
