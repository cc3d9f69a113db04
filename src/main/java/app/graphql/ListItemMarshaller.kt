/*
 * Writes one user-search result as its type name followed by its user object, which goes to
 * UserMarshaller when present and is written as null otherwise.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ListItemMarshaller(private val item: CommunitySearchUserQuery.Search) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = CommunitySearchUserQuery.Search.FIELDS
                writer.writeString(array[0], item.__typename)
                writer.writeObject(array[1], if(item.user != null)
                    UserMarshaller(item.user)   else null
                )
            }
        }
