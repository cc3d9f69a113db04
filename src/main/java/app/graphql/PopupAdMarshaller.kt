/*
 * Writes a PopupAdQuery.PopupAd in FIELDS order: the type name, then the display rule as its
 * rawValue string or null, then the medias list through the shared
 * PopupAdQueryPopupAdMarshallerClosure1x1.
 */
package app.graphql

import com.taldavan.graphql.PopupAdQueryPopupAdMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PopupAdMarshaller(
  val `data`: PopupAdQuery.PopupAd
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(PopupAdQuery.PopupAd.FIELDS[0], `data`.__typename)
    writer.writeString(PopupAdQuery.PopupAd.FIELDS[1], `data`.displayRule?.rawValue)
    writer.writeList(PopupAdQuery.PopupAd.FIELDS[2], `data`.medias,
        PopupAdQueryPopupAdMarshallerClosure1x1)
  }
}
