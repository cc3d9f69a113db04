/*
 * Reads one entry of the video URLs list as a plain string, with no nested object reader involved.
 */
package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityCompanionInvokeVideoUrlsClosure1x1 : Function1<ResponseReader.ListItemReader, kotlin.String> {
  override fun invoke(reader: ResponseReader.ListItemReader): kotlin.String = reader.readString()
}
