/*
 * Exposes the title text, an action row, an icon and a fragment container of a container layout.
 * With no binding variables, callers get only direct access to these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView titleView;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.ImageView iconView;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    /** The title view under its layout id, {@code title}. */
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * The root RelativeLayout is accepted but not stored. titleView is assigned to both titleView
     * and title, so the two fields are always the same object.
     */
    public ContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , android.widget.ImageView iconView
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.LinearLayout actionLayout
        , com.google.android.material.textview.MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.title = titleView;
        this.actionLayout = actionLayout;
        this.iconView = iconView;
        this.fragmentContainer = fragmentContainer;
    }

}
