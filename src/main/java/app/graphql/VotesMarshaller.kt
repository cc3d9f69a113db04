package app.graphql

import com.taldavan.graphql.VotesQuery
import e.j.a.i.s.l
import e.j.a.i.s.r

class VotesMarshaller(val value: VotesQuery.VoteOption) : l {
    override fun a(writer: r) {
        // Field indexes follow RESPONSE_FIELDS order; reordering either side misaligns the output.
        val fields = VotesQuery.VoteOption.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        writer.c(fields[1], value.objectId)
        writer.c(fields[2], value.content)
        writer.e(fields[3], value.voteCount)
        writer.g(fields[4], value.isVotedOption)
    }
}
