/*
 * Binds a protocol screen layout to a ProtocolHandler. The constructor locates the views and the
 * included action-bar binding, and invalidateAll marks everything dirty. The next executeBindings
 * pass attaches the two click listeners and hands the handler to the included layout as its item.
 * Clicks come back through onItemClick, which picks the action by the listener's source id and
 * reads the current handler at click time. A dirty-flag word guarded by the object's monitor
 * records what must be rebound between a setter call and the next pass. setLifecycleOwner,
 * invalidateAll and hasPendingBindings also reach into the included binding, so both rebind
 * together.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.taldavan.R;
import com.taldavan.ui.activity.chargingpile.UpPileBeforeFormActivity;
import com.taldavan.ui.fragment.common.ProtocolDialog;

import java.util.Arrays;

import app.gartevex.ProtocolDismissListener;
import app.util.callback.ItemClickListener;
import kotlin.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.taldavan.BR;
import androidx.core.os.BundleKt;

public class ChargingProtocolBinding extends UpPileProtocolBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, two tagged views, the included layout and four views found
        // by id; slot 3 receives the binding of the include_action_bar layout placed inside the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_action_bar"},
            new int[] {3},
            new int[] {R.layout.include_action_bar});
        // Views reached only by id, mapped to slots 4 to 7, which the private constructor casts
        // and passes to the superclass without binding anything to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_desc, 6);
        sViewsWithIds.put(R.id.layout_protocol, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included action bar; it receives the handler as its item and follows this
     * binding's rebind, lifecycle owner and pending checks.
     */
    public final ConstraintBinding includedLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 routes clicks to onItemClick with source id 2 (the agree button) and mCallback1
     * with id 1 (the text view in slot 1).
     */
    public final android.view.View.OnClickListener mCallback1;

    public ChargingProtocolBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Fills the superclass fields from the mapped slots, then clears the binding tags on the views
     * this class drives, and registers itself on the root under R.id.dataBinding so the root can
     * be mapped back to this binding.
     */
    private ChargingProtocolBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnAgree.setTag(null);
        this.includedLayout = (ConstraintBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first executeBindings pass has
        // non-null listeners to attach.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included layout's LiveData observed with the same owner as this
        // binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this call in the constructor replaces
                // that with 2, which is flag 1 only. executeBindings treats it as a full rebind
                // because both masks 0x2 and 0x3 contain it.
                mDirtyFlags = 2L;
        }
        // The include is invalidated too; otherwise its views would keep stale values after a full
        // rebind.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anything waiting on this binding
        // also waits for the action bar.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and leaves the handler
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity.ProtocolHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity.ProtocolHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 alone only rebinds the include's item. The click listeners do not need a
            // rebind because they read the handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while bindings
        // execute sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity.ProtocolHandler viewModel = this.mViewModel;



        // if (((dirtyFlags) & (0x2)) != (0))
        if (((dirtyFlags & 0x2L) != 0)) {
            this.btnAgree.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // if (((dirtyFlags) & (0x3)) != (0))
        if (((dirtyFlags & 0x3L) != 0)) {
            this.includedLayout.setItem(viewModel);
        }
        // Runs the include's pending bindings right after its item was set, instead of leaving
        // them for a separate pass.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taldavan.ui.activity.chargingpile.UpPileProtocolActivity.ProtocolHandler viewModel = this.mViewModel;



        // Source id 2 comes from btnAgree and id 1 from the view in slot 1. A null handler turns
        // either click into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // open the form that follows the protocol
                    Activity activity = viewModel.activity;
                    // The pair array is empty, so the bundle, and with it the started activity's
                    // extras, carries no values.
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(activity, UpPileBeforeFormActivity.class);
                    intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // show the charger sharing protocol
                    ProtocolDialog.Companion companion = ProtocolDialog.Companion;
                    // The dialog goes onto the handler activity's support fragment manager with a
                    // new dismiss listener each time.
                    FragmentManager supportFragmentManager = viewModel.activity.getSupportFragmentManager();
                    companion.show(supportFragmentManager, ProtocolDialog.Protocol.SHARE_CHARGER, new ProtocolDismissListener(), true);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
