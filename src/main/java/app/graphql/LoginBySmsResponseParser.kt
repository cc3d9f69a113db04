/*
 * Builds LoginBySmsMutation.Data by reading the single loginBySms field and passing the closure
 * that reads its nested fields to readObject.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.LoginBySmsMutationDataCompanionInvokeLoginBySmsClosure1x1

class LoginBySmsResponseParser : ResponseFieldMapper<LoginBySmsMutation.Data> {
  override fun map(reader: ResponseReader): LoginBySmsMutation.Data {
    // FIELDS[0] carries the smsCode-to-code argument mapping. The result, null included, goes
    // straight into Data.
    val loginBySms = reader.readObject<LoginBySmsMutation.LoginBySms>(LoginBySmsMutation.Data.FIELDS[0],
        LoginBySmsMutationDataCompanionInvokeLoginBySmsClosure1x1)
    return LoginBySmsMutation.Data(loginBySms)
  }
}
