/*
 * Writes a coupon sending result back to response form: the type name at index 0, then the user
 * coupon object at index 1, whose fields come from the user coupon marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a coupon result; the nested coupon is handed to its own marshaller.
 */
class SendYouzanCouponMarshaller(private val data: SendYouzanCouponMutation.SendYouzanCoupon) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // with makes FIELDS[0] the receiver, so this inside the block is that ResponseField.
        with(SendYouzanCouponMutation.SendYouzanCoupon.FIELDS[0]) {
            writer.writeString(this, data.__typename)
        }
        with(SendYouzanCouponMutation.SendYouzanCoupon.FIELDS[1]) {
            // A null userCoupon is written as a null object.
            writer.writeObject(this, data.userCoupon?.let { SendYouzanCouponUserCouponMarshaller(it) })
        }
        }
}
