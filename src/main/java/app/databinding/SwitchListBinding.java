/*
 * Exposes an empty-state layout, a toolbar, a SwitchView, a RecyclerView and a fragment container
 * for a list screen with a switch. It also holds an AdminViewModel variable that a subclass sets
 * and getModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth.dialog.AdminViewModel;

public abstract class SwitchListBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout emptyLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.taldavan.widget.SwitchView notification;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.fragment.app.FragmentContainerView update;
    /**
     * Public, so callers can read it directly as well as through getModel.
     */
    public AdminViewModel mModel;

    /**
     * switchView is exposed as notification and fragmentContainer as update. The app bar, the root
     * layout and the content and subtitle texts are accepted but not stored.
     */
    public SwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.taldavan.widget.SwitchView switchView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout emptyLayout
        , android.widget.TextView content
        , android.widget.TextView subtitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
        this.notification = switchView;
        this.recyclerView = recyclerView;
        this.update = fragmentContainer;
    }

    public abstract void setModel(AdminViewModel model);

    public AdminViewModel getModel() {
        return mModel;
    }
}
