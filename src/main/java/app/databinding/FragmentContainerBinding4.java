/*
 * Base binding for a layout whose kept view is a FragmentContainerView; the constructor stores it
 * for screens to host fragments in and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    public FragmentContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

}
