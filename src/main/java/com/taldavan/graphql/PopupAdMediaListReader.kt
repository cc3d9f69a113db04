package com.taldavan.graphql

import app.graphql.PopupAdQuery
import e.j.a.i.s.n

/**
 * Adapts a list item reader into one Media by reading the item as an object.
 */
object PopupAdMediaListReader : (n.a) -> PopupAdQuery.Media {

  override fun invoke(reader: n.a): PopupAdQuery.Media {
    return reader.b {
      PopupAdMediaReader(it)
    }
  }

}
