package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FeedbackChoicesMarshaller(val data: FeedbackChoicesQuery.FeedbackChoicesData) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    // Index 0 holds __typename and index 1 holds the alert flag, written through the g writer.
    writer.writeString(FeedbackChoicesQuery.FeedbackChoicesData.FIELDS[0], data.typename)
    writer.writeBoolean(FeedbackChoicesQuery.FeedbackChoicesData.FIELDS[1], data.showSetUpVirtualKeyAlert)
  }
}
