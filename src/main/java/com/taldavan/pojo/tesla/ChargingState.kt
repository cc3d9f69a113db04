package com.taldavan.pojo.tesla

/**
 * 充电状态
 */
enum class ChargingState(val value: String) {
    /**
     * Each value string must match the JSON text exactly, including case, since the adapter
     * matches on it.
     */
    Disconnected("Disconnected"), // 未连接
    Stopped("Stopped"), // 停止
    Complete("Complete"), // 完成
    ChargingFast("ChargingFast"), // 快充中
    ChargingNormal("ChargingNormal"), // 普通充电中
    Charging("Charging"), // 充电中
    Error("Error"), // 错误
    /**
     * Any JSON string that is not listed above parses to this fallback.
     */
    Unknown("Unknown") // 未知
    ;

    companion object {
    }
}
