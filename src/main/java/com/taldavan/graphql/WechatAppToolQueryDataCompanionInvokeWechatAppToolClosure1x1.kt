/*
 * Builds a WechatAppToolQuery.WechatAppTool from a response object by reading its FIELDS by index:
 * __typename, where the !! throws if it is null, then the nullable scheme.
 */
package com.taldavan.graphql

import app.graphql.WechatAppToolQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object WechatAppToolQueryDataCompanionInvokeWechatAppToolClosure1x1 : (ResponseReader) ->
    WechatAppToolQuery.WechatAppTool {
  override fun invoke(reader: ResponseReader): WechatAppToolQuery.WechatAppTool = reader.run {
      val fields = WechatAppToolQuery.WechatAppTool.FIELDS
      val __typename = readString(fields[0])!!
      val scheme = readString(fields[1])
      WechatAppToolQuery.WechatAppTool(
        __typename,
        scheme
      )
  }
}
