/*
 * Sets things up in the order the later steps need. The account, the sign-in entry and the car
 * exist before main() starts the app, and logIn runs before connectVehicle. The activity returned
 * is the one all of these steps ran in.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.FragmentActivity
import com.taldavan.start.AndroidStart
import stub.fleet.Vehicle

/**
 * The start of the vehicle tab's later jobs: an owner whose carmaker account holds one vehicle
 * (Blue, vin [VIN]) logs in and connects it from the vehicle tab ([connectVehicle]). Answers
 * MainActivity, on the vehicle tab with its dashboard showing.
 */
fun AndroidStart.ownerWithVehicle(phone: String = "+8613800000021"): FragmentActivity {
    server.data.signUp("Lin", phone)
    server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
    addCar(Vehicle(11, VIN, "Blue").apply { state = "online" })
    val main = main()
    logIn(main, phone)
    connectVehicle(main)
    return main
}

/** The vin of the owner's vehicle. */
const val VIN = "LRW3E7FA0LC000011"
