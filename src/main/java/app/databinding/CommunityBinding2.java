/*
 * Binds a coordinator layout holding a swipe-refresh layout and a recycler view, found by id
 * through sViewIds, and takes a discover view model and a community view model through
 * setVariable. The public constructor maps the views, and the private one hands them to
 * SwipeListBinding2, tags the root and calls invalidateAll(). dirtyFlags is guarded by
 * synchronized(this): invalidateAll() sets it nonzero and executeBindings() clears it without
 * binding any value, so hasPendingBindings() is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.R;
import com.taldavan.ui.fragment.discover.DiscoverViewModel;
import com.taldavan.ui.fragment.discover.community.CommunityViewModel;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class CommunityBinding2 extends SwipeListBinding2 {
    public final CoordinatorLayout mboundView0;
    public long dirtyFlags;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.refreshLayout, 1);
        sViewIds.put(R.id.mainRecyclerView, 2);
    }

    public CommunityBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private CommunityBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 is the recycler view and slot 1 the refresh layout, as sViewIds assigns them.
        super(bindingComponent, root, 0, (RecyclerView) objects[2], (SwipeRefreshLayout) objects[1]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) objects[0];
        // Clears the tag that mapBindings matched on the root layout.
        this.mboundView0.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag set, and executeBindings() never reads it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.SwipeListBinding2
    public void setDiscoverViewModel(DiscoverViewModel DiscoverViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mDiscoverViewModel = DiscoverViewModel;
    }

    @Override // app.databinding.SwipeListBinding2
    public void setCommunityViewModel(CommunityViewModel CommunityViewModel) {
        this.mCommunityViewModel = CommunityViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken; an object of
        // the wrong type under a matching id throws ClassCastException at the cast.
        if (BR.discoverViewModel == variableId) {
            setDiscoverViewModel((DiscoverViewModel) variable);
        } else if (BR.communityViewModel == variableId) {
            setCommunityViewModel((CommunityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes localFieldCount 0, so no observable fields are registered and no
        // field change ever calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
