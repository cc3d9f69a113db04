package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the fields by index, so the write order must match FIELDS.
 */
class UserMarshaller2(val data: TeslaReferralUrlQuery.TeslaReferralUrl) : l {
    override fun a(writer: r) = data.run {
        // The three values are written in FIELDS order: typename, referralUrl, description.
        writer.c(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[0], data.typename)
        writer.c(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[1], data.referralUrl)
        writer.c(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[2], data.description)
    }

}
