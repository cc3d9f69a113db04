/*
 * Maps charging-state strings to ChargingState, falling back to Unknown for unrecognised text, and
 * writes each state as its string.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * [ChargingState] 的适配器
 */
class ChargingStateAdapter {
    /**
     * Builds a value-to-constant map on each call; unmatched strings become Unknown.
     */
    @FromJson
    fun fromJson(value: String): ChargingState {
        // 未识别的值映射为 Unknown
        return ChargingState.values().associateBy { it.value }.getOrElse(value) { ChargingState.Unknown }
    }

    @ToJson
    fun toJson(type: ChargingState): String {
        return type.value
    }
}
