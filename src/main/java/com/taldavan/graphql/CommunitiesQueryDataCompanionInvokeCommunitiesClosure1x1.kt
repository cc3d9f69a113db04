/*
 * Builds a CommunitiesQuery.Communities from a response reader by reading fields in FIELDS order,
 * then descending into each edge, its node and the page info. Every required value is forced with
 * !!, so a null string, list or nested object throws NullPointerException instead of giving a
 * partial result. Fragment bodies are handed to PublicCommunity.fromReader and the PageInfo
 * fragment's fromReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitiesQuery
import app.comment.graphql.PageInfo as PageInfoFragment
import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

public object CommunitiesQueryDataCompanionInvokeCommunitiesClosure1x1 : (ResponseReader) -> CommunitiesQuery.Communities {
  override fun invoke(reader: ResponseReader): CommunitiesQuery.Communities {
    // Fields in order: typename, edges, page info
    val fields = CommunitiesQuery.Communities.FIELDS
    return CommunitiesQuery.Communities(
        reader.readString(fields[0])!!,
        reader.readList(fields[1]) { listReader ->
            listReader.readObject { edgeReader ->
                val edgeFields = CommunitiesQuery.Edge.FIELDS
                // Edge fields are read by position, with indices 0 and 1 as strings and 2 as the
                // node object, and are passed to the Edge constructor in that same order.
                CommunitiesQuery.Edge(
                    edgeReader.readString(edgeFields[0])!!,
                    edgeReader.readString(edgeFields[1])!!,
                    edgeReader.readObject(edgeFields[2]) { nodeReader ->
                        CommunitiesQuery.Node(
                            nodeReader.readString(CommunitiesQuery.Node.FIELDS[0])!!,
                            CommunitiesQuery.Node.Fragments(
                                nodeReader.readFragment(CommunitiesQuery.Node.Fragments.FIELDS[0]) { fragmentReader ->
                                    PublicCommunity.fromReader(fragmentReader)
                                }!!
                            )
                        )
                    }
                )
            }
        }!!,
        reader.readObject(fields[2]) { pageInfoReader ->
            CommunitiesQuery.PageInfo(
                pageInfoReader.readString(CommunitiesQuery.PageInfo.FIELDS[0])!!,
                CommunitiesQuery.PageInfo.Fragments(
                    pageInfoReader.readFragment(CommunitiesQuery.PageInfo.Fragments.FIELDS[0]) { fragmentReader ->
                        PageInfoFragment.fromReader(fragmentReader)
                    }!!
                )
            )
        }!!
    )
  }
}
