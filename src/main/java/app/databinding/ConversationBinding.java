/*
 * Binds the conversation screen layout, which has no variables: it maps five views once, passes
 * four to the ErrorContainerBinding parent and keeps the root RelativeLayout itself. dirtyFlags
 * only tracks whether a rebind is pending; executeBindings clears it without touching any view, so
 * invalidateAll and executeBindings just move it between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;
import com.taldavan.ui.widget.error.ErrorView;

public class ConversationBinding extends ErrorContainerBinding {
    /**
     * Maps each listed view id to its slot in the bindings array; slot 0 is not listed and holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.conversationList, 2);
        sViewsWithIds.put(R.id.conversation, 3);
        sViewsWithIds.put(R.id.errorView, 4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public ConversationBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, the root plus the four ids above; the slot numbers fix which cast in the
        // next constructor applies to which view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on here.
    private ConversationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) bindings[3], (FragmentContainerView) bindings[2], (ErrorView) bindings[4], (CoordinatorLayout) bindings[1]);
        // Starts all-dirty so no pending state is lost before invalidateAll() sets the real initial flag.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
