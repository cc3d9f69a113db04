/*
 * Writes a search query's page-info fragments by handing the writer the inner pageInfo's own
 * marshaller, so no fields are listed here.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitySearchUserQuery.PageInfo

class IdMarshaller(private val id: PageInfo.Fragments) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // write the page info fragment's fields inline
                writer.writeFragment(id.pageInfo.marshaller())
            }
        }
