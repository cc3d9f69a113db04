package app.graphql

import com.taldavan.graphql.StoreTabQueryAppConfigMarshallerClosure1x1

/**
 * The write order follows the field indexes, with typename at index 0 and storeTabs at index 1.
 */
class AppConfigMarshaller2(val data: StoreTabQuery.AppConfig2) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(StoreTabQuery.AppConfig2.fields[0], data.typename)
        writer.b(StoreTabQuery.AppConfig2.fields[1], data.storeTabs, StoreTabQueryAppConfigMarshallerClosure1x1)
    }
}
