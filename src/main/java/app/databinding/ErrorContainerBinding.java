/*
 * Holds the views of an error-container layout for subclasses: a fragment container exposed as
 * conversation, an ErrorView and the root CoordinatorLayout. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.ui.widget.error.ErrorView;

public abstract class ErrorContainerBinding extends ViewDataBinding {
    public final FragmentContainerView conversation;
    public final ErrorView errorView;
    public final CoordinatorLayout root;

    public ErrorContainerBinding(Object o, View view, final int n, final FragmentContainerView container, final FragmentContainerView fragmentContainerView, final ErrorView errorView, final CoordinatorLayout root) {
        super(o, view, n);
        this.conversation = container;
        this.errorView = errorView;
        this.root = root;
    }
}
