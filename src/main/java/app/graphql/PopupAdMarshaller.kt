package app.graphql

import com.taldavan.graphql.PopupAdQueryPopupAdMarshallerClosure1x1

class PopupAdMarshaller(
  val `data`: PopupAdQuery.PopupAd
) : e.j.a.i.s.l {
  /**
   * A null displayRule is written as null; otherwise its raw enum string is sent.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(PopupAdQuery.PopupAd.FIELDS[0], `data`.__typename)
    writer.c(PopupAdQuery.PopupAd.FIELDS[1], `data`.displayRule?.rawValue)
    writer.b(PopupAdQuery.PopupAd.FIELDS[2], `data`.media,
        PopupAdQueryPopupAdMarshallerClosure1x1)
  }
}
