/*
 * Acts as the item reader for a list of UserOrderOptionCode values: each element is read as an
 * object and built by UserOrderOptionCodeReader.
 */
package com.taldavan.graphql

import app.graphql.UserOrderOptionCode
import com.apollographql.apollo.api.internal.ResponseReader

object UserOrderOptionCodeQueryDataCompanionInvokeUserOrderOptionCodeClosure1x1: Function1<ResponseReader.ListItemReader, UserOrderOptionCode> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserOrderOptionCode {
        return reader.readObject(UserOrderOptionCodeReader)
    }
}
