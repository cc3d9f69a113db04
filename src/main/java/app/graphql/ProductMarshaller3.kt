package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ProductMarshaller3(val value: CurrentUserQuery.CurrentUser) : l {
    override fun a(writer: r) {
        val fields = CurrentUserQuery.CurrentUser.RESPONSE_FIELDS
        // Output order follows the RESPONSE_FIELDS indexes.
        writer.c(fields[0], value.__typename)
        writer.c(fields[1], value.objectId)
        writer.c(fields[2], value.avatarUrl)
        writer.c(fields[3], value.nickname)
        writer.c(fields[4], value.mobilePhoneNumber)
        writer.g(fields[5], value.mobilePhoneVerified)
        writer.g(fields[6], value.isProfileFilled)
        writer.g(fields[7], value.isTeslaAuthBound)
        writer.g(fields[8], value.isVehicleBound)
        val level = value.level
        // Level is nested; null writes a null object.
        writer.f(fields[9], level?.let { VehicleKeyIconMarshaller(it) })
    }
}
