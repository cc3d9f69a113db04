/*
 * Writes the author object attached to a comment node in the comments query.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.FleaMarketCommentsQuery.NodeUser

/**
 * Writes the typename, then lets the NodeUser fragments add their fields to the same writer.
 */
class FleaMarketCommentsNodeUserMarshaller(private val coupon: NodeUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NodeUser.FIELDS[0], coupon.__typename)
        // fragments.userInfo is called without a null check, so the user-info fragment must always
        // be present on this object.
        writer.writeFragment(coupon.fragments.userInfo.marshaller())
    }
}
