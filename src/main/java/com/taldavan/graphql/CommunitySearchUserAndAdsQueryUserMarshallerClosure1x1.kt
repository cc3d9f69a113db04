/*
 * Serialises a nullable list of user edges. Each edge writes its type name, its cursor and an
 * optional node, and each node writes its type name followed by the userInfo fragment's own
 * marshaller. Positions follow Edge.RESPONSE_FIELDS and Node.RESPONSE_FIELDS, the same order
 * UserEdgeItemReader reads them back in.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Edge
import app.graphql.CommunitySearchUserAndAdsQuery.Node
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object CommunitySearchUserAndAdsQueryUserMarshallerClosure1x1 : (List<Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (value in list) {
                listItemWriter.writeObject(value?.let { 
                    ResponseFieldMarshaller { w ->
                        w.writeString(Edge.RESPONSE_FIELDS[0], it.__typename)
                        w.writeString(Edge.RESPONSE_FIELDS[1], it.cursor)
                        // A null node becomes a null nested object rather than an empty one.
                        w.writeObject(Edge.RESPONSE_FIELDS[2], it.node?.let { node ->
                            ResponseFieldMarshaller { nw ->
                                nw.writeString(Node.RESPONSE_FIELDS[0], node.__typename)
                                nw.writeFragment(node.fragments.userInfo.marshaller())
                            }
                        })
                    }
                    })
            }
        }
    }

}
