/*
 * An empty lambda for awaitClose calls that have nothing to release.
 */
package com.taldavan.chat

val NoOpAction = { }
