/*
 * Loads and changes the user's vehicle keys through GraphQL requests and reports results through
 * callbacks from the caller. The two query methods are suspend functions. Each turns its query
 * into a flow, hands failures to a handler built from the error callback, and passes a trimmed or
 * filtered result to success. The other three methods launch a closure object in viewModelScope,
 * so they return at once and their work is cancelled with the view model.
 */
package com.taldavan.ui.fragment.vehicle.key

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.graphql.GetShareKeyInfoMutation
import app.graphql.MainDefaultModelQuery
import app.graphql.UsingKeyQuery
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.CreateVehicleKeyMutation
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.toFlow

class VehicleKeyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Callers must call this from a coroutine. Success gets at most the first two templates, and
     * fewer pass as they are. A null anywhere in the chain gives success null.
     */
    suspend fun getDefaultKey(
        error: () -> Unit, success: (List<MainDefaultModelQuery.VehicleKeyTemplate>?) -> Unit
    ) {
        MainDefaultModelQuery().toFlow()
            .catch(VehicleKeyViewModelGetDefaultKeyClosure2(error))
            .xtCollect {
                success.invoke(
                    it?.vehicleShare?.vehicleKeyTemplates?.take(2)?.toMutableList()
                )
            }
    }

    suspend fun getUserKey(
        forLock: Boolean,
        error: () -> Unit,
        success: (List<UsingKeyQuery.UserKey?>?) -> Unit
    ) {
        UsingKeyQuery().toFlow()
            .catch(VehicleKeyViewModelGetUserKeyClosure2(error))
            .xtCollect {
                // If userKeys is null, success gets null. If the filter keeps nothing, it gets an
                // empty list instead.
                success.invoke(
                    if (it?.vehicleShare?.userKeys != null) it.vehicleShare.userKeys.toMutableList()
                        // forLock keeps keys whose expireSeconds is 0, otherwise all other keys
                        .filter {
                            // Example: keys with expireSeconds 0, 3600 and null give only the 0
                            // key when forLock is true, and the other two otherwise. A null key
                            // entry lands in the second list, since it?.expireSeconds is then
                            // null.
                            if (forLock) it?.expireSeconds == 0 else it?.expireSeconds == null || it.expireSeconds != 0
                        }
                        .toMutableList()
                    else
                        null
                )
            }
    }

    fun createVehicleKey(
        authMethod: Int,
        iconObjectId: String,
        mobilePhoneNumber: String,
        note: String,
        operationChoices: List<String>,
        teslaPassword: String,
        vin: String,
        success: (CreateVehicleKeyMutation.VehicleKey) -> Unit,
        error: () -> Unit
    ) {
        // All nine arguments go into one closure object that the launched coroutine runs.
        viewModelScope.launch(
            block = VehicleKeyViewModelCreateVehicleKeyClosure(
                authMethod,
                iconObjectId,
                mobilePhoneNumber,
                note,
                operationChoices,
                teslaPassword,
                vin,
                success,
                error
            )
        )
    }

    /** Removes every shared key of the user's vehicles, then calls back. */
    fun clearVehicleKey(callback: () -> Unit) {
        viewModelScope.launch(block = VehicleKeyViewModelClearVehicleKeyClosure(callback))
    }

    /** Loads what the receiver of a key needs to use it. */
    fun getShareInfo(objectId: String, callback: (GetShareKeyInfoMutation.ShareVehicleKey) -> Unit) {
        viewModelScope.launch(block = VehicleKeyViewModelGetShareInfoClosure(objectId, callback))
    }
}
