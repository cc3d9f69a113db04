/*
 * Writes a coupon query's YouzanProduct as six strings at FIELDS indices 0 to 5: type name,
 * buyUrl, title, subTitle, activityPrice and price. Both prices go out as text through
 * writeString, not as numbers.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CouponsQuery.YouzanProduct

class YouzanProductMarshaller(val data: YouzanProduct) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = YouzanProduct.FIELDS
        writer.writeString(field[0], data.__typename)
        writer.writeString(field[1], data.buyUrl)
        writer.writeString(field[2], data.title)
        writer.writeString(field[3], data.subTitle)
        writer.writeString(field[4], data.activityPrice)
        writer.writeString(field[5], data.price)
    }
}
