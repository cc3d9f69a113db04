package com.taldavan.graphql.fragment

import e.j.a.i.s.n

/**
 * Reads each videoUrls element as a plain string.
 */
object PublicCommunityCompanionInvokeVideoUrlsClosure1x1 : Function1<n.a, kotlin.String> {
  override fun invoke(reader: n.a): kotlin.String = reader.readString()
}
