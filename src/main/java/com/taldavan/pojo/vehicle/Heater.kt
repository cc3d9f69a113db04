/*
 * Names seat heater positions, each tied to a fixed integer code.
 */
package com.taldavan.pojo.vehicle

enum class Heater(val value: Int) {
    Driver(0),
    Passenger(1),
    RearLeft(2),
    RearCenter(4),
    RearRight(5);
}
