/*
 * Holds direct references to the views of a dialog layout, with getRoot returning the outer
 * FrameLayout. Unlike the data-binding classes here, it keeps no dirty flags and never rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.widget.coordinatorlayout.BlockedCoordinatorLayout;

public final class DialogLayoutBinding implements ViewBinding {
    public final FrameLayout container;
    public final FrameLayout root;
    public final View emptyView;
    public final View overlay;
    public final RecyclerView recyclerView;
    public final MaterialButton sendButton;

    /**
     * The first FrameLayout becomes root and the second becomes container; the first plain View is
     * emptyView and the last is overlay. Swapping same-typed arguments would silently swap the
     * fields.
     */
    public DialogLayoutBinding(FrameLayout frameLayout, CardView cardView, MaterialButton materialButton, BlockedCoordinatorLayout blockedCoordinatorLayout, View view, RecyclerView recyclerView,
                                FrameLayout frameLayout2, TextView textView, View view2) {
        this.root = frameLayout;
        this.sendButton = materialButton;
        this.emptyView = view;
        this.recyclerView = recyclerView;
        this.container = frameLayout2;
        this.overlay = view2;
    }


    @Override
    public View getRoot() {
        return this.root;
    }
}
