/*
 * Abstract data-binding base that holds a card layout's views: an image, its card container and a
 * background view. The constructor sets each one once as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CardView cardView;
    public final View bg;

    /**
     * bg takes the argument named diviv, and cardView takes the one named root.
     */
    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, View diviv, ImageView image, CardView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = diviv;
        this.imageView = image;
        this.cardView = root;
    }
}
