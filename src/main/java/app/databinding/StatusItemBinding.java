/*
 * Abstract binding that exposes four row views and holds one TaldaVanToolsQuery.Conf through an
 * abstract setter and a getter that returns the field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.graphql.TaldaVanToolsQuery;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a tool status row backed by TaldaVanToolsQuery.Conf.
 */
public abstract class StatusItemBinding extends ViewDataBinding {
    protected TaldaVanToolsQuery.Conf mStatusItem;
    public final ImageView iconImage;
    /**
     * coverImage holds a MaterialButton and actionButton holds a TextView. The constructor fills
     * them from its second and fourth view arguments.
     */
    public final MaterialButton coverImage;
    public final TextView statusText;
    public final TextView actionButton;

    public abstract void setStatusItem(TaldaVanToolsQuery.Conf conf);

    public TaldaVanToolsQuery.Conf getStatusItem() {
        return mStatusItem;
    }

    public StatusItemBinding(Object bindingComponent, View view, int i2, ImageView imageView, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(bindingComponent, view, i2);
        this.iconImage = imageView;
        this.coverImage = materialButton;
        this.statusText = textView;
        this.actionButton = textView2;
    }
}
