package app.graphql

class FeedbackChoicesMarshaller(val data: FeedbackChoicesQuery.FeedbackChoicesData) : e.j.a.i.s.l {

  override fun a(writer: e.j.a.i.s.r) {
    // Index 0 holds __typename and index 1 holds the alert flag, written through the g writer.
    writer.c(FeedbackChoicesQuery.FeedbackChoicesData.FIELDS[0], data.typename)
    writer.g(FeedbackChoicesQuery.FeedbackChoicesData.FIELDS[1], data.showSetUpVirtualKeyAlert)
  }
}
