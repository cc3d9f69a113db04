package com.taldavan.graphql

import app.graphql.CommunityAd2Query
import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import e.j.a.i.s.n

/**
 * Builds CommunityAd from the reader. Only typename is forced non-null; a missing media list stays
 * null.
 */
public object CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1 : (n) -> CommunityAd2Query.CommunityAd {
  override fun invoke(reader: n): CommunityAd2Query.CommunityAd {
    val fields = CommunityAd2Query.CommunityAd.FIELDS
    return CommunityAd2Query.CommunityAd(
        reader.g(fields[0])!!,
        reader.h(fields[1]){
            it.b{
                // Media fields are read by index 0 to 9 and passed to the constructor in the same
                // order; reordering FIELDS shifts every value.
                val mediaFields = CommunityAd2Query.Media.FIELDS
                val typename = it.g(mediaFields[0])!!
                // Enum conversion runs only on a present string, so an absent goto or media type
                // stays null.
                val gotoType = it.g(mediaFields[1])?.let{value->AdGotoType.from(value)}
                val field2 = it.g(mediaFields[2])
                val mediaType = it.g(mediaFields[3])?.let{value->AdMediaType.from(value)}
                val field4 = it.g(mediaFields[4])
                val field5 = it.g(mediaFields[5])
                val field6 = it.g(mediaFields[6])
                // Index 7 is cast to CustomTypeField; the cast throws if FIELDS declares that
                // entry as another kind.
                val customValue = it.d(mediaFields[7] as ResponseField.CustomTypeField)
                val field8 = it.g(mediaFields[8])
                val field9 = it.g(mediaFields[9])
                CommunityAd2Query.Media(
                    typename,
                    gotoType,
                    field2,
                    mediaType,
                    field4,
                    field5,
                    field6,
                    customValue,
                    field8,
                    field9
                )
            }
        }
    )
  }
}
