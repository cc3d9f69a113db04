/*
 * A String LiveData whose getValue gives an empty string while unset or null.
 */
package app.core.data.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 值不为null的String LiveData
 */
class StringLiveData : MutableLiveData<String>() {

    override fun getValue(): String = super.getValue() ?: ""
}
