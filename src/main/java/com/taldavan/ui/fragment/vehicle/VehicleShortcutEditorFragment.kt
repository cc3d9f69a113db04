/*
 * Shows a four-column grid for editing vehicle shortcuts, backed by the parent fragment's
 * ControlPanelViewModel. The grid lists the view model's shortcut slots, followed by each default
 * shortcut not already among them. The first four positions act as active slots with a remove
 * button, and later positions are candidates with an add button. Taps edit the view model's list
 * in place and write it back, and the observer then rebuilds the whole grid from it. The close
 * button only posts a "shortcut-editor" fragment result.
 */
package com.taldavan.ui.fragment.vehicle

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.fondesa.recyclerviewdivider.size.SizeProvider
import com.taldavan.R
import app.vehicle.ui.ControlPanelViewModel
import app.databinding.ItemVehicleShortcutEditorBinding
import app.databinding.LayoutVehicleShortcutEditBinding
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo.ShortcutType
import com.taldavan.ext.dpToPx
import com.taldavan.ext.gone
import com.taldavan.ext.visible

class VehicleShortcutEditorFragment : Fragment() {

    lateinit var binding: LayoutVehicleShortcutEditBinding
    /**
     * Scoping to requireParentFragment shares one view model with the parent, so this fragment
     * must be hosted as a child fragment.
     */
    private val viewModel: ControlPanelViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Fills the first slot whose type is none or UNRECOGNIZED; for example [A, none, B, none] plus
     * a tap on C gives [A, C, B, none]. If no slot is empty, nothing changes.
     */
    private fun onEmptyPositionClicked(shortcut: Shortcut) {
        val current = viewModel.shortcuts.value
        val index: Int = current?.indexOfFirst { it.type == ShortcutType.none || it.type == ShortcutType.UNRECOGNIZED } ?: -1
        if (index >= 0) {
            // The list is mutated in place and reassigned to value, which notifies the observer in
            // onCreate so the adapter list is rebuilt.
            viewModel.shortcuts.value = viewModel.shortcuts.value?.apply {
                this[index] = shortcut
            }
        }
    }

    /**
     * Matches by type rather than position, so the first slot with the tapped type is replaced by
     * Shortcut.createDefault().
     */
    private fun onShortcutClicked(shortcut: Shortcut) {
        val current = viewModel.shortcuts.value
        val index: Int = current?.indexOfFirst { it.type == shortcut.type } ?: -1
        if (index >= 0) {
            viewModel.shortcuts.value = viewModel.shortcuts.value?.apply {
                this[index] = Shortcut.createDefault()
            }
        }
    }

    private val adapter by lazy {
        ShortcutAdapter().apply {
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    adapter as ShortcutAdapter
                    val shortcut: Shortcut = adapter.data[position]
                    when (view.id) {
                        R.id.addBtn -> onEmptyPositionClicked(shortcut)
                        R.id.removeBtn -> onShortcutClicked(shortcut)
                    }
                }
            })
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    adapter as ShortcutAdapter
                    val shortcut: Shortcut = adapter.data[position]
                    // Positions 0–3 are the active slots and route to replacement, while position
                    // 4 onward routes to adding; this matches the four-column layout.
                    if (position >= 4) {
                        onEmptyPositionClicked(shortcut)
                    } else {
                        onShortcutClicked(shortcut)
                    }
                }
            })
        }
    }

    class ShortcutAdapter : BaseQuickAdapter<Shortcut, BaseViewHolder>(R.layout.item_vehicle_shortcut_editor) {
        init {
            addChildClickViewIds(R.id.addBtn, R.id.removeBtn)
        }

        override fun convert(helper: BaseViewHolder, item: Shortcut) {
            ItemVehicleShortcutEditorBinding.bind(helper.itemView).apply {
                // Empty slots show placeholder text and art and have neither button.
                if (item.type == ShortcutType.none || item.type == ShortcutType.UNRECOGNIZED) {
                    title.text = context.getString(R.string.vehicle_shortcut_edit_empty_position)
                    image.setImageResource(R.drawable.image_bg_round_shortcut)
                    image.setBackgroundColor(Color.TRANSPARENT)
                    addBtn.gone()
                    removeBtn.gone()
                    // Empty slots past the first four are kept in place but hidden
                    if (helper.layoutPosition >= 4) {
                        root.visibility = View.INVISIBLE
                    } else {
                        root.visibility = View.VISIBLE
                    }
                } else {
                    root.visibility = View.VISIBLE
                    title.text = context.getString(item.title)
                    image.setImageDrawable(
                        context.getDrawable(
                            item.drawable
                        )
                    )
                    image.setBackgroundColor(Color.parseColor("#1E2023"))
                    // Filled items in the first row get a remove button, while candidates below
                    // get an add button.
                    if (helper.layoutPosition < 4) {
                        addBtn.gone()
                        removeBtn.visible()
                    } else {
                        addBtn.visible()
                        removeBtn.gone()
                    }
                }
            }

        }
    }

    object EmptyClickListener : View.OnClickListener {
        // Swallows clicks on the outside area
        override fun onClick(v: View?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.shortcuts.observe(this) { shortcuts ->
            adapter.setList(mutableListOf(*shortcuts.toTypedArray()).apply {
                // Uses Shortcut equality; for example, slots [A, none, none, none] with defaults
                // [A, B, C] show as [A, none, none, none, B, C].
                addAll(TeslaManager.defaultShortcuts.filter { it !in shortcuts })
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutVehicleShortcutEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.background = ColorDrawable(Color.parseColor("#18191C")).apply {
            // ColorDrawable alpha runs from 0 to 255, so 225 gives a mostly opaque dark backdrop.
            alpha = 225
        }
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        // Four spans make the first row exactly the four active slots that convert and the click
        // listener detect with position < 4.
        layoutManager.spanCount = 4
        binding.recyclerView.adapter = adapter
        val builder = requireContext().dividerBuilder()
        builder.asSpace()
        builder.showFirstDivider()
        builder.showLastDivider()
        builder.showSideDividers()
        builder.sizeProvider(
            object : SizeProvider {
                override fun getDividerSize(
                    grid: Grid,
                    divider: Divider,
                    dividerDrawable: Drawable
                ): Int {
                    // Only a horizontal divider whose originY is 1 gets the 24dp gap; all other
                    // dividers have no size.
                    if (divider.orientation.isHorizontal && divider.originY == 1) {
                        return requireContext().dpToPx(24)
                    }
                    return 0
                }
            }
        )
        val divider: BaseDividerItemDecoration = builder.build()
        divider.addTo(binding.recyclerView)

        binding.closeBtn.setOnClickListener {
            // Only a result is posted; removing the editor is left to whoever listens for
            // "shortcut-editor".
            setFragmentResult("shortcut-editor", bundleOf("action" to "close"))
        }
        binding.touchOutside.setOnClickListener(EmptyClickListener)
    }
}
