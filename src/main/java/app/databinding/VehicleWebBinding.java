/*
 * Binds a web page inside a swipe-refresh container with a progress bar. It accepts two variables:
 * a community list view model as appInfo and a click handler as callback. The public constructor
 * maps the view tree once and passes the slots to the superclass. setVariable routes a variable id
 * to the matching setter, and the setters store their value in the superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.R;
import com.taldavan.ui.fragment.vehicle.VehicleDefaultFragment.ClickHandler;
import com.taldavan.utils.BaseWebView;

import app.vehicle.ui.CommunityListViewModel;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;


public class VehicleWebBinding extends WebRefreshBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public VehicleWebBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, refresh at 1, the web view at 2 and progress at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VehicleWebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes progress, refresh, root and web view in that order, so the slots
        // are passed as 3, 1, 0, 2.
        super(bindingComponent, view, 0, (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1], (RelativeLayout) bindings[0], (BaseWebView) bindings[2]);
        this.emptyLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings clears it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: an id equal to BR.callback fails the first test, is cast to ClickHandler and
        // stored, and the method returns true. An id that matches neither leaves variableSet
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.appInfo == variableId) {
            setAppInfo((CommunityListViewModel) variable);
        } else if (BR.callback == variableId) {
            setCallback((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public void setAppInfo(CommunityListViewModel communityListViewModel) {
        // Stores the model without changing mDirtyFlags or requesting a rebind.
        this.mAppInfo = communityListViewModel;
    }

    @Override
    public void setCallback(ClickHandler clickHandler) {
        // Like setAppInfo, this only assigns the field.
        this.mCallback = clickHandler;
    }
}
