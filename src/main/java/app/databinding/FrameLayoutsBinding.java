package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;


/**
 * View binding for a layout with two frames, a coordinator and an extra view v.
 */
public final class FrameLayoutsBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout leftFrame;
    public final FrameLayout root;
    public final FrameLayout rightFrame;
    public final View v;

    public FrameLayoutsBinding(FrameLayout root2, FrameLayout leftFrame2, FrameLayout rightFrame2, CoordinatorLayout coordinatorLayout2, View v2) {
        this.root = root2;
        this.leftFrame = leftFrame2;
        this.rightFrame = rightFrame2;
        this.coordinatorLayout = coordinatorLayout2;
        this.v = v2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
