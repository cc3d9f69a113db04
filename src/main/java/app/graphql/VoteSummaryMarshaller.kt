package app.graphql

/**
 * Indexes 0 to 2 must follow VoteSummary.fields order.
 */
class VoteSummaryMarshaller(val summary: VoteSummary) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(VoteSummary.fields[0], summary.typename)
        writer.c(VoteSummary.fields[1], summary.voteCount)
        writer.c(VoteSummary.fields[2], summary.participatorCount)
    }
}
