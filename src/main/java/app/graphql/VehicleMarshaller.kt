package app.graphql

import app.graphql.AppConfigData.AppConfigObject
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Each write uses the index matching its position in AppConfigObject.FIELDS; adding a field there
 * means renumbering here.
 */
class VehicleMarshaller(val data: AppConfigObject) : l {
    override fun a(writer: r) {
        val field = AppConfigObject.FIELDS
        writer.c(field[0], data.typename)
        writer.c(field[1], data.androidAppAliyunDypnsKeyV1)
        writer.c(field[2], data.androidAppDescription)
        writer.c(field[3], data.androidAppDownloadUrl)
        writer.c(field[4], data.androidAppRequireMinCode)
        writer.c(field[5], data.androidAppVersionCode)
        writer.c(field[6], data.androidAppVersionName)
        writer.c(field[7], data.availableTest)
        writer.g(field[8], data.verifyCaptcha)
        val field1 = field[9]
        val field2 = data.storeType
        // The enum is written by its raw string; a null storeType writes null.
        writer.c(field1, field2?.rawValue)
        val field3 = field[10]
        val field4 = data.contactUs
        // contactUs is wrapped in its own marshaller only when present, otherwise null is written.
        writer.f(field3, if (field4 != null) ContactUsMarshaller2(field4) else null)
    }
}
