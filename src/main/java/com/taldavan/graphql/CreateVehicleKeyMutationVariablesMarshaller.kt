package com.taldavan.graphql

import e.j.a.i.s.e_2
import e.j.a.i.s.f

class CreateVehicleKeyMutationVariablesMarshaller(
    private val variables: CreateVehicleKeyMutationVariablesClosure
) : e_2 {
  override fun a(writer: f) {
    writer.e("expireSeconds", variables.mutation.expireSeconds)
    writer.h("iconObjectId", variables.mutation.iconObjectId)
    // Only written when the optional value's b flag is set, so an unset number is left out of the
    // variables instead of being sent as null.
    if (variables.mutation.mobilePhoneNumber.b) {
      writer.h("mobilePhoneNumber", variables.mutation.mobilePhoneNumber.a)
    }
    writer.h("note", variables.mutation.note)
    // The list is always written, even when empty; each choice is written as one list item in
    // order.
    writer.f("operationChoices") { listItemWriter ->
      variables.mutation.operationChoices.forEach { item ->
        listItemWriter.a(item)
      }
    }
    // Same rule as the phone number: the password key appears only when its b flag marks it as
    // set.
    if (variables.mutation.teslaPassword.b) {
      writer.h("teslaPassword", variables.mutation.teslaPassword.a)
    }
    writer.h("vin", variables.mutation.vin)
  }
}
