/*
 * Binds a comment input dialog that holds a click handler and a view model. It wires two click
 * listeners: cancel on the divider view and confirm on the submit button, routed into onItemClick
 * with source IDs 1 and 2. Listeners are attached only when executeBindings sees the full-rebind
 * bit set by invalidateAll. Clicks read mClickHandler when they happen, so a handler set later
 * still takes effect. Confirm gathers the typed text, or the hint when the box is empty, together
 * with the success checkbox state, reports them and dismisses. Cancel hides the keyboard and
 * dismisses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldavan.R;
import com.taldavan.ui.fragment.community.CommunityComment2;
import com.taldavan.ui.fragment.community.CommunityCommentViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.taldavan.BR;

public class CommentDialogBindingImpl extends CommentEditBinding implements app.util.callback.ItemClickListener.ItemClickCallback  {

    /**
     * Views found by ID fill slots 3 to 11. Slots 0 to 2 hold the root, the divider and the submit
     * button, which come from binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionArea, 3);
        sViewsWithIds.put(R.id.guideTop, 4);
        sViewsWithIds.put(R.id.guideBottom, 5);
        sViewsWithIds.put(R.id.guideLeft, 6);
        sViewsWithIds.put(R.id.guideRight, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.imgBtn, 9);
        sViewsWithIds.put(R.id.succ, 10);
        sViewsWithIds.put(R.id.error, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mcancelListener;
    public final android.view.View.OnClickListener mconfirmListener;

    public CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, two tagged views and nine ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the tagged views once mapping has used them.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mcancelListener = new app.util.callback.ItemClickListener(this, 1);
        mconfirmListener = new app.util.callback.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set here, and it is the bit executeBindings checks before
                // attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(CommunityComment2.Click ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the change, but no view reads it. onItemClick picks up the handler
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CommunityCommentViewModel ViewModel) {
        // Unlike setClickHandler, this only stores the model: no flag is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the clickHandler and viewModel IDs. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((CommunityComment2.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CommunityCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass marks fresh work instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached after a full invalidate, not after a handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(mcancelListener);
            this.submitButton.setOnClickListener(mconfirmListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is cancel and source 2 is confirm. Any other ID does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CommunityComment2.Click clickHandler = this.mClickHandler;
                // With no handler the click is ignored and the dialog stays open.
                if (clickHandler != null) {
                    CommunityComment2 fragment = clickHandler.getFragment();
                    CommunityComment2.CheckChangeListener listener = fragment.getListener();
                    // Without a fragment listener nothing is reported, but the dialog is still
                    // dismissed below.
                    if (listener != null) {
                        AppCompatEditText input = CommunityComment2.getBinding(fragment).inputEdit;
                        String text;
                        // an empty input submits the hint text instead
                        if (String.valueOf(input.getText()).length() == 0) {
                            EditText hintInput = CommunityComment2.getBinding(clickHandler.getFragment()).inputEdit;
                            text = hintInput.getHint().toString();
                        } else {
                            AppCompatEditText textInput = CommunityComment2.getBinding(clickHandler.getFragment()).inputEdit;
                            text = String.valueOf(textInput.getText());
                        }
                        // The checkbox is read at click time and sent with the text. For example,
                        // typed "hi" with the box checked gives onCheckChanged("hi", true).
                        CheckBox succ = CommunityComment2.getBinding(clickHandler.getFragment()).succCheckBox;
                        listener.onCheckChanged(text, succ.isChecked());
                    }
                    clickHandler.getFragment().dismiss();
                }
            }
        } else {
            CommunityComment2.Click clickHandler = this.mClickHandler;
            if (clickHandler != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                KeyboardUtils.hideSoftInput(clickHandler.getFragment().requireActivity());
                clickHandler.getFragment().dismiss();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
