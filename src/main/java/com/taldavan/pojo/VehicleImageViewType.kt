/*
 * Declares an enum whose single constant is colorfulRear.
 */
package com.taldavan.pojo

enum class VehicleImageViewType {
    colorfulRear
}
