/*
 * Writes a WechatAppToolQuery.WechatAppTool as two strings, its typename and scheme, at FIELDS
 * indexes 0 and 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WechatAppToolMarshaller(private val data: WechatAppToolQuery.WechatAppTool) : ResponseFieldMarshaller {
    /**
     * Fields are written by index into FIELDS, so this order must stay aligned with that array's
     * order.
     */
    override fun marshal(writer: ResponseWriter) {
        // data2 holds the FIELDS array, not a second object, while the instance being written
        // stays in data.
        val data2 = WechatAppToolQuery.WechatAppTool.FIELDS
        writer.writeString(data2[0], data.__typename)
        writer.writeString(data2[1], data.scheme)
    }
}
