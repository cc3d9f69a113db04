/*
 * Writes each string of a list into an Apollo ListItemWriter in order, null items included; a null
 * list writes nothing.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object GetUserInfoByUserIdQueryCurrentUserMarshallerClosure1x1 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeString(item)
      }
    }
  }
}
