/*
 * Reads the updateUserInfo result of UpdateUserAnalysisMutation: the type name first, then the
 * user object through UpdateUserInfoUserReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateUserAnalysisMutation

object UpdateUserAnalysisMutationDataCompanionInvokeUpdateUserInfoClosure1x1 : Function1<ResponseReader, UpdateUserAnalysisMutation.UpdateUserInfo> {
    override fun invoke(reader: ResponseReader): UpdateUserAnalysisMutation.UpdateUserInfo = reader.run {
        UpdateUserAnalysisMutation.UpdateUserInfo(
                __typename = readString(UpdateUserAnalysisMutation.UpdateUserInfo.FIELDS[0])!!,
                user = readObject<UpdateUserAnalysisMutation.User>(UpdateUserAnalysisMutation.UpdateUserInfo.FIELDS[1]) { reader ->
                    UpdateUserInfoUserReader.invoke(reader)
                }
                )
    }
}
