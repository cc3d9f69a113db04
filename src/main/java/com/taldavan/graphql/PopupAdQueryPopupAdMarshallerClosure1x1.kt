package com.taldavan.graphql

import app.graphql.model.PopupAdMediaMarshaller
import app.graphql.PopupAdQuery
import e.j.a.i.s.r

object PopupAdQueryPopupAdMarshallerClosure1x1 : (List<PopupAdQuery.Media?>?, r.a) -> Unit {

  override fun invoke(
    medias: List<PopupAdQuery.Media?>?,
    listItemWriter: r.a
  ) {
    // Null entries are still written, as null objects.
    medias?.forEach { media ->
      listItemWriter.e(
        media?.let { PopupAdMediaMarshaller(it) }
      )
    }
  }

}
