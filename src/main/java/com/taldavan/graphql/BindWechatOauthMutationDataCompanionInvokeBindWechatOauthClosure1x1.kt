/*
 * Reads the bindWechatOauth result from a ResponseReader as a string at index 0, which throws on
 * null through !!, and a nullable boolean at index 1, then constructs the result.
 */
package com.taldavan.graphql

import app.graphql.BindWechatOauthMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindWechatOauthMutationDataCompanionInvokeBindWechatOauthClosure1x1 : Function1<ResponseReader, BindWechatOauthMutation.BindWechatOauth> {
  override fun invoke(reader: ResponseReader): BindWechatOauthMutation.BindWechatOauth {
    val f0 = reader.readString(BindWechatOauthMutation.BindWechatOauth.RESPONSE_FIELDS[0])!!
    val f1 = reader.readBoolean(BindWechatOauthMutation.BindWechatOauth.RESPONSE_FIELDS[1])
    return BindWechatOauthMutation.BindWechatOauth(
      f0,
      f1
    )
  }
}
