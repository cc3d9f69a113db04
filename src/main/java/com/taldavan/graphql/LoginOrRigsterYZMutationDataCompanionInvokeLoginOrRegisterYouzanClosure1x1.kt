/*
 * Reads a LoginOrRigsterYZMutation.Region2 object from a response reader using four string fields,
 * of which only the first is required.
 */
package com.taldavan.graphql

import app.graphql.LoginOrRigsterYZMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginOrRigsterYZMutationDataCompanionInvokeLoginOrRegisterYouzanClosure1x1 : Function1<ResponseReader, LoginOrRigsterYZMutation.Region2> {
    override fun invoke(reader: ResponseReader): LoginOrRigsterYZMutation.Region2 {
        // RESPONSE_FIELDS entries 0 to 3 are all read with readString and passed by position. A
        // null at entry 0 throws, while entries 1 to 3 may be null.
        return LoginOrRigsterYZMutation.Region2(reader.readString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[0])!!, reader.readString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[1]), reader.readString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[2]), reader.readString(LoginOrRigsterYZMutation.Region2.RESPONSE_FIELDS[3]))
    }
}
