/*
 * Exposes the views of the item_stock_ad_binder layout: a card with an icon and title,
 * description, current price and change rate texts. It also inflates that layout through
 * DataBindingUtil.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding4 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final MaterialCardView cardView;
    public final AppCompatTextView title;
    public final AppCompatTextView textCurPrice;
    public final AppCompatImageView icon;
    public final AppCompatTextView textChangeRate;
    public final AppCompatTextView desc;

    /**
     * Argument order differs from field order: the description view comes first and the title
     * last, so callers must pass the views in exactly this order.
     */
    public CardItemBinding4(Object obj, View view, int i, AppCompatTextView appCompatTextView, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.desc = appCompatTextView;
        this.cardView = materialCardView;
        this.icon = appCompatImageView;
        this.textChangeRate = appCompatTextView2;
        this.textCurPrice = appCompatTextView3;
        this.title = appCompatTextView4;
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. The
        // returned binding is the one the library registers for item_stock_ad_binder.
        return DataBindingUtil.inflate(inflater, R.layout.item_stock_ad_binder, root, attachToRoot);
    }
}
