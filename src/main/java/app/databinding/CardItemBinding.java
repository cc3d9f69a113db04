/*
 * Holds the three views of a card layout, a card container, an image and a note text, as final
 * fields so callers reach them directly. Concrete subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView note;

    /**
     * The last argument becomes the field named note, so argument order decides which view each
     * field points to.
     */
    public CardItemBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.imageView = imageView;
        this.note = textView;
    }
}
