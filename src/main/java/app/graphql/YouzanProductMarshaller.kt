package app.graphql

import app.graphql.YouzanProductData.YouzanProduct
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * String fields are written in FIELDS order; prices are written as strings, not numbers.
 */
class YouzanProductMarshaller(val data: YouzanProduct) : l {
    override fun a(writer: r) {
        val field = YouzanProduct.FIELDS
        writer.c(field[0], data.typename)
        writer.c(field[1], data.buyUrl)
        writer.c(field[2], data.title)
        writer.c(field[3], data.subTitle)
        writer.c(field[4], data.activityPrice)
        writer.c(field[5], data.price)
    }
}
