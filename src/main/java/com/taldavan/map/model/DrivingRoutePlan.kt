/*
 * Moshi model of a driving route as a replaceable list of steps.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrivingRoutePlan(var steps: List<RoutePlan.DrivingStep>)
