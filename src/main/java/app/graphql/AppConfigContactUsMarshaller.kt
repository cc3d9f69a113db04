/*
 * Writes one AppConfigQuery.AppConfigContactUs into a ResponseWriter, field by field.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes four contact entry strings in FIELDS order.
 */
class AppConfigContactUsMarshaller(val data: AppConfigQuery.AppConfigContactUs) : ResponseFieldMarshaller {

    /**
     * Index 0 is always the typename. subTitle comes before title, so the order follows FIELDS
     * rather than reading order.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AppConfigQuery.AppConfigContactUs.FIELDS[0], data.__typename)
        writer.writeString(AppConfigQuery.AppConfigContactUs.FIELDS[1], data.subTitle)
        writer.writeString(AppConfigQuery.AppConfigContactUs.FIELDS[2], data.title)
        writer.writeString(AppConfigQuery.AppConfigContactUs.FIELDS[3], data.gotoUrl)
    }

}
