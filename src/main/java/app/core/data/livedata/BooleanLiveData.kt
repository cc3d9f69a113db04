/*
 * A Boolean LiveData whose getValue gives false while unset or null.
 */
package app.core.data.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 值不为null的Boolean LiveData
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    override fun getValue(): Boolean = super.getValue() ?: false
}
