/*
 * Binds a result screen whose root includes an action-bar layout as a nested binding. setHandler
 * stores the ResultHandler, sets bit 0x1 and requests a rebind; executeBindings passes the handler
 * to the nested binding through setItem, wires the confirm button on a full invalidation (0x2) and
 * runs the nested binding's own pass. Pending state, invalidation and the lifecycle owner are
 * forwarded to the nested binding, so both refresh together. A confirm-button click reaches
 * onItemClick through ItemClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActivityStack;
import app.util.callback.ItemClickListener;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.chargingpile.UpPileResultActivity;
import com.taldavan.BR;

public class UpPileResultBinding2 extends UpPileResultBinding implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    public final ConstraintBinding actionBarBinding;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        // Root slot 0 includes the include_action_bar layout, whose binding mapBindings places in
        // slot 2.
        includes.setIncludes(0, new String[]{"include_action_bar"}, new int[]{2}, new int[]{R.layout.include_action_bar});
        viewIdToIndex = new SparseIntArray();
        // Slots 3 to 5 hold the icon and the two title views; slot 1 is the confirm button read
        // without an id.
        viewIdToIndex.put(R.id.icon, 3);
        viewIdToIndex.put(R.id.title, 4);
        viewIdToIndex.put(R.id.title_desc, 5);
    }

    public UpPileResultBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdToIndex));
    }

    private UpPileResultBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0,
                (MaterialButton) os[1],
                (AppCompatImageView) os[3],
                (AppCompatTextView) os[4],
                (AppCompatTextView) os[5]);
        this.confirmButton.setTag(null);
        // This slot holds the included layout's binding object, not a view; registering it as
        // contained makes it a child of this binding.
        this.actionBarBinding = (ConstraintBinding) os[2];
        if (this.actionBarBinding != null) {
            setContainedBinding(this.actionBarBinding);
        }
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
        }
        // Pending bindings in the nested action bar count as pending here too.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps its views in step with this binding's full refresh.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((UpPileResultActivity.ResultHandler) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpPileResultActivity.ResultHandler mResultHandler = UpPileResultBinding2.this.mResultHandler;
        long h = dirtyFlags & 0x3L;
        // The click listener is attached only on a full invalidation, since the listener object is
        // fixed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        // Example: setHandler sets 0x1, inside mask 0x3, so the new handler, possibly null, is
        // pushed to the action bar; invalidateAll's 0x2 pushes it too.
        if (h != 0) {
            actionBarBinding.setItem(mResultHandler);
        }
        // The nested binding runs its pass every time, after receiving the handler, so it sees the
        // current value.
        executeBindingsOn(actionBarBinding);
    }

    @Override
    public void setHandler(UpPileResultActivity.ResultHandler Handler) {
        this.mResultHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored; the handler is only checked for null and none of its methods are
        // called.
        UpPileResultActivity.ResultHandler mResultHandler = UpPileResultBinding2.this.mResultHandler;
        // The handler's click action returns straight to the home screen
        if (mResultHandler != null) {
            ActivityStack.Companion.getInstance().backToHome();
        }
    }
}
