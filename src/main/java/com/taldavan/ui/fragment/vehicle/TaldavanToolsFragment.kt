/*
 * Shows a bottom sheet with a four-column grid of tool entries that come from the parent
 * fragment's view model. Each list the parent's tools LiveData emits replaces the adapter's
 * contents. Each cell binds one Conf item and shows a badge view while the item is flagged new and
 * MMKV holds no true value under its objectId. Tapping a cell's content view first stores that
 * flag and then passes the item to its click method, with this fragment's context and child
 * fragment manager.
 */
package com.taldavan.ui.fragment.vehicle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AvatarCardBinding
import app.databinding.RecyclerViewBinding4
import app.graphql.TaldaVanToolsQuery.Conf
import app.vehicle.ui.VehicleTireViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.flow.map
import com.taldavan.ext.binding

class TaldavanToolsFragment : BottomSheetDialogFragment() {
    private lateinit var dataBinding: RecyclerViewBinding4

    private val toolsViewModel by viewModels<VehicleTireViewModel>()
    /**
     * Scoped to the parent fragment, so this sheet reads the same view model instance and tools
     * data the parent holds; requireParentFragment throws if the sheet is shown without a parent
     * fragment.
     */
    private val parentViewModel by viewModels<VehicleContainerViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Lazy, so the listener is attached once, on first use in onViewCreated; it reads adapter.data
     * at the tapped position p, which is whatever list setList last installed.
     */
    private val adapter by lazy {
        ToolsAdapter().also { adapter ->
            adapter.setOnItemChildClickListener { _, _, p ->
                adapter.data[p].let { conf ->
                    // Opening a new tool once clears its "new" badge
                    if (conf?.isNew == true) {
                        // Written before click runs, so any later bind of this cell reads true and
                        // hides the badge.
                        MMKV.defaultMMKV()?.putBoolean(conf.objectId, true)
                    }
                    conf?.click(requireContext(), childFragmentManager, null)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, because the dialog is built with the theme set
        // here.
        setStyle(STYLE_NORMAL, R.style.basedialog_anim_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_taldavan_tools,
            container, false
        )
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding.recyclerView) {
            (layoutManager as GridLayoutManager).spanCount = 4
            adapter = this@TaldavanToolsFragment.adapter
        }
        // The flow round trip only recasts the element type to List<Conf?>; every emission
        // replaces the whole adapter list.
        parentViewModel.tools.asFlow()
            .map { it as List<Conf?> }
            .asLiveData()
            .observe(this) {
                adapter.setList(it)
            }
    }

    class ToolsAdapter : BaseQuickAdapter<Conf?, BaseViewHolder>(R.layout.item_vehicle_tesla_toolbar) {
        init {
            // Only taps on the content view reach the child click listener set in the fragment.
            addChildClickViewIds(R.id.content)
        }

        override fun convert(holder: BaseViewHolder, item: Conf?) {
            (holder.binding<AvatarCardBinding>())?.run {
                setItem(item)
                executePendingBindings()
                // The "new" badge stays until the tool has been opened once
                if (item?.isNew == true && MMKV.defaultMMKV()?.getBoolean(item.objectId, false) != true) {
                    divider.visibility = View.VISIBLE
                } else {
                    divider.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Three fixed ID strings held in the companion object, so every instance shares the same
         * list.
         */
        val toolIds = listOf(
            "607d2c332036bc3746c0a4ad",
            "607d2c33f852aa686e7b9cdb",
            "607d2c3369de6515364ab105",
        )
    }
}
