/*
 * Writes the logged-in user of a phone login as eleven fields: five strings for identity and
 * contact, then six Boolean account-state flags. Every write pairs one RESPONSE_FIELDS index with
 * one property, so the array and these calls must change together.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes all eleven User fields by position; the array must stay at exactly eleven entries in this
 * order.
 */
class LoginByAliyunUserMarshaller(val data: LoginByAliyunMutation.User) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LoginByAliyunMutation.User.RESPONSE_FIELDS[0], data.__typename)
        // objectId, nickname, avatarUrl and the phone number come in that order at indexes 1 to 4.
        // This differs from the SMS login user marshaller, which writes avatarUrl first.
        writer.writeString(LoginByAliyunMutation.User.RESPONSE_FIELDS[1], data.objectId)
        writer.writeString(LoginByAliyunMutation.User.RESPONSE_FIELDS[2], data.nickname)
        writer.writeString(LoginByAliyunMutation.User.RESPONSE_FIELDS[3], data.avatarUrl)
        writer.writeString(LoginByAliyunMutation.User.RESPONSE_FIELDS[4], data.mobilePhoneNumber)
        // Fields 5 to 10 are booleans, so their declared types must stay Boolean for these writes.
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[5], data.mobilePhoneVerified)
        // After mobilePhoneVerified, the flags run profile-filled, then two authorization flags,
        // then the vehicle and messaging bindings, at indexes 6 to 10.
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[6], data.isProfileFilled)
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[7], data.isTeslaAuthGranted)
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[8], data.isTeslaAuthBound)
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[9], data.isVehicleBound)
        writer.writeBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[10], data.isWechatBound)
    }

}
