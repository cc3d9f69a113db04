/*
 * Serializes one VerifiedCoupon object into a ResponseWriter, writing its four values in the order
 * of VerifiedCoupon.FIELDS. The two nested objects are handed to their own marshallers, or null is
 * passed when they are absent.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VerifiedCouponQuery.VerifiedCoupon

/**
 * The array positions 0 to 3 must stay aligned with VerifiedCoupon.FIELDS; reordering that array
 * without updating these indices would write values under the wrong field names.
 */
class VerifiedCouponMarshaller(private val order: VerifiedCoupon) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = VerifiedCoupon.FIELDS
                writer.writeString(array[0], this@VerifiedCouponMarshaller.order.__typename)

                writer.writeString(array[1], this@VerifiedCouponMarshaller.order.objectId)
                writer.writeObject(array[2],
                    if (this@VerifiedCouponMarshaller.order.couponActivity != null)
                        VerifiedCouponCouponActivityMarshaller(this@VerifiedCouponMarshaller.order.couponActivity)
                    else
                        null

                )
                writer.writeObject(array[3],
                if (this@VerifiedCouponMarshaller.order.user != null)
                    VerifiedCouponUserMarshaller(order.user)
                else
                    null

            )
            }
        }
