/*
 * Gives typed access to the single FragmentContainerView of a layout, stored by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding2(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(obj, view, localFieldCount);
        this.fragmentContainer = fragmentContainerView;
    }
}
