/*
 * Concrete binding for a location-search layout with a back button, toolbar, search input and
 * result list. It keeps three variables: two view models that are only stored, and a ClickProxy
 * handler. The first binding pass sets mCallback4, an ItemClickListener built with this binding as
 * its callback, on the back button. onItemClick, the callback method, reads the current handler
 * and dismisses its fragment. dirtyFlags uses bit 0x8 for a full rebind and bit 0x2 for a handler
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

import app.util.callback.ItemClickListener;
import com.taldavan.BR;
import app.util.callback.ItemClickListener;

public class LocationSelectorBinding2 extends LocationSelectorBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only slots 2 to 5 are found by id. Slot 0 (the CoordinatorLayout) and slot 1 (the back
     * button) are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.titleBar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.searchInput, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }
    public long dirtyFlags = -1L;
    public final View.OnClickListener mCallback4;

    public LocationSelectorBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LocationSelectorBinding2(DataBindingComponent bindingComponent, View root, Object[] vals) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) vals[1]
            , (androidx.recyclerview.widget.RecyclerView) vals[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) vals[0]
            , (com.google.android.material.textfield.TextInputEditText) vals[4]
            , (com.google.android.material.appbar.AppBarLayout) vals[2]
            , (com.google.android.material.appbar.MaterialToolbar) vals[3]
        );
        // Clears the tags of the two views that are not in viewIdMap once they have been captured.
        this.backButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed to the listener, and onItemClick ignores it because there is only
        // one callback. The field is assigned before invalidateAll, so the pass that call
        // schedules finds it set.
        mCallback4 = new ItemClickListener(this, 1);
        this.invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and the only bit executeBindings tests.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stores the value without touching dirtyFlags or calling requestRebind, so a new value
     * schedules no pass.
     */
    @Override
    public void setLocationViewModel(com.taldavan.ui.fragment.community.LocationSelectorViewModel LocationModel) {
        // this layout does not bind the view model
        this.mLocationViewModel = LocationModel;
    }
    /**
     * Same as above: the value is kept and no rebind is requested.
     */
    @Override
    public void setCreateMomentViewModel(com.taldavan.ui.activity.community.CreateMomentViewModel momentModel) {
        // this layout does not bind the view model
        this.mCreateMomentViewModel = momentModel;
    }
    /**
     * Marks bit 0x2 and notifies BR.handler. For example, after setHandler on a bound view the
     * flags become 0x2. The next executeBindings clears them but skips the listener step, and
     * onItemClick still sees the new handler because it reads mHandler at click time.
     */
    @Override
    public void setHandler(com.taldavan.ui.fragment.community.LocationSelectorFragment.ClickProxy handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.taldavan.ui.fragment.community.LocationSelectorViewModel) variable);
        } else if (BR.createMomentViewModel == variableId) {
            setCreateMomentViewModel((com.taldavan.ui.activity.community.CreateMomentViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.taldavan.ui.fragment.community.LocationSelectorFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True only after invalidateAll, so the listener is set on the first pass and after later
        // full invalidations, never on a handler change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taldavan.ui.fragment.community.LocationSelectorFragment.ClickProxy handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // If no handler is set, a click does nothing. Otherwise the call goes through the local
        // copy, so a setHandler(null) between the check and the call cannot cause a
        // NullPointerException.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.fragment.dismiss();
        }
    }
}
