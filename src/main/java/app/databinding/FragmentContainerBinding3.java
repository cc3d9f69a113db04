/*
 * Abstract binding whose only stored view is a FragmentContainerView. It has no bindable
 * variables, so it serves just as typed access to the container in an inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;

    public FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
