/*
 * Exposes the loaded contacts and any load failure as LiveData; loadContacts launches a separate
 * closure on viewModelScope that fills them.
 */
package com.taldavan.ui.fragment.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel

class UserContactsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as null, so observers see null until a load succeeds.
     */
    val contactList by lazy { MutableLiveData<List<UserInfo>>(null) }
    val queryFailed by lazy { MutableLiveData<Throwable>(null) }


    fun loadContacts() {
        viewModelScope.launch(block = UserContactsViewModelLoadContactsClosure(this))
    }
}
