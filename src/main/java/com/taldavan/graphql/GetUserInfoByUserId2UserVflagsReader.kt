/*
 * Reads one Int from a list item; the User reader uses it for each element of the vflags list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserId2UserVflagsReader : Function1<ResponseReader.ListItemReader, Int> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
