/*
 * Runs a vehicle-key creation request from a coroutine scope. The constructor values are packed
 * into CreateVehicleKeyMutation, which is turned into a flow. Upstream failures go to the error
 * handler built around the error callback, and each collected response's nested vehicleKey goes to
 * success.
 */
package com.taldavan.ui.fragment.vehicle.key

import com.apollographql.apollo.api.Input
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.CreateVehicleKeyMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class VehicleKeyViewModelCreateVehicleKeyClosure(
  private val expireSeconds: Int,
  private val iconObjectId: String,
  private val mobilePhoneNumber: String?,
  private val note: String,
  private val operationChoices: List<String?>,
  private val teslaPassword: String?,
  private val vin: String,
  private val success: (CreateVehicleKeyMutation.VehicleKey) -> Unit,
  private val error: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

  // Sends the mutation and hands the created vehicle key to [success], or a failure to [error].
  override suspend fun invoke(scope: CoroutineScope) {
    CreateVehicleKeyMutation(
      expireSeconds = expireSeconds,
      iconObjectId = iconObjectId,
      mobilePhoneNumber = Input.optional(mobilePhoneNumber),
      note = note,
      operationChoices = operationChoices,
      teslaPassword = Input.optional(teslaPassword),
      vin = vin
    )
      .toFlow()
      .catch(VehicleKeyViewModelCreateVehicleKeyClosure1x1(error))
      .xtCollect {
        // If the response, createVehicleKey or vehicleKey is null, neither success nor error is
        // called.
        it?.createVehicleKey?.vehicleKey?.run {
          success(this)
        }
      }
  }
}
