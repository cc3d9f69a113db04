/*
 * Holds the avatar image and divider of a card layout, plus a protected TaldaVanToolsQuery.Conf
 * item that subclasses assign through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.graphql.TaldaVanToolsQuery;

/**
 * Binding for an avatar card driven by a TaldaVanToolsQuery.Conf item.
 */
public abstract class AvatarCardBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final View divider;
    protected TaldaVanToolsQuery.Conf mItem;

    public abstract void setItem(TaldaVanToolsQuery.Conf conf);

    public TaldaVanToolsQuery.Conf getItem() {
        return mItem;
    }

    /**
     * The CardView argument is accepted but not kept; only the avatar image and the divider become
     * fields.
     */
    public AvatarCardBinding(Object obj, View view, int i, CardView cardView, ShapeableImageView shapeableImageView, View view2) {
        super(obj, view, i);
        this.avatarImage = shapeableImageView;
        this.divider = view2;
    }
}
