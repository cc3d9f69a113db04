/*
 * Writes each mutation argument to an Apollo InputFieldWriter under the same names that valueMap
 * uses, reading values through the variables object's mutation.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateVehicleKeyMutationVariablesMarshaller(
    private val variables: CreateVehicleKeyMutationVariablesClosure
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("expireSeconds", variables.mutation.expireSeconds)
    writer.writeString("iconObjectId", variables.mutation.iconObjectId)
    // This field is skipped when undefined, as in valueMap, so the writer never receives it.
    if (variables.mutation.mobilePhoneNumber.defined) {
      writer.writeString("mobilePhoneNumber", variables.mutation.mobilePhoneNumber.value)
    }
    writer.writeString("note", variables.mutation.note)
    // Each operation choice is written as one string list item, in list order.
    writer.writeList("operationChoices") { listItemWriter ->
      variables.mutation.operationChoices.forEach { item ->
        listItemWriter.writeString(item)
      }
    }
    if (variables.mutation.teslaPassword.defined) {
      writer.writeString("teslaPassword", variables.mutation.teslaPassword.value)
    }
    writer.writeString("vin", variables.mutation.vin)
  }
}
