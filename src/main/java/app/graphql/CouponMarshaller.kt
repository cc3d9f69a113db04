package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the typename, then lets the NodeUser fragments add their fields to the same writer.
 */
class CouponMarshaller(private val coupon: NodeUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NodeUser.FIELDS[0], coupon.typename)
        NodeUserFragmentsMarshaller(coupon.fragments).marshal(writer)
    }
}
