/*
 * Writes a station's comment connection in field-table order: the type name, the total count as an
 * int, the page info through ResponseItemMarshaller, and the edge list, whose items are written by
 * the imported closure.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.StationCommentsQuery.StationComments
import com.taldavan.graphql.StationCommentsQueryStationCommentsMarshallerClosure1x1

class StationCommentsMarshaller(private val comments: StationComments) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = StationComments.FIELDS
                writer.writeString(array[0], comments.__typename)
                writer.writeInt(array[1], comments.totalCount)
                writer.writeObject(array[2],  ResponseItemMarshaller(comments.pageInfo))
                writer.writeList(array[3], comments.edges, StationCommentsQueryStationCommentsMarshallerClosure1x1)

            }
        }
