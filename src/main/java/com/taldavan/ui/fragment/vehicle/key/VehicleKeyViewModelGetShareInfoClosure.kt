/*
 * Fetches share info for a vehicle key by its object id. It runs the share mutation as a flow from
 * a coroutine scope and passes the shareVehicleKey payload to the callback.
 */
package com.taldavan.ui.fragment.vehicle.key

import app.graphql.GetShareKeyInfoMutation
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class VehicleKeyViewModelGetShareInfoClosure(
  private val objectId: String,
  private val callback: (GetShareKeyInfoMutation.ShareVehicleKey) -> Unit
) : suspend (CoroutineScope) -> Unit {

  // Errors of the request itself are swallowed; the share info goes to [callback].
  override suspend fun invoke(scope: CoroutineScope) {
    GetShareKeyInfoMutation(objectId = objectId)
      .toFlow()
      .catch { }
      .xtCollect {
        // A null response or payload gives no callback at all.
        it?.shareVehicleKey?.run {
          callback(this)
        }
      }
  }
}
