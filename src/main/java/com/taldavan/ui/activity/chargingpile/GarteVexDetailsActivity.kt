/*
 * Lets the user edit one shared charging-station record and send the changes back to the server.
 * onCreate parses the record passed as JSON in the intent and copies its fields into the view
 * model's observable fields, which the layout reaches through the handler variable. Click handlers
 * fetch port-type choices, open a map picker whose result fills the address and selected POI, show
 * the sharing protocol, and save. Saving reads the same observable fields back into an update
 * mutation keyed by the record id and closes the screen on success.
 */
package com.taldavan.ui.activity.chargingpile

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.PoiItem
import com.apollographql.apollo.api.Input
import com.taldavan.R
import com.taldavan.core.callback.databind.StringObservableField
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.MyShareStationsQuery
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.common.ProtocolDialog
import app.databinding.GarteVexDetailsBinding
import com.taldavan.ext.titleBarModel
import app.graphql.ChoicesQuery
import app.graphql.UpdateShareStationMutation
import app.gartevex.GarteVexOptionListener
import app.widget.dialog.SelectDialog
import app.widget.dialog.SelectDialog.SelectItem
import app.log.core.util.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.showToast
import com.taldavan.utils.ShowToast
import com.taldavan.ext.errorMessage
import com.taldavan.ext.mutationFlow
import com.taldavan.ext.queryFlow
import com.blankj.utilcode.util.GsonUtils

class GarteVexDetailsActivity :
    BaseMVVMActivity<GarteVexDetailsActivity.GarteVexDetailsViewModel, GarteVexDetailsBinding>(
        R.layout.activity_pile_details
    ) {

    override val viewModel: GarteVexDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.handler = viewModel
        dataBinding.model = titleBarModel("更新共享计划")
        // The launcher must put the station record as JSON under the "data" extra; its objectId
        // becomes the id that save updates.
        val record = GsonUtils.fromJson(
            intent.getStringExtra("data"),
            MyShareStationsQuery.MyShareStation::class.java
        )
        Logger.debug(intent.getStringExtra("data"))
        viewModel.shareRecordId = record.objectId.toString()
        // Record fields do not map to view-model fields by name: company goes to pileName, title
        // to contact, tel to pileNumber, chargePort to power, price to phone and otherInfo to
        // capacity. Save reverses exactly this mapping, so both places must change together.
        viewModel.run {
            pileName.set(record.company)
            contact.set(record.title)
            pileNumber.set(record.tel)
            address.set(record.address)
            power.set(record.chargePort)
            phone.set(record.price)
            capacity.set(record.otherInfo)
        }

    }

    fun checkType(view: View) {
        lifecycleScope.launch {
            // Choices are fetched once and cached in the view model. An empty cache, including one
            // left empty because the server returned only null entries, triggers a new query on
            // the next tap.
            when {
                viewModel.pileTypes.isNotEmpty() -> showPileTypeDialog(
                    this@GarteVexDetailsActivity,
                    viewModel.pileTypes
                )

                else -> queryFlow(ChoicesQuery())
                    .catch { it.errorMessage("获取列表失败").showToast() }
                    .xtCollect {
                        // If the response has no choices list, no dialog is shown and the cache
                        // stays empty.
                        val type = it?.choices?.chargePortChoices ?: return@xtCollect
                        viewModel.pileTypes = type.filterNotNull()
                        showPileTypeDialog(
                            this@GarteVexDetailsActivity,
                            viewModel.pileTypes
                        )

                    }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12 is the request code used when opening SelectMapActivity
        if (requestCode == 12) {
            when (resultCode) {
                RESULT_OK -> when (val item: PoiItem? = data?.getParcelableExtra("poiItem")) {
                    null -> "这是一个不存在的位置!".showToast(ShowToast.Type.Warning)
                    else -> {
                        viewModel.run {
                            // The POI snippet replaces the address text, and the stored POI later
                            // supplies the coordinates that save sends.
                            address.set(item.snippet)
                            selectedPoi = item
                        }
                    }
                }
            }
        }
    }

    fun selectLocation(view: View) {
        // Request code 12 ties this launch to the check in onActivityResult.
        startActivityForResult(Intent(this, SelectMapActivity::class.java), 12)
    }

    /**
     * Confirming the protocol dialog does nothing beyond dismissing it.
     */
    class ProtocolDismissCallback : ProtocolDialog.OnConfirmListener {
        override fun onConfirm(dialog: ProtocolDialog) {
            dialog.dismiss()
        }
    }

    class GarteVexDetailsViewModel(application: Application) : BaseViewModel(application) {
        /**
         * Set only from the map picker result; while it is null, save sends no geo point.
         */
        var selectedPoi: PoiItem? = null
        /**
         * Filled in onCreate from the record's objectId and used as the required objectId of the
         * update mutation.
         */
        var shareRecordId: String? = ""

        @JvmField
        val pileName = StringObservableField()
        @JvmField
        val pileNumber = StringObservableField()
        @JvmField
        val address = StringObservableField()
        @JvmField
        val power = StringObservableField()
        @JvmField
        val remark = StringObservableField()
        @JvmField
        val phone = StringObservableField()
        @JvmField
        val contact = StringObservableField()
        @JvmField
        val capacity = StringObservableField()

        /**
         * Cache of port-type choices shared between checkType calls; it is never cleared while the
         * view model lives.
         */
        var pileTypes: List<ChoicesQuery.ChargePortChoice> = emptyList()
    }

    private fun showPileTypeDialog(
        activity: GarteVexDetailsActivity,
        types: List<ChoicesQuery.ChargePortChoice>
    ) {
        val list = types.map {
            // Choices without display text are listed under a fallback label but keep their full
            // object as the item value.
            SelectItem(it.display ?: "未知", it)
        }.toMutableList()
        // The chosen item is handled by GarteVexOptionListener, which receives this activity.
        val listener = GarteVexOptionListener(activity)
        SelectDialog<ChoicesQuery.ChargePortChoice>().apply {
            items = list
            this.listener = listener
        }.show(activity.supportFragmentManager, "select_dialog_up_pile_type")
    }

    fun save(view: View) {
        when (viewModel.shareRecordId) {
            null -> "分享记录异常，重新选择！".showToast(ShowToast.Type.Warning)
            else -> lifecycleScope.launch {
                // Text fields are wrapped with Input.fromNullable, while geoPoint stays absent
                // unless a picked POI has both a non-zero latitude and a non-zero longitude. For
                // example, (31.2, 0.0) is dropped, and the stored location is not sent. On success
                // a toast is shown and the activity finishes with its exit transition.
                mutationFlow(
                    UpdateShareStationMutation(
                        address = Input.fromNullable(viewModel.address.get()),
                        chargePort = Input.fromNullable(viewModel.power.get()),
                        company = Input.fromNullable(viewModel.pileName.get()),
                        geoPoint = viewModel.selectedPoi?.latLonPoint
                            ?.let { latLonPoint ->
                                latLonPoint.takeIf { it.latitude != 0.0 && it.longitude != 0.0 }
                                    ?.let { Input.fromNullable(GeoPointInput(latitude = it.latitude, longitude = it.longitude)) }
                                    ?: Input.absent()
                            } ?: Input.absent(),
                        objectId = viewModel.shareRecordId!!,
                        otherInfo = Input.fromNullable(viewModel.capacity.get()),
                        price = Input.fromNullable(viewModel.phone.get()),
                        tel = Input.fromNullable(viewModel.pileNumber.get()),
                        title = Input.fromNullable(viewModel.contact.get()),
                    )
                )
                    .catch(GarteVexDetailsActivitySaveClosure1x1())
                    .xtCollect {
                        "更新成功！".showToast(ShowToast.Type.SUCCESS).also { supportFinishAfterTransition() }
                    }
            }
        }
    }

    /**
     * Shows the share-charger protocol dialog with a callback whose confirm only dismisses it.
     */
    fun toProtocol(view: View) {
        supportFragmentManager.let {
            ProtocolDialog.show(
                it, ProtocolDialog.Protocol.SHARE_CHARGER,
                ProtocolDismissCallback(), true
            )
        }
    }
}
