/*
 * Keeps four row views in final fields set from positional constructor arguments. Subclasses
 * implement setPresenter, and getPresenter returns whatever mPresenter holds, which is null until
 * it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.graphql.TaldaVanToolsQuery;

/**
 * Base holder for a tool share row with icon, title, description and action button, bound from a
 * TaldaVanToolsQuery.Conf.
 */
public abstract class ShareItemBinding3 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView descriptionView;
    public final ImageView iconView;
    public TaldaVanToolsQuery.Conf mPresenter;
    public final TextView titleView;

    /**
     * The second view argument is the action button and the third the title, so callers must
     * follow the order icon, button, title, description.
     */
    public ShareItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, MaterialButton actionButton2, TextView titleView2, TextView descriptionView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.actionButton = actionButton2;
        this.titleView = titleView2;
        this.descriptionView = descriptionView2;
    }

    public abstract void setPresenter(TaldaVanToolsQuery.Conf conf);

    public TaldaVanToolsQuery.Conf getPresenter() {
        return mPresenter;
    }
}
