/*
 * Shows a bottom sheet of vehicle controls whose buttons and switches call the parent fragment's
 * VehicleContainerViewModel, while a panel-local ControlPanelViewModel holds the state the layout
 * binds to. Parent LiveData reaches that local state through SwitchStateObserver and
 * SpeedLimitObserver instances registered in onViewCreated. The speed-limit mode passes through
 * twice: it is first copied into the local model and then drawn from it. PIN entry and the
 * shortcut editor share one child container over the panel. showPinInput opens it, and
 * hideShortcutEditor closes it when the "shortcut-editor" result listener gets a close action.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.VehicleControlBinding
import app.vehicle.ui.ControlPanelViewModel
import app.vehicle.ui.PasswordResultListener
import app.vehicle.ui.ShortcutActionListener
import app.vehicle.ui.VehiclePasswordInputFragment
import com.taldavan.R
import com.taldavan.utils.ShowToast
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import app.log.core.util.Logger
import lib.base.feature.common.ext.mphToKm
import com.taldavan.ui.fragment.vehicle.hideShortcutEditor as saveShortcuts

class VehicleControlPanelFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment, bound as the layout's state, and written by the observers.
     */
    val controlViewModel: ControlPanelViewModel by viewModels()
    /**
     * Holds the latest speed-limit request so that a newer selection can cancel it.
     */
    private var speedLimitJob: Job? = null

    /**
     * Assigned in onCreateView; both observers read it and are registered only after that
     * assignment.
     */
    lateinit var dataBinding: VehicleControlBinding

    private val adapter by lazy { SpeedLimitAdapter() }
    /**
     * Shared with the parent fragment, so requireParentFragment must succeed and this panel only
     * works when it is nested in another fragment.
     */
    val parentVM by viewModels<VehicleContainerViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    inner class SpeedLimitAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_vehicle_control_panel_speed_limit, null) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.getView<TextView>(R.id.textView).text = item.toString()
        }
    }

    var shortcutHandler: ShortcutActionListener? = null

    private var subContainer: FragmentContainerView? = null

    /**
     * On the first call, creates a MATCH_PARENT (-1) container with id sub_container, adds it on
     * top of the panel's root view, then caches and hides it. Later calls return the cached
     * container. The view must exist, because requireView throws otherwise.
     */
    private fun ensureSubContainer(): FragmentContainerView {
        subContainer?.let { return it }
        synchronized(this) {
            val c = FragmentContainerView(requireContext())
            // In the panel's own view, where its child fragments' containers are looked up.
            val container = requireView() as ViewGroup
            c.id = R.id.sub_container
            container.addView(c, FrameLayout.LayoutParams(-1, -1))
            subContainer = c
            c.hide()
            return c
        }
    }


    /** The container the shortcut editor is added to (the binding's editor button). */
    fun getEditorContainer(): FrameLayout = ensureSubContainer()

    /**
     * Removes whatever child sits in the shared container, synchronously, so the container is
     * empty before it is hidden.
     */
    internal fun hideShortcutEditor() {
        val c = ensureSubContainer()
        val fragment = childFragmentManager.findFragmentById(c.id)
        if (fragment != null) {
            childFragmentManager.commitNow {
                remove(fragment)
            }
        }
        c.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the "close" action is handled; other actions and a missing action are ignored.
        childFragmentManager.setFragmentResultListener("shortcut-editor", this) { _, result ->
            when (result.getString("action")) {
                "close" -> {
                    hideShortcutEditor()
                    lifecycleScope.launch {
                        // saveShortcuts is the package-level hideShortcutEditor imported under an
                        // alias, not this class's member, and it finishes before the parent
                        // reloads its shortcuts.
                        saveShortcuts()
                        parentVM.refreshShortcuts()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vehicle_control_panel,
            container,
            false
        )
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        with(dataBinding) {
            viewModel = parentVM
            state = controlViewModel
            clickHandler = Click()
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentVM.shortcuts.observe(this) {
            // Copied into a new mutable list, so changes to the local list leave the parent's list
            // untouched.
            controlViewModel.shortcuts.value = it.toMutableList()
        }
        with(dataBinding) {
            unlockButton.setOnClickListener { parentVM.unlock() }
            hornButton.setOnClickListener { parentVM.honk() }
            acSwitch.run {
                setOnClickListener { parentVM.toggleAiche() }
            }
            heatSwitch.run {
                setOnClickListener { parentVM.toggleAutoWakeUp() }
            }
            seatSwitch.run {
                setOnClickListener {
                    // The requested state is the opposite of isEditing, which SpeedLimitObserver
                    // sets from the mode's active flag, so a confirmed PIN toggles the mode. The
                    // summary text also serves as the PIN screen's title.
                    showPinInput(speedLimitModeSummary.text.toString(), { pin ->
                        lifecycleScope.launch { setSpeedLimitMode(controlViewModel.isEditing.value != true, pin) }
                    }, {})
                }
            }
            speedLimitPinClearBtn.setOnClickListener {
                showPinInput(speedLimitPinClearBtn.text.toString(), { pin ->
                    lifecycleScope.launch { clearSpeedLimitPin(pin) }
                }, {})
            }
        }
        // Observer 0 copies the parent's mode into controlViewModel, and observer 1 then updates
        // the views from that copy.
        parentVM.acState.observe(this, SwitchStateObserver(0, this))
        parentVM.heatState.observe(this, SwitchStateObserver(1, this))
        parentVM.speedLimitMode.observe(this, SpeedLimitObserver(0, this))
        controlViewModel.speedLimitMode.observe(this, SpeedLimitObserver(1, this))
    }

    inner class Click {
        @JvmField
        val fragment: VehicleControlPanelFragment = this@VehicleControlPanelFragment

        /**
         * Does nothing for a null shortcut or when no shortcutHandler is set; failures in either
         * branch go to showCommandError.
         */
        fun clickShortcut(shortcut: Shortcut?) {
            if (shortcut == null) return
            if (shortcut.type == TeslaInfo.ShortcutType.power) {
                // Power shortcuts pass an empty string as the second argument, while other types
                // leave that argument at its default.
                shortcutHandler?.onShortcutClick(shortcut, "",  {}, {
                    showCommandError(it)
                })
            } else {
                shortcutHandler?.onShortcutClick(shortcut, onSucc = {}, onError = {
                    showCommandError(it)
                })
            }

        }
    }


    internal fun showPinInput(
        title: String,
        onActivate: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        val c = ensureSubContainer()
        c.show()
        // Registered again on every call under the same key, replacing the previous listener so
        // that the latest title and callbacks answer.
        childFragmentManager.setFragmentResultListener(
            "pwd-input", this, PasswordResultListener(
                this,
                onCancel,
                onActivate,
                title
            )
        )
        childFragmentManager.commit {
            // The PIN fragment is added under the tag "shortcut-editor" into the same container
            // that hideShortcutEditor empties.
            add(c.id, VehiclePasswordInputFragment().apply {
                arguments = bundleOf("title" to title)
            }, "shortcut-editor")
        }

    }


    internal fun showCommandError(e: Throwable) {
        val message = e.message
        // Only an AppError with code 799011 and a non-empty message shows its own message. For
        // example, the same code with an empty message, or any other exception, shows the generic
        // vehicle_command_failed text.
        val userMessage = if (e is AppError && e.code == 799011 && !message.isNullOrEmpty()) {
            message
        } else {
            getString(R.string.vehicle_command_failed)
        }
        ShowToast.show(userMessage, ShowToast.Type.ERROR)
    }


    internal fun handleSpeedLimitSelect(newLimit: Int) {
        // With no mode loaded yet, the check is skipped and the request is always sent.
        val mode = parentVM.speedLimitMode.value
        if (mode != null) {
            // Compares the limits in km/h, the current limit converted from mph and rounded, e.g.
            // 65 mph counts as equal to 105.
            val currentLimitMph = mode.currentLimitMph
            // Nothing to do when the selected limit is already active
            if (currentLimitMph != null && newLimit == currentLimitMph.mphToKm()) {
                return
            }
        }
        Logger.log("handleSpeedLimitSelect, newLimit $newLimit")
        // Cancels any request still in flight, so only the latest selection completes.
        speedLimitJob?.cancel()
        speedLimitJob = lifecycleScope.launch {
            parentVM.setSpeedLimit(newLimit)
        }
    }


    companion object {
        const val INITIAL_POSITION = 0
    }
}
