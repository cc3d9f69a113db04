package com.taldavan.core.network.state

/**
 * Whether the device is connected to a network.
 */
data class NetState(val isSuccess: Boolean = true)
