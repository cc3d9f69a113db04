/*
 * Abstract data-binding base that keeps one card, an icon image and two text views from a two-card
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

public abstract class CardPairBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView time;

    public final TextView title;
    @NonNull
    public final CardView icon;


    /**
     * Only rightCard is kept, stored as icon; leftCard is accepted and dropped. subtitleText is
     * stored as time.
     */
    public CardPairBinding(Object element, View root, int id, CardView leftCard, CardView rightCard,
            ImageView iconView, TextView subtitleText, TextView titleText) {
        super(element, root, id);
        this.icon = rightCard;
        this.iconView = iconView;
        this.time = subtitleText;
        this.title = titleText;
    }
}
