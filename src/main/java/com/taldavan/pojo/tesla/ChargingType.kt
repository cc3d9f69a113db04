/*
 * Lists three charging speed categories.
 */
package com.taldavan.pojo.tesla

enum class ChargingType{
    SuperCharging,
    FastCharging,
    NormalCharging;
}
