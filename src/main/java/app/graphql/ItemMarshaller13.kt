package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each index must match the position in UserAnalysisQuery.UserLevel.FIELDS; value is written as an Int.
 */
class ItemMarshaller13(private val data: UserAnalysisQuery.UserLevel) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val fields = UserAnalysisQuery.UserLevel.FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeString(fields[1], data.title)
    writer.writeString(fields[2], data.desc)
    writer.writeInt(fields[3], data.value)
    writer.writeString(fields[4], data.icon)
  }
}
