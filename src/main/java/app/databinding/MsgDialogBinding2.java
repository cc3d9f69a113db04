/*
 * Concrete binding for a message dialog that keeps a check box in two-way sync with a MsgDialogUI.
 * setUi, observable changes and invalidateAll set bits in mDirtyFlags. executeBindings reads and
 * clears those bits under a lock, then pushes the don't-ask-again value into the check box's
 * checked state and the show-once value into its visibility. Taps on the check box flow back
 * through checkedListener into the same observable, and the constructor ends with invalidateAll so
 * the first bind also attaches that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.R;
import com.taldavan.widget.dialog.MsgDialog;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class MsgDialogBinding2 extends MsgDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the checked observable changed, 0x2 the visibility observable changed, 0x4 a
     * new ui was set, and 0x8 a full invalidate. The initial -1 is replaced by 0x8 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Inverse binding: when the check box toggles, its state is written into
        // dialogUi.getDontAskAgain(), and the change is dropped if the ui or that observable is
        // null.
        @Override
        public void onChange() {
            // Inverse of dialogUi.contentEnabled
            boolean contentEnabled = checkBox.isChecked();
            // localize variables for thread safety
            // dialogUi != null
            boolean dialogUiJavaLangObjectNull = false;
            // dialogUi
            MsgDialog.MsgDialogUI dialogUi = getUi();
            // dialogUi.contentEnabled
            ObservableBoolean dialogUiContentEnabled = null;
            // dialogUi.contentEnabled != null
            boolean dialogUiContentEnabledJavaLangObjectNull = false;

            dialogUiJavaLangObjectNull = (dialogUi) != (null);
            if (dialogUiJavaLangObjectNull) {

                dialogUiContentEnabled = dialogUi.getDontAskAgain();

                dialogUiContentEnabledJavaLangObjectNull = (dialogUiContentEnabled) != (null);
                if (dialogUiContentEnabledJavaLangObjectNull) {

                    dialogUiContentEnabled.set((contentEnabled));
                }
            }
        }
    };

    @Override
    public void setUi(MsgDialog.MsgDialogUI Ui) {
        // Setting the ui marks only bit 0x4, which falls inside both the 0xd and 0xe masks, so the
        // next bind re-reads both observables but does not reattach the listener.
        this.dialogUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while the bind runs survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dialogUi
        MsgDialog.MsgDialogUI dialogUi = this.dialogUi;
        // dialogUi.contentEnabled
        ObservableBoolean dialogUiContentEnabled = null;
        // dialogUi.contentEnabled.get()
        boolean dialogUiContentEnabledGet = false;
        // dialogUi != null
        boolean dialogUiJavaLangObjectNull = false;
        // dialogUi.contentVisibility
        ObservableBoolean dialogUiContentVisibility = null;
        // dialogUi.contentVisibility.get()
        boolean dialogUiContentVisibilityGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // read dialogUi != null
                dialogUiJavaLangObjectNull = (dialogUi) != (null);
                if (dialogUiJavaLangObjectNull) {
                    // read dialogUi.contentEnabled
                    dialogUiContentEnabled = dialogUi.getDontAskAgain();
                }

                // Registers the observable at local field 0, replacing any earlier one, so its
                // changes reach onFieldChange with localFieldId 0; registering null just clears
                // the slot.
                updateRegistration(0, dialogUiContentEnabled);

                if (dialogUiContentEnabled != null) {
                    // read dialogUi.contentEnabled.get()
                    dialogUiContentEnabledGet = dialogUiContentEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read dialogUi != null
                dialogUiJavaLangObjectNull = (dialogUi) != (null);
                if (dialogUiJavaLangObjectNull) {
                    // read dialogUi.contentVisibility
                    dialogUiContentVisibility = dialogUi.getShowOnceEnabled();
                }

                // The same applies to slot 1; the two slots match the localFieldCount of 2 passed
                // in the constructor's super call.
                updateRegistration(1, dialogUiContentVisibility);

                if (dialogUiContentVisibility != null) {
                    // read dialogUi.contentVisibility.get()
                    dialogUiContentVisibilityGet = dialogUiContentVisibility.get();
                }
            }
        }
        // Mask 0xd is 0x1|0x4|0x8. After setUi the flags are 0x4, and 0x4 & 0xd = 0x4, so the
        // checked state is applied; with a null ui it becomes false.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dialogUiContentEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.checkBox, dialogUiContentVisibilityGet);
        }
        // Only a full invalidate (0x8) sets the listener, so it is attached after invalidateAll
        // rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding ignored the variable.
        if (BR.ui == variableId) {
            setUi((MsgDialog.MsgDialogUI) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the visibility observable (flag 0x2) and 0 is the checked observable
        // (flag 0x1); any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // dialogUi.contentVisibility
            ObservableBoolean contentVisibility = (ObservableBoolean) object;
            // Only fieldId 0, the whole-object change an ObservableBoolean reports when set, marks
            // the binding dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // dialogUi.contentEnabled
        ObservableBoolean contentEnabled = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public MsgDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the check box, found through its binding tag because it
        // is not in sViewsWithIds, and 2 to 5 come from the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MsgDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (MaterialCheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
