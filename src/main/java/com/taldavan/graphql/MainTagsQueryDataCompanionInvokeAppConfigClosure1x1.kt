/*
 * Reads an AppConfig2, passing each homeTabs element through HomeTabListItemReader.
 */
package com.taldavan.graphql

import app.graphql.MainTagsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object MainTagsQueryDataCompanionInvokeAppConfigClosure1x1 : Function1<ResponseReader, MainTagsQuery.AppConfig2> {
    /**
     * A null homeTabs list stays null, but any null element inside it throws at it!!.
     */
    override fun invoke(reader: ResponseReader): MainTagsQuery.AppConfig2 =
        MainTagsQuery.AppConfig2(
            __typename = reader.readString(MainTagsQuery.AppConfig2.FIELDS[0])!!,
            homeTabs = reader.readList(MainTagsQuery.AppConfig2.FIELDS[1], HomeTabListItemReader)?.map { it!! }
        )
}
