package app.graphql

import com.taldavan.graphql.LoginByWechatMutationDataCompanionInvokeLoginByWechatMobileAppClosure1x1

class LoginByWechatMutationDataMapper : e.j.a.i.s.k<LoginByWechatMutation.Data> {
  /**
   * A null loginByWechatMobileApp in the response gives a Data whose field is null.
   */
  override fun a(responseReader: e.j.a.i.s.n): LoginByWechatMutation.Data
      = LoginByWechatMutation.Data(
      loginByWechatMobileApp = responseReader.e<LoginByWechatMutation.LoginByWechatMobileApp>(
          LoginByWechatMutation.Data.fields[0],
          LoginByWechatMutationDataCompanionInvokeLoginByWechatMobileAppClosure1x1)
  )
}
