package app.common

import e.q.b.a.d

object EmptyStringCallbackOne : d {
    override fun a(value: String?) {
    }
}
