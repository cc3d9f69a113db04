package app.graphql

import com.apollographql.apollo.api.ResponseField

class AdMarshaller3  constructor(
    val data : CommunityAd2Query.Media
): e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(CommunityAd2Query.Media.FIELDS[0], data.__typename)
        // Enums are written as their raw string value. A null enum writes null rather than a
        // placeholder string.
        writer.c(CommunityAd2Query.Media.FIELDS[1], data.gotoType?.rawValue)
        writer.c(CommunityAd2Query.Media.FIELDS[2], data.gotoUrl)
        writer.c(CommunityAd2Query.Media.FIELDS[3], data.mediaType?.rawValue)
        writer.c(CommunityAd2Query.Media.FIELDS[4], data.mediaUrl)
        writer.c(CommunityAd2Query.Media.FIELDS[5], data.latestPrice)
        writer.c(CommunityAd2Query.Media.FIELDS[6], data.subtitle)
        // targs is a custom scalar and needs the CustomTypeField cast. This assumes FIELDS[7] is
        // declared as that type.
        writer.a(CommunityAd2Query.Media.FIELDS[7] as ResponseField.CustomTypeField, data.targs)
        writer.c(CommunityAd2Query.Media.FIELDS[8], data.title)
        writer.c(CommunityAd2Query.Media.FIELDS[9], data.originPrice)
    }

}
