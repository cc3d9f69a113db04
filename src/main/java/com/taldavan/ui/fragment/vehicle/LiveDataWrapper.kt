/*
 * Small LiveData helpers: a MutableLiveData built with a starting value, and a MediatorLiveData
 * that mirrors a LiveData or Flow source while still accepting direct sets. Also a flag that is
 * true on the first call only, and the van marker's animation threshold.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A MutableLiveData that starts with a value (the van position and drift state, the intro metrics). */
class LiveDataWrapper<T>(value: T) : MutableLiveData<T>(value)

/** Follows this source and can also be set directly. */
fun <T> LiveData<T>.asMutableLiveDataWrapper(): MediatorLiveData<T> =
    MediatorLiveData<T>().also { wrapper -> wrapper.addSource(this) { wrapper.value = it } }

/**
 * The Flow is turned into LiveData first, so it is collected only while the mediator has active
 * observers.
 */
fun <T> Flow<T>.asMutableLiveDataWrapper(): MediatorLiveData<T> = asLiveData().asMutableLiveDataWrapper()

/** True on the first call of [xt] only, false after it. */
class Boolean_true {
    private var first = true

    // also returns the old value before clearing it, so the first call gives true and every later
    // call gives false.
    fun xt(): Boolean = first.also { first = false }
}

/** Van marker moves longer than this (in px, on either axis) are animated. */
const val van_move_distance = 50
