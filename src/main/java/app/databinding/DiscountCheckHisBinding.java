/*
 * Abstract binding for one row of a discount check history list, holding six text views and a
 * bindable record. The static inflate method inflates the row layout through DataBindingUtil,
 * which creates the concrete subclass registered for that layout. setHandler is left to that
 * subclass, and getHandler reads the public checkHisItem field.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.activity.profile.discount.DiscountCheckHisActivity;

public abstract class DiscountCheckHisBinding extends ViewDataBinding {
    public static final int defaultTab = 0;
    public DiscountCheckHisActivity.HisRecord checkHisItem;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView reasonView;
    public final TextView priceView;

    /**
     * Only the six text views are stored; the two image view arguments are not kept.
     */
    public DiscountCheckHisBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView barrier, AppCompatImageView imageView, TextView titleView, TextView dateView, TextView amountView, TextView statusView, TextView reasonView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.reasonView = reasonView;
        this.priceView = priceView;
    }

    public abstract void setHandler(DiscountCheckHisActivity.HisRecord handler);

    public DiscountCheckHisActivity.HisRecord getHandler() {
        return checkHisItem;
    }

    @NonNull
    public static DiscountCheckHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, the row gets layout params from root but is not added to it,
        // which is the form a list adapter expects.
        return DataBindingUtil.inflate(inflater, R.layout.item_discount_check_his, root, attachToRoot);
    }
}
