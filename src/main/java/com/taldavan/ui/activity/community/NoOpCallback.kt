package com.taldavan.ui.activity.community

import e.z.a.f.a

/**
 * Callback whose two hooks do nothing, for callers that need an instance.
 */
class NoOpCallback : a {
    override fun a() = Unit
    override fun b() = Unit
}
