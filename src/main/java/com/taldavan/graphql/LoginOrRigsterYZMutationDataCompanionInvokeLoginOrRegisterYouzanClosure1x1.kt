package com.taldavan.graphql

import app.graphql.LoginOrRigsterYZMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1 : Function1<ResponseReader, LoginOrRigsterYZMutation.LoginOrRegisterYouzan> {
    override fun invoke(reader: ResponseReader): LoginOrRigsterYZMutation.LoginOrRegisterYouzan {
        // Four string fields in order, where only the first is forced non-null; the other three
        // may be null and are handed on unchanged.
        return LoginOrRigsterYZMutation.LoginOrRegisterYouzan(reader.readString(LoginOrRigsterYZMutation.LoginOrRegisterYouzan.RESPONSE_FIELDS[0])!!, reader.readString(LoginOrRigsterYZMutation.LoginOrRegisterYouzan.RESPONSE_FIELDS[1]), reader.readString(LoginOrRigsterYZMutation.LoginOrRegisterYouzan.RESPONSE_FIELDS[2]), reader.readString(LoginOrRigsterYZMutation.LoginOrRegisterYouzan.RESPONSE_FIELDS[3]))
    }
}
