package app.graphql

import com.taldavan.graphql.VotesQuery
import e.j.a.i.l.b
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import java.util.LinkedHashMap

class VotesVariables(@JvmField val query: VotesQuery) : b() {
    override fun b(): e_2 = object : e_2 {
        override fun a(writer: f) {
            // A field is written only when its value is marked as defined (b). An unset field is
            // left out entirely, which differs from sending an explicit null.
            query.objectId.let {
                if (it.b) {
                    writer.h("objectId", it.a)
                }
            }
            query.communityId.let {
                if (it.b) {
                    writer.h("communityId", it.a)
                }
            }
        }
    }

    /**
     * LinkedHashMap keeps the same order as the writer above: objectId first, then communityId.
     */
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        query.objectId.let {
            if (it.b) {
                put("objectId", it.a)
            }
        }
        query.communityId.let {
            if (it.b) {
                put("communityId", it.a)
            }
        }
    }
}
