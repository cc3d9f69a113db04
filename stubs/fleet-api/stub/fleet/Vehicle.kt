// Stands in for a vehicle behind the carmaker's fleet API, which can't be had here: a plain vehicle
// that keeps its state (awake, locked, climate, charge, location, ...) and changes it as each
// command says. FleetApi answers the API's requests from it.
package stub.fleet

class Vehicle(
    val id: Long,
    val vin: String,
    var displayName: String,
) {
    /**
     * Once woken, the state here stays online. A real vehicle falls asleep again after a while
     * idle.
     */
    var state = "asleep"
    var locked = true
    var sentryMode = false
    var valetMode = false
    var valetPin: String? = null
    var frontTrunkOpen = false
    var rearTrunkOpen = false
    var windowsVented = false
    var odometer = 1234.5
    var carVersion = "2024.8.7"

    var climateOn = false
    /**
     * The inside temperature stays fixed here whatever the climate does. In a real cabin it moves
     * toward the driver's and passenger's settings.
     */
    var insideTemp = 18.0
    var outsideTemp = 12.0
    var driverTemp = 21.0
    var passengerTemp = 21.0
    var preconditioningMax = false
    var steeringWheelHeater = false
    val seatHeaters = IntArray(6)

    var batteryLevel = 80
    var chargeLimit = 90
    var chargingState = "Disconnected"
    var chargePortDoorOpen = false
    var chargeCurrentRequest = 16
    var chargeCurrentRequestMax = 32
    var chargeEnergyAdded = 0.0
    /** The charger's power while charging, in kW. */
    var chargerPower = 11

    var latitude = 31.2304
    var longitude = 121.4737
    var heading = 90
    var speed: Int? = null
    var shiftState: String? = null

    var speedLimitActive = false
    var speedLimitMph = 85.0
    var speedLimitPin: String? = null

    var carType = "model3"
    var exteriorColor = "PearlWhite"
    var trimBadging = "74d"
    var wheelType = "Pinwheel18"

    /** The app's key is paired with the vehicle, so it takes the app's commands. */
    var keyPaired = true

    /** Miles of range for a battery level, at about 3.1 miles a percent. */
    val batteryRange: Double get() = batteryLevel * 3.1

    fun summary(): Map<String, Any?> = linkedMapOf(
        "id" to id.toString(),
        "vehicle_id" to id + 1_000_000,
        "id_s" to id.toString(),
        "vin" to vin,
        "display_name" to displayName,
        "state" to state,
        "in_service" to false,
        "calendar_enabled" to true,
        "access_type" to "OWNER",
        "api_version" to 71,
        "option_codes" to null,
        "color" to null,
        "tokens" to emptyList<String>(),
    )

    fun chargeState(): Map<String, Any?> = linkedMapOf(
        "battery_level" to batteryLevel,
        "usable_battery_level" to batteryLevel,
        "battery_range" to batteryRange,
        "est_battery_range" to batteryRange * 0.9,
        "ideal_battery_range" to batteryRange,
        "charge_limit_soc" to chargeLimit,
        "charge_limit_soc_std" to 90,
        "charge_limit_soc_min" to 50,
        "charge_limit_soc_max" to 100,
        "charging_state" to chargingState,
        "charge_port_door_open" to chargePortDoorOpen,
        "charge_current_request" to chargeCurrentRequest,
        "charge_current_request_max" to chargeCurrentRequestMax,
        "charge_enable_request" to (chargingState == "Charging"),
        "charge_to_max_range" to (chargeLimit == 100),
        "charge_energy_added" to chargeEnergyAdded,
        "charger_power" to if (chargingState == "Charging") chargerPower else 0,
        // hours to the limit, at about 0.6 kWh a percent
        "time_to_full_charge" to if (chargingState == "Charging") (chargeLimit - batteryLevel).coerceAtLeast(0) * 0.6 / chargerPower else 0.0,
        "timestamp" to System.currentTimeMillis(),
    )

    fun climateState(): Map<String, Any?> = linkedMapOf(
        "inside_temp" to insideTemp,
        "outside_temp" to outsideTemp,
        "driver_temp_setting" to driverTemp,
        "passenger_temp_setting" to passengerTemp,
        "is_climate_on" to climateOn,
        "is_auto_conditioning_on" to climateOn,
        "is_preconditioning" to preconditioningMax,
        "defrost_mode" to if (preconditioningMax) 2 else 0,
        "is_front_defroster_on" to preconditioningMax,
        "steering_wheel_heater" to steeringWheelHeater,
        "seat_heater_left" to seatHeaters[0],
        "seat_heater_right" to seatHeaters[1],
        "seat_heater_rear_left" to seatHeaters[2],
        "seat_heater_rear_center" to seatHeaters[4],
        "seat_heater_rear_right" to seatHeaters[5],
        "timestamp" to System.currentTimeMillis(),
    )

    fun driveState(): Map<String, Any?> = linkedMapOf(
        "latitude" to latitude,
        "longitude" to longitude,
        "heading" to heading,
        "speed" to speed,
        "shift_state" to shiftState,
        "timestamp" to System.currentTimeMillis(),
    )

    fun vehicleState(): Map<String, Any?> {
        val window = if (windowsVented) 1 else 0
        return linkedMapOf(
            "locked" to locked,
            "sentry_mode" to sentryMode,
            "valet_mode" to valetMode,
            "ft" to if (frontTrunkOpen) 1 else 0,
            "rt" to if (rearTrunkOpen) 1 else 0,
            "fd_window" to window,
            "fp_window" to window,
            "rd_window" to window,
            "rp_window" to window,
            "odometer" to odometer,
            "car_version" to carVersion,
            "vehicle_name" to displayName,
            "speed_limit_mode" to linkedMapOf(
                "active" to speedLimitActive,
                "current_limit_mph" to speedLimitMph,
                "pin_code_set" to (speedLimitPin != null),
            ),
            "timestamp" to System.currentTimeMillis(),
        )
    }

    fun vehicleConfig(): Map<String, Any?> = linkedMapOf(
        "car_type" to carType,
        "exterior_color" to exteriorColor,
        "trim_badging" to trimBadging,
        "wheel_type" to wheelType,
    )

    /** The whole state, or the parts [endpoints] names (location_data is the drive state). */
    fun vehicleData(endpoints: Set<String>?): Map<String, Any?> {
        fun wanted(part: String) = endpoints == null || part in endpoints
        return summary() + listOfNotNull(
            if (wanted("charge_state")) "charge_state" to chargeState() else null,
            if (wanted("climate_state")) "climate_state" to climateState() else null,
            if (wanted("drive_state") || wanted("location_data")) "drive_state" to driveState() else null,
            if (wanted("vehicle_state")) "vehicle_state" to vehicleState() else null,
            if (wanted("vehicle_config")) "vehicle_config" to vehicleConfig() else null,
        )
    }

    /**
     * Carries out [command] with its JSON [body]; the reason it can't, or null when done. A
     * command the vehicle doesn't know is refused.
     */
    fun command(command: String, body: Map<String, Any?>): String? {
        fun on() = body["on"].toString().toBoolean()
        when (command) {
            "door_lock" -> locked = true
            "door_unlock" -> locked = false
            "auto_conditioning_start" -> climateOn = true
            "auto_conditioning_stop" -> { climateOn = false; preconditioningMax = false }
            "set_temps" -> {
                driverTemp = (body["driverTemp"] as Number?)?.toDouble() ?: return "driverTemp missing"
                passengerTemp = (body["passengerTemp"] as Number?)?.toDouble() ?: driverTemp
            }
            "set_preconditioning_max" -> { preconditioningMax = on(); if (preconditioningMax) climateOn = true }
            "remote_seat_heater_request" -> {
                val heater = (body["heater"] as Number?)?.toInt() ?: return "heater missing"
                if (heater !in seatHeaters.indices) return "no such heater"
                seatHeaters[heater] = ((body["level"] as Number?)?.toInt() ?: 0).coerceIn(0, 3)
            }
            "remote_steering_wheel_heater_request" -> steeringWheelHeater = on()
            "flash_lights", "honk_horn" -> Unit
            "charge_port_door_open" -> chargePortDoorOpen = true
            "charge_port_door_close" -> {
                if (chargingState == "Charging") return "charging"
                chargePortDoorOpen = false
            }
            "charge_start" -> {
                if (batteryLevel >= chargeLimit) return "complete"
                chargePortDoorOpen = true
                // Charging starts here even from Disconnected, where a real vehicle with no cable
                // refuses. The battery level and energy added then stay fixed instead of rising
                // toward chargeLimit.
                chargingState = "Charging"
            }
            "charge_stop" -> {
                if (chargingState != "Charging") return "not_charging"
                chargingState = "Stopped"
            }
            "charge_max_range" -> chargeLimit = 100
            "charge_standard" -> chargeLimit = 90
            "set_charge_limit" -> {
                val percent = body["percent"]?.toString()?.toDoubleOrNull()?.toInt() ?: return "percent missing"
                chargeLimit = percent.coerceIn(50, 100)
            }
            "set_sentry_mode" -> sentryMode = on()
            "set_valet_mode" -> {
                val enable = body["on"] as Boolean? ?: return "on missing"
                val password = body["password"]?.toString()
                if (!enable && valetPin != null && valetPin != password) return "wrong password"
                valetMode = enable
                valetPin = if (enable) password else null
            }
            "window_control" -> windowsVented = when (body["command"]) {
                "vent" -> true
                "close" -> false
                else -> return "unknown window command"
            }
            "actuate_trunk" -> when (body["which_trunk"]) {
                "front" -> frontTrunkOpen = true
                "rear" -> rearTrunkOpen = !rearTrunkOpen
                else -> return "unknown trunk"
            }
            "speed_limit_activate" -> {
                val pin = body["pin"]?.toString() ?: return "pin missing"
                if (speedLimitPin != null && speedLimitPin != pin) return "incorrect_pin"
                speedLimitPin = pin
                speedLimitActive = true
            }
            "speed_limit_deactivate" -> {
                if (speedLimitPin != body["pin"]?.toString()) return "incorrect_pin"
                speedLimitActive = false
            }
            "speed_limit_clear_pin" -> {
                if (speedLimitPin != body["pin"]?.toString()) return "incorrect_pin"
                speedLimitPin = null
                speedLimitActive = false
            }
            "speed_limit_set_limit" -> {
                val mph = body["limit_mph"]?.toString()?.toDoubleOrNull() ?: return "limit_mph missing"
                speedLimitMph = mph.coerceIn(50.0, 90.0)
            }
            "remote_start_drive" -> Unit
            "navigation_gps_request" -> navigateTo(body)
            else -> return "unknown command"
        }
        return null
    }

    /** Where the car's navigation leads: latitude, longitude and the place's name; null while none is set. */
    var destination: Map<String, Any?>? = null

    private fun navigateTo(body: Map<String, Any?>) {
        destination = mapOf("latitude" to body["lat"], "longitude" to body["lon"], "title" to body["title"])
    }
}
