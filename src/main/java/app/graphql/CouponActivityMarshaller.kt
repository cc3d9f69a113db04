/*
 * Writes a CouponsQuery.CouponActivity back out through a ResponseWriter, making one call per
 * entry of CouponActivity.FIELDS. Each index is paired with the property whose type matches the
 * writer call used. The two product lists are written with their own imported list writers.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CouponsQueryCouponActivityMarshallerClosure1x1
import com.taldavan.graphql.CouponsQueryCouponActivityMarshallerClosure1x2

class CouponActivityMarshaller(

  val activity : CouponsQuery.CouponActivity
) : ResponseFieldMarshaller {

  override fun marshal(writer : ResponseWriter) {

    // The indexes here must stay in step with the order of FIELDS. Inserting an entry there shifts
    // every later index and pairs values with the wrong fields.
    val fields = CouponsQuery.CouponActivity.FIELDS
    writer.writeString(fields[0], this@CouponActivityMarshaller.activity.__typename)
    writer.writeString(fields[1], this@CouponActivityMarshaller.activity.url)
    writer.writeString(fields[2], this@CouponActivityMarshaller.activity.objectId)
    writer.writeString(fields[3], this@CouponActivityMarshaller.activity.title)
    writer.writeDouble(fields[4], this@CouponActivityMarshaller.activity.discount)
    writer.writeDouble(fields[5], this@CouponActivityMarshaller.activity.denominations)
    writer.writeInt(fields[6], this@CouponActivityMarshaller.activity.preferentialType)
    writer.writeInt(fields[7], this@CouponActivityMarshaller.activity.condition)
    writer.writeString(fields[8], this@CouponActivityMarshaller.activity.description)
    writer.writeInt(fields[9], this@CouponActivityMarshaller.activity.fixedTerm)
    writer.writeInt(fields[10], this@CouponActivityMarshaller.activity.fixedBeginTerm)
    writer.writeInt(fields[11], this@CouponActivityMarshaller.activity.dateType)
    writer.writeInt(fields[12], this@CouponActivityMarshaller.activity.isLimit)
    // writeCustom takes only a CustomTypeField, so entries 13 and 14 must be declared as custom
    // types or this cast throws ClassCastException. The scalar adapters then decide how the time
    // values are encoded.
    val responseField13 = fields[13] as ResponseField.CustomTypeField
    writer.writeCustom(responseField13, this@CouponActivityMarshaller.activity.validStartTime)
    val responseField14 = fields[14] as ResponseField.CustomTypeField
    writer.writeCustom(responseField14, this@CouponActivityMarshaller.activity.validEndTime)
    writer.writeInt(fields[15], this@CouponActivityMarshaller.activity.isInvalid)
    writer.writeInt(fields[16], this@CouponActivityMarshaller.activity.isForbidPreference)
    writer.writeString(fields[17], this@CouponActivityMarshaller.activity.createType)
    // The two lists are passed with a separate imported writer for each.
    writer.writeList(fields[18], this@CouponActivityMarshaller.activity.offlineProducts, CouponsQueryCouponActivityMarshallerClosure1x1)
    writer.writeList(fields[19], this@CouponActivityMarshaller.activity.youzanProducts, CouponsQueryCouponActivityMarshallerClosure1x2)
  }
}
