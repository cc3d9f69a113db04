/*
 * Binds a two-button confirmation card and routes both clicks through one callback, onItemClick,
 * keyed by the id each ItemClickListener was created with. The first binding pass attaches the
 * listeners. After that the model variable is read only at click time, so setting it raises a
 * dirty bit that no expression consumes. Confirming reads the merge data held by the model's
 * dialog. When that data carries an object id, it launches a coroutine in the dialog's lifecycle
 * scope; otherwise it shows a toast. Cancelling dismisses the dialog.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.ui.activity.login.UserMergeDialogClickConfirmInlinedLetLambda1;
import com.taldavan.utils.ShowToast;

import app.graphql.BindMobilePhoneBySmsMutation;
import app.login.UserMergeDialog;
import app.util.callback.ItemClickListener;
import com.taldavan.BR;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public class UserMergeDialogBinding extends ModelBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3–8 are found by id. Slots 0–2 (the card root and the two buttons) come from
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideTop, 3);
        sViewsWithIds.put(R.id.user_header_1, 4);
        sViewsWithIds.put(R.id.username_1, 5);
        sViewsWithIds.put(R.id.user_header_2, 6);
        sViewsWithIds.put(R.id.username_2, 7);
        sViewsWithIds.put(R.id.tip, 8);
    }
    // views
    public final MaterialCardView mboundView0;

    public final View.OnClickListener onOkClickListener;
    public final View.OnClickListener onCancelClickListener;
    public UserMergeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates nine slots, the highest index (8) plus one, with no observed fields.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UserMergeDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        // These tags served only to let mapBindings locate the buttons, so clearing them frees the
        // tag for other use.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onOkClickListener = new ItemClickListener(this, 1);
        this.onCancelClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only 0x2, the bit with no dependency.
                // That bit is what makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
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

    /**
     * Stores the model and raises 0x1. executeBindings tests only 0x2, so no view is touched. A
     * later click still sees the new model because onItemClick reads mModel at that moment.
     */
    @Override
    public void setModel(UserMergeDialog.ClickHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The handler id is checked first and returns true on its own. Any other id falls through
        // to the model check.
        if (BR.handler == variableId) {
            setHandler((UserMergeDialog) variable);
            return true;
        }
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((UserMergeDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the dialog without raising a dirty bit or notifying, since no binding pass reads it.
     */
    @Override
    public void setHandler(@Nullable UserMergeDialog handler) {
        this.mHandler = handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The left button gets the cancel listener (id 2) and the right button gets the confirm
        // listener (id 1).
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(onCancelClickListener);
            this.rightButton.setOnClickListener(onOkClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        UserMergeDialog.ClickHandler model = mModel;
        boolean modelJavaLangObjectNull = false;

        // Each case first requires a non-null model, so a click made before setModel does nothing.
        switch(callbackArg_0) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // start the merge with the returned value, or report broken data
                    UserMergeDialog dialog = model.getDialog();
                    BindMobilePhoneBySmsMutation.BindMobilePhoneBySms data = dialog.data;
                    BindMobilePhoneBySmsMutation.UserMerging result = data.getUserMerging();
                    // Both null checks must pass to reach the launch. A null merging entry or a
                    // null object id falls through to the toast.
                    if (result != null) {
                        String value = result.getObjectId();
                        if (value != null) {
                            // The coroutine runs in the dialog's lifecycle scope, so it is
                            // cancelled when the dialog is destroyed. The return skips the toast.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserMergeDialogClickConfirmInlinedLetLambda1(value, model));
                            return;
                        }
                    }
                    // Shows a fixed message at the bottom of the screen. A null model skips both
                    // this toast and the launch.
                    ShowToast.Companion.show("\u5408\u5e76\u5931\u8d25,\u6570\u636e\u5f02\u5e38!", ShowToast.Type.Default, false, ShowToast.Gravity.Bottom);
                }
                break;
            }
            // Id 2 dismisses the dialog obtained from the model.
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getDialog().dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
