package app.graphql

/**
 * Writes a VoteQueryData back out in the same field order as VoteQuery.VoteQueryData.fields.
 */
class VoteMarshaller2(val data: VoteQuery.VoteQueryData) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(VoteQuery.VoteQueryData.fields[0], data.typename)
        // A null community or poll is written as null rather than skipped.
        writer.f(VoteQuery.VoteQueryData.fields[1], data.community?.let { CommunityMarshaller(it) })
        writer.f(VoteQuery.VoteQueryData.fields[2], data.poll?.let { PollMarshaller(it) })
    }
}
