/*
 * Exposes a create-vehicle-key mutation's arguments as GraphQL variables in two forms: a map from
 * valueMap, and a streamed write through the marshaller, which reads the same mutation object.
 * Both forms include mobilePhoneNumber and teslaPassword only when those are defined.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CreateVehicleKeyMutationVariablesClosure(
    val mutation: CreateVehicleKeyMutation
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller {
    return CreateVehicleKeyMutationVariablesMarshaller(this)}

  override fun valueMap(): Map<String, Any?> {
    val builder = mutableMapOf<String, Any?>()
    builder["expireSeconds"] = mutation.expireSeconds
    builder["iconObjectId"] = mutation.iconObjectId
    // An undefined value leaves the key out of the map entirely, which is not the same as a key
    // mapped to null.
    if (mutation.mobilePhoneNumber.defined) {
      builder["mobilePhoneNumber"] = mutation.mobilePhoneNumber.value
    }
    builder["note"] = mutation.note
    builder["operationChoices"] = mutation.operationChoices
    if (mutation.teslaPassword.defined) {
      builder["teslaPassword"] = mutation.teslaPassword.value
    }
    builder["vin"] = mutation.vin
    return builder
  }
}
