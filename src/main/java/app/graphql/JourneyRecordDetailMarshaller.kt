package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class JourneyRecordDetailMarshaller(val journeyRecord: VerifyCaptcha) : l {
    override fun a(writer: r) {
        // Index 0 is __typename and index 1 is validateToken, following the fields array.
        val fields = VerifyCaptcha.fields
        writer.c(fields[0], this.journeyRecord.typename)
        writer.c(fields[1], this.journeyRecord.validateToken)
    }
}
