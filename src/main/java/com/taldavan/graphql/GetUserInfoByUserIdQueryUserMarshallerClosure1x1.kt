/*
 * Writes each nullable Int of a list into an Apollo ListItemWriter in order, null items included;
 * a null list writes nothing.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object GetUserInfoByUserIdQueryUserMarshallerClosure1x1 : Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeInt(item)
      }
    }
  }
}
