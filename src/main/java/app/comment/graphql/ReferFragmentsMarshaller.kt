/*
 * Writes Refer.Fragments by handing a RefersFragmentMarshaller for its Refers value to
 * writeFragment. No field of its own is written.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReferFragmentsMarshaller(val fragments: Refer.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        RefersFragmentMarshaller(fragments.refers).let { writer.writeFragment(it) }
    }
}
