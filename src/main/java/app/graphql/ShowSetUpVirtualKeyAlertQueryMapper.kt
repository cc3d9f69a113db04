package app.graphql

import com.taldavan.graphql.ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class ShowSetUpVirtualKeyAlertQueryMapper : k<ShowSetUpVirtualKeyAlertQuery.Data> {
    /**
     * Any change to Data.FIELDS ordering must be mirrored here, since the field is read at index
     * 0.
     */
    override fun a(responseReader: n): ShowSetUpVirtualKeyAlertQuery.Data {
        return ShowSetUpVirtualKeyAlertQuery.Data(responseReader.e(ShowSetUpVirtualKeyAlertQuery.Data.FIELDS[0], ShowSetUpVirtualKeyAlertQueryDataCompanionInvokeTeslaAuthClosure1x1))
    }
}
