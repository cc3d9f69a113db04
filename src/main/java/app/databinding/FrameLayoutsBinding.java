/*
 * View binding over the layout_full_page_dialog layout: inflate builds the view tree, and bind
 * looks up the content frame, right frame, coordinator and touch-outside view by id. The root is
 * itself a FrameLayout and serves both as container and as the value of getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;


public final class FrameLayoutsBinding implements ViewBinding {

    public final CoordinatorLayout coordinator;
    public final FrameLayout contentLayout;
    public final FrameLayout container;
    public final FrameLayout rightFrame;
    public final View touchOutside;

    public FrameLayoutsBinding(FrameLayout root2, FrameLayout leftFrame2, FrameLayout rightFrame2, CoordinatorLayout coordinatorLayout2, View v2) {
        this.container = root2;
        this.contentLayout = leftFrame2;
        this.rightFrame = rightFrame2;
        this.coordinator = coordinatorLayout2;
        this.touchOutside = v2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FrameLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false applies the parent's layout
        // params; the view is added afterwards only when asked, and attachToParent true with a
        // null parent throws.
        View root = inflater.inflate(R.layout.layout_full_page_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLayoutsBinding bind(@NonNull View rootView) {
        // Views are looked up without null checks, so a missing id leaves its field null instead
        // of failing here; a root that is not a FrameLayout throws ClassCastException.
        return new FrameLayoutsBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.contentLayout), (FrameLayout) rootView.findViewById(R.id.rightFrame), (CoordinatorLayout) rootView.findViewById(R.id.coordinator), (View) rootView.findViewById(R.id.touchOutside));
    }
}
