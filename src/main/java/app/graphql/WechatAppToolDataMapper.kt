/*
 * Builds WechatAppToolQuery.Data from a response by reading its single wechatAppTool object field.
 */
package app.graphql

import com.taldavan.graphql.WechatAppToolQueryDataCompanionInvokeWechatAppToolClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WechatAppToolDataMapper : ResponseFieldMapper<WechatAppToolQuery.Data> {

  override fun map(responseReader: ResponseReader): WechatAppToolQuery.Data {
    // The closure object is passed as the object reader for the nested fields, and a null result
    // is accepted because wechatAppTool is nullable.
    return WechatAppToolQuery.Data(responseReader.readObject(WechatAppToolQuery.Data.FIELDS[0],
        WechatAppToolQueryDataCompanionInvokeWechatAppToolClosure1x1))
  }
}
