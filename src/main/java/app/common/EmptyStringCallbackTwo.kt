package app.common

import e.q.b.a.d

object EmptyStringCallbackTwo : d {
    override fun a(value: String?) {
    }
}
