/*
 * Binds a layout whose only mapped view is one fragment container, with no variables or observed
 * fields. The constructor tags that container "community", registers itself on the root view and
 * calls invalidateAll; executeBindings then only clears the dirty flag, as there are no
 * expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;

public class CommunityBinding extends FragmentContainerBinding {

    public long dirtyFlags = -1;

    public CommunityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with a count of 1 and no id table returns a one-slot array, and slot 0, the
        // container, is passed to the superclass.
        super(bindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.fragmentContainer.setTag("community");
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
