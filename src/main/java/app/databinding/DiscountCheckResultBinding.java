/*
 * Base class for the discount check result screen's binding: it keeps the view references handed
 * to its constructor in public final fields and holds the presenter and click handler as bindable
 * properties. A subclass implements both setters and does the binding work. The getters just
 * return the protected fields, which stay null until a setter stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import app.discount.model.TitleBarModel;
import com.taldavan.ui.activity.profile.discount.DiscountCheckResultActivity;

public abstract class DiscountCheckResultBinding extends ViewDataBinding {

    /**
     * Marked bindable so a subclass can raise property-change notices for it; it is read back
     * through getPresenter.
     */
    @Bindable
    protected TitleBarModel mPresenter;

    @Bindable
    protected DiscountCheckResultActivity.DiscountInfo mClickHandler;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView statusText;

    /**
     * _localFieldCount is passed through unchanged and sets how many observable slots the base
     * binding tracks for the subclass.
     */
    public DiscountCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatarImage, CardView upScrollButton, MaterialButton actionButton, ConstraintLayout anchorList, TextView titleText2, TextView subtitleText, TextView priceText, TextView discountText, TextView statusText, TextView line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.statusText = statusText;
    }

    public abstract void setPresenter(@Nullable TitleBarModel presenter);

    public abstract void setClickHandler(@Nullable DiscountCheckResultActivity.DiscountInfo clickHandler);

    public DiscountCheckResultActivity.DiscountInfo getClickHandler() {
        return mClickHandler;
    }

    public TitleBarModel getPresenter() {
        return mPresenter;
    }
}
