/*
 * Binding whose root view is itself the fragment container. mapBindings is called with no id table
 * and a one-slot array, so slot 0 is the root, and no variable is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;

public class ProfilePageBinding extends FragmentHostBinding {

    public long dirtyFlags = -1L;

    public ProfilePageBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // The binding tag on the container is replaced with "profile_page", so findViewWithTag can
        // locate it.
        this.fragmentContainer.setTag("profile_page");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the bits set by invalidateAll, as nothing is bound from data.
            this.dirtyFlags = 0;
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
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        return false;
    }
}
