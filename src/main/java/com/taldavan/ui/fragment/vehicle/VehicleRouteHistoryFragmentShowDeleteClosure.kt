/*
 * Confirm listener for the delete-history dialog. On confirm it runs a delete mutation by record
 * id and type in the fragment's lifecycle scope, and a failure shows a toast. On success it
 * removes the record from the view model's cached route items in place, then republishes those
 * items and the cursor.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import app.graphql.DeleteVehicleHistoryMutation
import app.vehicle.ui.DeleteHistoryDialogFragment
import app.vehicle.ui.typeName
import com.apollographql.apollo.api.Input
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.RecordType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.mutationFlow

internal class VehicleRouteHistoryFragmentShowDeleteClosure(
    private val fragment: VehicleRouteHistoryFragment,
    private val recordId: String,
    private val recordType: RecordType?,
    private val position: Int
) : DeleteHistoryDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        // The launched work is tied to the fragment's lifecycle scope, so it stops when that scope
        // ends.
        fragment.lifecycleScope.launch {
            mutationFlow(
                DeleteVehicleHistoryMutation(
                    recordId,
                    Input.optional(recordType)
                )
            )
                .catch(DeleteRecordErrorHandler())
                .xtCollect {
                    fragment.viewModel.run {
                        routeItems.let { pair ->
                            pair.value?.run {
                                // An explicit iterator is used so that groups can be removed while
                                // the loop walks over them.
                                val iterator = iterator()
                                while (iterator.hasNext()) {
                                    val records = iterator.next()?.node?.records
                                    // A group whose only record is the deleted one is dropped entirely
                                    if (records?.size == 1 && records[0]?.indexId == recordId) {
                                        iterator.remove()
                                        continue
                                    }
                                    // In any other group, every record with the matching id is
                                    // removed. For example, [A, B] becomes [B]. The group stays in
                                    // the list even if all of its records are removed, as with [A,
                                    // A]. Groups with null records are skipped.
                                    records?.iterator()?.let { recordIterator ->
                                        while (recordIterator.hasNext()) {
                                            if (recordIterator.next()?.indexId == recordId) {
                                                recordIterator.remove()
                                            }
                                        }
                                    }
                                }
                            }
                            // Writing the same list back republishes it, because the edits above
                            // changed it in place without assigning a new value.
                            pair.value = pair.value
                        }
                        // Stamping typeName with the current time in milliseconds gives the cursor
                        // a new value after each delete. A null cursor stays null.
                        cursor.value = cursor.value?.apply {
                            typeName = System.currentTimeMillis().toString()
                        }
                    }
                }
        }
    }
}
