/*
 * Reads one String from a list item; it decodes each element of the CurrentUser roles list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserIdCurrentUserRolesReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
