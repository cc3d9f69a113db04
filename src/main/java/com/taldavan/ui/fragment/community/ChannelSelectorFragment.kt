/*
 * Shows a bottom sheet for picking channels. onCreateView inflates the data-bound layout and sizes
 * the list to the space left on screen. onViewCreated binds the presenter and view model, observes
 * the channel data, starts loading and feeds each result to the adapter. The selected count in the
 * view model mirrors the adapter's count changes and any preselected tags passed in the "selected"
 * argument bundle. The list gets spacing from ChannelDividerProvider.
 */
package com.taldavan.ui.fragment.community

import com.taldavan.ext.screenHeight
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import app.community.ui.ChannelSelectorAdapter
import app.databinding.ChannelSelectorBinding2
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taldavan.ext.setHeight
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.toStringMap

class ChannelSelectorFragment : BottomSheetDialogFragment() {

    private lateinit var mDataBind: ChannelSelectorBinding2

    /**
     * Created lazily on first access, because requireContext() only works once the fragment is
     * attached.
     */
    val adapter by lazy { ChannelSelectorAdapter().also { it.useDefaultEmptyView(requireContext()) } }

    private val viewModel by viewModels<ChannelSelectorViewModel>()

    var callback: OnSelectionChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBind = DataBindingUtil.inflate<ChannelSelectorBinding2>(
            inflater,
            R.layout.bottom_sheet_channel_selector,
            container,
            false
        ).apply {
            // Setting a lifecycle owner lets LiveData used in the layout bindings update the
            // views.
            lifecycleOwner = this@ChannelSelectorFragment
        }
        // The list gets the screen height left below the app bar and the info bar
        val maxHeight = requireActivity().screenHeight()
        // For example, a screen height of 2000 px, a 150 px app bar and a 100 px info bar leave
        // 1750 px for the list.
        val availableHeight =
            maxHeight - mDataBind.appBarLayout.layoutParams.height - mDataBind.infoBar.layoutParams.height
        mDataBind.channelRecyclerView.setHeight(availableHeight)
        return mDataBind.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.handler = Presenter()
        mDataBind.viewModel = viewModel
        mDataBind.toolbar.setNavigationOnClickListener { dismiss() }
        // The observer is tied to the fragment's lifecycle, and each emission replaces the whole
        // adapter list.
        viewModel.channelsData.observe(this) {
            adapter.setList(it)
        }
        // The load starts only after the observer is registered, so the result reaches the
        // adapter.
        viewModel.loadChannels()
        adapter.onCountChanged = {
            viewModel.selectedCount.value = it
        }
        // Clearing first means only the passed tags stay selected; a bundle with two entries
        // leaves exactly two tags and a count of 2.
        arguments?.getBundle("selected")?.let { bundle ->
            adapter.selectedTags.clear()
            adapter.selectedTags.putAll(bundle.toStringMap())
            viewModel.selectedCount.value = adapter.selectedTags.size
        }
        mDataBind.channelRecyclerView.adapter = adapter
        (context ?: return).dividerBuilder().run {
            sizeProvider(ChannelDividerProvider())
            asSpace()
            build()
        }.addTo(mDataBind.channelRecyclerView)
    }

    inner class Presenter {
        @JvmField
        val fragment: ChannelSelectorFragment = this@ChannelSelectorFragment
    }


    /**
     * Receives the selected tags as a map of strings to strings.
     */
    interface OnSelectionChangedListener {

        fun onSelectionChanged(selectedTags: Map<String, String>)
    }

    companion object {

        const val defaultPosition = 0
    }
}
