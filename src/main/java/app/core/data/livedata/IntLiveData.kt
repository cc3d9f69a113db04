/*
 * An Int LiveData whose getValue gives 0 while unset or null.
 */
package app.core.data.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 值不为null的Int LiveData
 */
class IntLiveData : MutableLiveData<Int>() {

    override fun getValue(): Int = super.getValue() ?: 0
}
