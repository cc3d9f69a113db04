/*
 * Builds the query's Data from a response reader. It reads the teslaAuth object at Data.FIELDS[0]
 * and hands the nested reading to the imported closure object. The resulting teslaAuth is null
 * when the reader gives none.
 */
package app.graphql

import com.taldavan.graphql.ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShowSetUpVirtualKeyAlertQueryMapper : ResponseFieldMapper<ShowSetUpVirtualKeyAlertQuery.Data> {
    override fun map(responseReader: ResponseReader): ShowSetUpVirtualKeyAlertQuery.Data {
        return ShowSetUpVirtualKeyAlertQuery.Data(responseReader.readObject(ShowSetUpVirtualKeyAlertQuery.Data.FIELDS[0], ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1))
    }
}
