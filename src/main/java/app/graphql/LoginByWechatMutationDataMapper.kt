/*
 * Maps an Apollo ResponseReader onto LoginByWechatMutation.Data by reading the object at
 * Data.fields[0]. The imported closure object is passed as the reader for the nested
 * LoginByWechatMobileApp, and its result fills the nullable property.
 */
package app.graphql

import com.taldavan.graphql.LoginByWechatMutationDataCompanionInvokeLoginByWechatMobileAppClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginByWechatMutationDataMapper : ResponseFieldMapper<LoginByWechatMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginByWechatMutation.Data
      = LoginByWechatMutation.Data(
      loginByWechatMobileApp = responseReader.readObject<LoginByWechatMutation.LoginByWechatMobileApp>(
          LoginByWechatMutation.Data.fields[0],
          LoginByWechatMutationDataCompanionInvokeLoginByWechatMobileAppClosure1x1)
  )
}
