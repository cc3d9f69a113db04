package com.taldavan.ui.fragment.map

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.StationDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.ext.asStationBean
import com.taldavan.pojo.StationBean
import com.taldavan.ui.station.StationCommentsSheet
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The sheet of one charging station: its state, piles, company and latest comments, with
 * buttons to navigate there, open its detail, open all its comments and (where offered) confirm it.
 */
class StationDetailSheet(
    private val station: StationBean,
    val onDetail: () -> Unit,
    val onNavigate: () -> Unit,
    val onConfirm: ((StationBean) -> Unit)?,
    private val showConfirm: Boolean,
    private val isNode: Boolean
) : BottomSheetDialogFragment() {
    /** The fragment manager makes the sheet again this way after a rotation or a restore; its callbacks are gone then, so it closes (onCreate). */
    constructor() : this(Location("").asStationBean(), {}, {}, null, false, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    val viewModel by viewModels<StationDetailViewModel>()

    private lateinit var dataBinding: StationDetailBinding

    inner class Click {
        /** The comments line ("查看全部N条评论"): opens the sheet of all the station's comments. */
        fun comment() {
            StationCommentsSheet().show(childFragmentManager, "station-comments")
        }

        fun detail() {
            onDetail()
            dismiss()
        }

        fun navigate() {
            onNavigate()
            dismiss()
        }

        /** The station as loaded (the one shown until then) goes to onConfirm; the sheet closes either way. */
        fun confirm() {
            onConfirm?.invoke(viewModel.stationData.value ?: station)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_station_detail_sheet, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        dataBinding.setListener(Click())
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.confirmButton.visibility = if (showConfirm) View.VISIBLE else View.GONE
        viewModel.stationData.value = station
        // A route node is only a point of the route; it has no record to load.
        if (!isNode) {
            lifecycleScope.launch { viewModel.fetchStationDetail(station).catch { }.collect() }
        }
        loadComments()
    }

    private fun loadComments() {
        lifecycleScope.launch {
            viewModel.fetchStationComment()
                .catch { }
                .collect { viewModel.commentsData.value = it }
        }
    }
}

/**
 * Shows the sheet of a station over the screen that owns this fragment manager.
 */
fun FragmentManager.showStationDetail(
    station: StationBean,
    onDetail: () -> Unit,
    onNavigate: () -> Unit,
    onConfirm: ((StationBean) -> Unit)?,
    showConfirm: Boolean,
    isNode: Boolean
) {
    StationDetailSheet(station, onDetail, onNavigate, onConfirm, showConfirm, isNode)
        .show(this, "station-detail")
}
