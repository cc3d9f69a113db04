package app.graphql

import com.taldavan.graphql.UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class UsingKeyDataMapper : k<UsingKeyQuery.Data> {
    /**
     * Reads only the vehicleShare object; the supplied closure parses its nested fields.
     */
    override fun a(responseReader: n): UsingKeyQuery.Data {
        val vehicleShare = responseReader.e(
            UsingKeyQuery.Data.FIELDS[0],
            UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1)
        // vehicleShare stays null when the response has no such object.
        return UsingKeyQuery.Data(vehicleShare)
    }
}
