package com.taldavan.graphql

import e.j.a.i.l
import e.j.a.i.s.e_2

class CreateVehicleKeyMutationVariablesClosure(
    val mutation: CreateVehicleKeyMutation
) : l.b() {
  /**
   * The marshaller reads these same variables, so both outputs stay in step.
   */
  override fun b(): e_2 {
    return CreateVehicleKeyMutationVariablesMarshaller(this)}

  override fun c(): Map<String, Any?> {
    val builder = mutableMapOf<String, Any?>()
    builder["expireSeconds"] = mutation.expireSeconds
    builder["iconObjectId"] = mutation.iconObjectId
    // Unset optional values get no key at all, which keeps this map in line with what the
    // marshaller writes.
    if (mutation.mobilePhoneNumber.b) {
      builder["mobilePhoneNumber"] = mutation.mobilePhoneNumber.a
    }
    builder["note"] = mutation.note
    // The list goes in as the object itself.
    builder["operationChoices"] = mutation.operationChoices
    if (mutation.teslaPassword.b) {
      builder["teslaPassword"] = mutation.teslaPassword.a
    }
    builder["vin"] = mutation.vin
    return builder
  }
}
