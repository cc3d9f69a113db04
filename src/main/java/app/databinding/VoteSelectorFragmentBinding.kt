/*
 * Binds a vote creation dialog layout to a VoteViewModel set through setModel or setVariable. Five
 * click listeners, attached once, route by id into onItemClick. One dismisses the dialog, one
 * appends a new option input to the dialog's inputGroup, two set the model's selection to 0 or 1,
 * and one gathers the text of the option inputs. The selection ObservableInt is registered under
 * id 0. Its changes set dirty bit 1 through onFieldChange, and executeBindings then passes the
 * enabled states of secondaryButton and tertiaryButton to setEnabled.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.community.ui.RemoveInputLayoutListener
import app.community.ui.VoteSelectorDialog
import app.community.ui.VoteSelectorDialog.VoteViewModel
import app.util.callback.ItemClickListener
import app.util.callback.ItemClickListener.ItemClickCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.taldavan.BR
import com.taldavan.R
import com.taldavan.ext.dp

import app.common.binding.BindingAdapters
class VoteSelectorFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    objs: Array<Any?>
) : VehicleContainerBaseBinding(
    component,
    view,
    1,
    objs[6] as ConstraintLayout,
    objs[7] as TextView,
    objs[2] as MaterialButton,
    objs[9] as LinearLayoutCompat,
    objs[10] as AppCompatEditText,
    objs[11] as AppCompatEditText,
    objs[12] as AppCompatEditText,
    objs[13] as AppCompatEditText,
    objs[16] as MaterialButton,
    objs[3] as MaterialButton,
    objs[4] as MaterialButton,
    objs[8] as TextView,
    objs[15] as TextView,
    objs[14] as TextView
), ItemClickCallback {
    private var mDirtyFlags = -1L
    val cardView: MaterialCardView
    val titleView: TextView
    val submitButton: MaterialButton
    private val clickListener1: View.OnClickListener
    private val clickListener2: View.OnClickListener
    private val clickListener3: View.OnClickListener
    private val clickListener4: View.OnClickListener
    private val clickListener5: View.OnClickListener

    /**
     * Seventeen slots are mapped. VIEW_IDS fills slots 6 to 16, and slots 0 to 5 hold the views
     * cast in the superclass call and in init.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 17, null, VIEW_IDS)
    )

    init {
        cardView = objs[0] as MaterialCardView
        titleView = objs[1] as TextView
        submitButton = objs[5] as MaterialButton
        // The numbers match the onItemClick ids. executeBindings attaches them as titleView 1,
        // primaryButton 2, secondaryButton 3, tertiaryButton 4 and submitButton 5.
        clickListener1 = ItemClickListener(this, 5)
        clickListener2 = ItemClickListener(this, 3)
        clickListener3 = ItemClickListener(this, 1)
        clickListener4 = ItemClickListener(this, 4)
        clickListener5 = ItemClickListener(this, 2)
        primaryButton.setTag(null)
        cardView.setTag(null)
        titleView.setTag(null)
        submitButton.setTag(null)
        secondaryButton.setTag(null)
        tertiaryButton.setTag(null)
        setRootTag(view)
        requestRebind()
    }

    override fun onItemClick(i: Int, view: View) {
        // Every branch acts only when a model is set, so with no model a click does nothing.
        var z = false
        when (i) {
            1 -> {
                val model = mModel
                if (model != null) {
                    z = true
                }
                if (z) {
                    model!!.dialog.dismiss()
                }
            }

            2 -> {
                val model2 = mModel
                if (model2 != null) {
                    z = true
                }
                if (z) {
                    val dialog = model2!!.dialog
                    // With a null root the inflater returns the layout's own root view. That root
                    // must be a TextInputLayout for the cast below to succeed.
                    val inflate = LayoutInflater.from(dialog.context).inflate(
                        R.layout.item_fragment_vote_selector_option,
                        null as ViewGroup?,
                        true
                    )
                    val textInputLayout = inflate as TextInputLayout
                    val linearLayout = dialog.binding.inputGroup
                    textInputLayout.setEndIconOnClickListener(RemoveInputLayoutListener(textInputLayout, model2))
                    // The new input gets MATCH_PARENT width, WRAP_CONTENT height, 10 dp side
                    // margins and 20 dp vertical margins. Each click appends one more option after
                    // the existing children.
                    val layoutParams = LinearLayout.LayoutParams(-1, -2)
                    layoutParams.setMargins(
                        10.dp,
                        20.dp,
                        10.dp,
                        20.dp
                    )
                    linearLayout.addView(textInputLayout, layoutParams)
                }
            }

            3 -> {
                val model3 = mModel
                if (model3 != null) {
                    z = true
                }
                if (z) {
                    // ObservableInt.set notifies the registration on id 0 with field id 0. That
                    // sets dirty bit 1, so the next pass updates both buttons.
                    model3!!.selection.set(0)
                }
            }

            4 -> {
                val model4 = mModel
                if (model4 != null) {
                    z = true
                }
                if (z) {
                    model4!!.selection.set(1)
                }
            }

            5 -> {
                val model5 = mModel
                if (model5 != null) {
                    z = true
                }
                if (z) {
                    val dialog2 = model5!!.dialog
                    val arrayList = ArrayList<String>()
                    val inputGroup = dialog2.binding.inputGroup
                    // Collect the text of every option input in the group
                    for (view2 in (0 until inputGroup.childCount).map { inputGroup.getChildAt(it) }) {
                        // Plain EditText children give their text directly, and a TextInputLayout
                        // gives its inner edit text. If a TextInputLayout has no edit text, the
                        // string "null" is added. Other child types are skipped.
                        if (view2 is EditText) {
                            arrayList.add(view2.text.toString())
                        } else if (view2 is TextInputLayout) {
                            arrayList.add(view2.editText?.text.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Dirty bits: 1 means model.selection changed, 2 means setModel was called, 4 means invalidateAll
     * or the first bind. The flags start at -1, so the first pass runs every branch.
     */
    override fun executeBindings() {
        val j: Long
        val u: Boolean
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        val voteViewModel = mModel
        // l2 is non-zero for a selection change, a new model or a full invalidation. These are the
        // three cases that need the enabled states recomputed.
        val l2 = j and 7L
        var z = false
        if (l2 != 0L) {
            val observableInt = voteViewModel?.selection
            updateRegistration(0, observableInt)
            // A missing model counts as selection 0. For example, selection 1 gives u false and z
            // true, so only tertiaryButton gets true; selection 0 gives true to secondaryButton
            // only.
            val i = observableInt?.get() ?: 0
            u = i == 0
            if (i == 1) {
                z = true
            }
        } else {
            u = false
        }
        // Only bit 4, from invalidateAll or the initial -1, attaches the listeners. They read
        // mModel at click time, so setModel needs no re-attaching.
        if (j and 4L != 0L) {
            primaryButton.setOnClickListener(clickListener5)
            titleView.setOnClickListener(clickListener3)
            submitButton.setOnClickListener(clickListener1)
            secondaryButton.setOnClickListener(clickListener2)
            tertiaryButton.setOnClickListener(clickListener4)
        }
        if (l2 != 0L) {
            BindingAdapters.setEnabled(secondaryButton, u)
            BindingAdapters.setEnabled(tertiaryButton, z)
        }
    }

    /**
     * Returns true from construction until the first pass, and again after any setter or selection
     * change.
     */
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Replaces the flags with 4, which falls inside mask 7. The next pass therefore reattaches
        // the listeners and recomputes both enabled states.
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i2: Int): Boolean {
        // Only id 0, the selection registration, is handled; other ids return false.
        if (i != 0) {
            return false
        }
        return onChangeModelMode(obj as ObservableInt, i2)
    }

    private fun onChangeModelMode(observableInt: ObservableInt, i: Int): Boolean {
        // Any field id other than 0 returns false without marking the binding dirty.
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Bit 2 falls inside mask 7. The next pass therefore re-registers id 0 on the new model's
     * selection and recomputes both buttons.
     */
    override fun setModel(voteViewModel: VoteViewModel) {
        mModel = voteViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(BR.model)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Other variable ids return false, and the cast throws for a null or wrongly typed value.
        if (variableId != BR.model) return false
        setModel(variable as VoteViewModel)
        return true
    }

    companion object {
        /**
         * Layout ids map to slots 6 to 16, matching the superclass casts. Changing a slot number
         * breaks those casts.
         */
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.actionBar, 6)
            put(R.id.action_title, 7)
            put(R.id.title_buttons_group, 8)
            put(R.id.inputGroup, 9)
            put(R.id.input_option_1, 10)
            put(R.id.input_option_2, 11)
            put(R.id.input_option_3, 12)
            put(R.id.input_option_4, 13)
            put(R.id.title_select, 14)
            put(R.id.title_end_time, 15)
            put(R.id.select_end_time, 16)
        }
    }
}
