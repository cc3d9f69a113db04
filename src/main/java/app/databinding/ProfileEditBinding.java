/*
 * Concrete binding whose whole layout is a single FragmentContainerView, taken from slot 0 and
 * given the plain tag profile_edit. It has no variables or expressions, so a bind only clears its
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;

public class ProfileEditBinding extends FragmentContainerBinding2 {
    public long mDirtyFlags;

    public ProfileEditBinding(DataBindingComponent component, View root) {
        super(component, root, 0
                , (FragmentContainerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]
        );
        this.mDirtyFlags = -1L;
        // Sets the view's plain tag. The binding is stored under the separate dataBinding key
        // below, so the two tags do not overwrite each other.
        fragmentContainer.setTag("profile_edit");
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
        return;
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
}
