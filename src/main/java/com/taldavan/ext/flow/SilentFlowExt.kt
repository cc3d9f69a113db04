package com.taldavan.ext.flow

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** Writes the text to the debug log. */
fun String.log() = LogUtils.d(this)

/** With silent set, an error only gets logged and ends the flow instead of reaching the collector. */
fun <T> Flow<T>.asFlowSilently(silent: Boolean): Flow<T> = if (silent) catch { LogUtils.e(it) } else this
