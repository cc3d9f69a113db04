package app.graphql

class ChargingStatisticsMarshaller(val chargingStatistics: VerifiedCouponsListQuery.ChargingStatistics) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {

            // Each write uses the field at the same index as the property it writes, so the order
            // of ChargingStatistics.FIELDS must match typename, value1, value2, value3.
            writer.c(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[0], chargingStatistics.typename);
            writer.c(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[1], chargingStatistics.value1);
            writer.c(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[2], chargingStatistics.value2);
            writer.c(VerifiedCouponsListQuery.ChargingStatistics.FIELDS[3], chargingStatistics.value3);

    }
}
