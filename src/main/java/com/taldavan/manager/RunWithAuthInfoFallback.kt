package com.taldavan.manager

class RunWithAuthInfoFallback : suspend () -> Unit {

    /**
     * Used where the caller supplies no unauthenticated action.
     */
    override suspend fun invoke() {
        // Default action when no authenticated user is present: do nothing.
    }

}
