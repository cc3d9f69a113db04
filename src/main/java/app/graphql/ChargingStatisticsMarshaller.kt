package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChargingStatisticsMarshaller(val chargingStatistics: VerifiedCouponsListQuery.ChargingStatistics) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {

            // Each write uses the field at the same index as the property it writes, so the order
            // of ChargingStatistics.FIELDS must match typename, value1, value2, value3.
            writer.writeString(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[0], chargingStatistics.typename);
            writer.writeString(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[1], chargingStatistics.value1);
            writer.writeString(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[2], chargingStatistics.value2);
            writer.writeString(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[3], chargingStatistics.value3);

    }
}
