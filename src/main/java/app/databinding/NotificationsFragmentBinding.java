package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.R;

/**
 * Single slot: the fragment container is the root view itself.
 */
public class NotificationsFragmentBinding extends FragmentContainerBinding4 {

    public long dirtyFlags = -1L;

    public NotificationsFragmentBinding(u.l.e_2 bindingComponent, View root) {
        super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The container gets a fixed string tag instead of null, so it can be looked up by that
        // tag.
        this.fragmentContainer.setTag("notifications");

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing is bound.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void e() {
        // With no variables, a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
