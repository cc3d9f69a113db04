/*
 * Writes an AppConfigQuery.AppConfigObject to a ResponseWriter in eleven steps, indices 0 to 10.
 * The contact entry is nested through AppConfigContactUsMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each write uses the index matching its position in AppConfigQuery.AppConfigObject.FIELDS; adding a field there
 * means renumbering here.
 */
class AppConfigObjectMarshaller(val data: AppConfigQuery.AppConfigObject) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = AppConfigQuery.AppConfigObject.FIELDS
        writer.writeString(field[0], data.__typename)
        // Indices 1 to 7 are all written with writeString, including the two version codes.
        writer.writeString(field[1], data.androidAppAliyunDypnsKeyV1)
        writer.writeString(field[2], data.androidAppDescription)
        writer.writeString(field[3], data.androidAppDownloadUrl)
        writer.writeString(field[4], data.androidAppRequireMinCode)
        writer.writeString(field[5], data.androidAppVersionCode)
        writer.writeString(field[6], data.androidAppVersionName)
        writer.writeString(field[7], data.availableTest)
        // verifyCaptcha is the only boolean in the list.
        writer.writeBoolean(field[8], data.verifyCaptcha)
        // field1 and field2 are the descriptor and value for index 9, and field3 and field4 play
        // the same part for index 10.
        val field1 = field[9]
        val field2 = data.storeType
        // The enum is written by its raw string; a null storeType writes null.
        writer.writeString(field1, field2?.rawValue)
        val field3 = field[10]
        val field4 = data.contactUs
        // contactUs is wrapped in its own marshaller only when present, otherwise null is written.
        writer.writeObject(field3, if (field4 != null) AppConfigContactUsMarshaller(field4) else null)
    }
}
