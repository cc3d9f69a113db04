/*
 * Carries token data as a GraphQL input object. Its marshaller always writes the three required
 * strings, and writes each optional field only when its Input is defined.
 */
package com.taldavan.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AuthData(
  val accessToken: String,
  val tokenType: String,
  val refreshToken: String,
  val idToken: Input<String> = Input.absent(),
  val createdAt: Input<Int?> = Input.absent(),
  val expiresIn: Input<Int?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("accessToken", accessToken)
    writer.writeString("tokenType", tokenType)
    writer.writeString("refreshToken", refreshToken)
    // absent() drops the field from the payload, but a defined Input that holds null is still
    // passed to the writer.
    if (idToken.defined) writer.writeString("idToken", idToken.value)
    if (createdAt.defined) writer.writeInt("createdAt", createdAt.value)
    if (expiresIn.defined) writer.writeInt("expiresIn", expiresIn.value)
  }
}
