package app.graphql

import com.taldavan.graphql.WechatAppToolQueryDataCompanionInvokeWechatAppToolClosure1x1

/**
 * Builds Data by reading the single wechatAppTool object field; a null object yields Data with
 * null.
 */
class WechatAppToolDataMapper : e.j.a.i.s.k<WechatAppToolQuery.Data> {

  override fun a(responseReader: e.j.a.i.s.n): WechatAppToolQuery.Data {
    return WechatAppToolQuery.Data(responseReader.e(WechatAppToolQuery.Data.FIELDS[0],
        WechatAppToolQueryDataCompanionInvokeWechatAppToolClosure1x1))
  }
}
