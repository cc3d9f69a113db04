package app.graphql

import com.taldavan.graphql.VoteForMutation
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes __typename first, then the nested vote object, following the index order of
 * responseFields.
 */
class VoteForMutationMarshaller(val data: VoteForMutation.VoteFor) : l {
    override fun a(writer: r) {
        val responseFields = VoteForMutation.VoteFor.responseFields
        writer.c(responseFields[0], data.__typename)
        val field = responseFields[1]
        val field1 = data.vote
        // A null vote writes a null object field rather than skipping it.
        writer.f(field, if (field1 != null) Vote3Marshaller(field1) else null)
    }
}
