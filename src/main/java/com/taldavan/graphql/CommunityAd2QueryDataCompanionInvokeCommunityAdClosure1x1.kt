/*
 * Reads a CommunityAd2Query.CommunityAd from a response reader: a required typename string, then
 * an optional list of media objects, each read field by field in FIELDS order. Two strings are
 * converted to enums through safeValueOf, one field is read as a custom scalar, and the rest stay
 * nullable strings.
 */
package com.taldavan.graphql

import app.graphql.CommunityAd2Query
import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.apollographql.apollo.api.internal.ResponseReader

public object CommunityAd2QueryDataCompanionInvokeCommunityAdClosure1x1 : (ResponseReader) -> CommunityAd2Query.CommunityAd {
  override fun invoke(reader: ResponseReader): CommunityAd2Query.CommunityAd {
    val fields = CommunityAd2Query.CommunityAd.FIELDS
    return CommunityAd2Query.CommunityAd(
        reader.readString(fields[0])!!,
        reader.readList(fields[1]){
            it.readObject{
                val mediaFields = CommunityAd2Query.Media.FIELDS
                val typename = it.readString(mediaFields[0])!!
                val gotoType = it.readString(mediaFields[1])?.let{value->AdGotoType.safeValueOf(value)}
                val field2 = it.readString(mediaFields[2])
                val mediaType = it.readString(mediaFields[3])?.let{value->AdMediaType.safeValueOf(value)}
                val field4 = it.readString(mediaFields[4])
                val field5 = it.readString(mediaFields[5])
                val field6 = it.readString(mediaFields[6])
                // The cast throws ClassCastException if the field at index 7 is not declared as a
                // custom type field.
                val customValue = it.readCustomType<Any>(mediaFields[7] as ResponseField.CustomTypeField)
                val field8 = it.readString(mediaFields[8])
                val field9 = it.readString(mediaFields[9])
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
        }?.map { it!! }
    )
  }
}
