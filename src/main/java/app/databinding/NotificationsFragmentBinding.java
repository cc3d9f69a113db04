/*
 * Binds a layout that is a single FragmentContainerView with no variables. The container is tagged
 * "notifications", and a pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class NotificationsFragmentBinding extends FragmentContainerBinding4 {

    public long dirtyFlags = -1L;

    public NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 1-slot array with no id map, so slot 0 is the root view, cast here
        // to FragmentContainerView.
        super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Set after mapBindings has read the view, so the new tag plays no part in how the binding
        // found it.
        this.fragmentContainerView.setTag("notifications");

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
