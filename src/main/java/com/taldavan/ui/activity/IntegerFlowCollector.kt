package com.taldavan.ui.activity

import z.a.n2.c

/**
 * Collects Int values and discards each one.
 */
class IntegerFlowCollector : c<Int> {
    override suspend fun emit(value: Int) {
    }
}
