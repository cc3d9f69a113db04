/*
 * Exposes the two optional inputs of a BindInstallationMutation as operation variables. The
 * marshaller and valueMap both include a key only when its Input is defined, so the two views hold
 * the same keys. For example, if only installationId is defined, each view contains just
 * installationId.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeviceRegistrationVariables(val input: BindInstallationMutation) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // An undefined Input is left out entirely, while a defined Input is passed on with
                // its value, which may be null.
                if (input.deviceToken.defined) {
                    writer.writeString("deviceToken", input.deviceToken.value)
                }
                if (input.installationId.defined) {
                    writer.writeString("installationId", input.installationId.value)
                }
            }
        }
    }

    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        if (input.deviceToken.defined) {
            result["deviceToken"] = input.deviceToken.value
        }
        if (input.installationId.defined) {
            result["installationId"] = input.installationId.value
        }
        return result
    }
}
