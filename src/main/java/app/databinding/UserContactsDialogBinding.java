/*
 * Binds a contacts dialog layout whose only bound action is the button in slot 1. The click
 * listener mCallback1 is attached through invalidateAll's bit 0x8. A click reaches onItemClick,
 * which reads the current handler at that moment, so a later setHandler needs no new listener.
 * setVariable routes three variable ids to their setters; only setHandler marks a dirty bit and
 * requests a rebind, while the two view-model setters just store their values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.BR;

public class UserContactsDialogBinding extends app.databinding.UserContactsBinding implements app.util.callback.ItemClickListener.ItemClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of unbound views to slots 2 to 5 of the six-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.taldavan.R.id.toolbar, 3);
        sViewsWithIds.put(com.taldavan.R.id.searchInput, 4);
        sViewsWithIds.put(com.taldavan.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public UserContactsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UserContactsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, which this class keeps; slot 1 is the button that
        // receives the click listener.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.materialButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.util.callback.ItemClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener; a handler change (0x2) needs no work here
        // because the click reads mHandler when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.materialButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldavan.ui.fragment.community.UserContactsFragment.ClickPresenter handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // With no handler set, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // closes the fragment that owns the handler
            handler.dismiss();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.userContactsViewModel == variableId) {
            setUserContactsViewModel((com.taldavan.ui.fragment.community.UserContactsViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.taldavan.ui.fragment.community.UserContactsFragment.ClickPresenter) variable);
        } else if (BR.createMomentViewModel == variableId) {
            setCreateMomentViewModel((com.taldavan.ui.activity.community.CreateMomentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so no field change is ever handled.
            return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setUserContactsViewModel(@Nullable com.taldavan.ui.fragment.community.UserContactsViewModel userContactsViewModel) {
        // Stores the view model without marking a bit or requesting a rebind; no expression in
        // executeBindings reads it.
        this.mUserContactsViewModel = userContactsViewModel;
    }
    @Override
    public void setHandler(@Nullable com.taldavan.ui.fragment.community.UserContactsFragment.ClickPresenter Handler) {
        // Marks 0x2 and notifies observers of BR.handler; the listener is already in place, so the
        // resulting pass has nothing to redo.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCreateMomentViewModel(@Nullable com.taldavan.ui.activity.community.CreateMomentViewModel createMomentViewModel) {
        // Stores the value only, with no dirty bit and no rebind.
        this.mCreateMomentViewModel = createMomentViewModel;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
