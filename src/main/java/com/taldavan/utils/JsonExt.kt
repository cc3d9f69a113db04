package com.taldavan.utils

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** This value as JSON, written by the app's Moshi ([JsonAdapter.adapter]) for its declared type T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> T.toJson(): String = JsonAdapter.adapter.adapter<T>(typeOf<T>().javaType).toJson(this)

/** This JSON read as a T by the app's Moshi; null for a JSON null or text that does not parse as a T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> String.fromJson(): T? =
    runCatching { JsonAdapter.adapter.adapter<T>(typeOf<T>().javaType).fromJson(this) }.getOrNull()
