/*
 * Abstract data-binding base for a panel of text views, a button and a divider, created through
 * inflate(), which hands one fixed layout to DataBindingUtil. The constructor stores its arguments
 * in fields whose names differ from the parameter names, so follow the assignments rather than the
 * names. DEFAULT_VALUE is a zero constant set in a static block.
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

import com.google.android.material.button.MaterialButton;

public abstract class InfoPanelBinding extends ViewDataBinding {

    /**
     * Because it is set in the static block rather than in the declaration, this is not a
     * compile-time constant, and callers read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final MaterialButton textChangeRatePercent;

    public final AppCompatTextView desc;

    public final AppCompatTextView textChangeRate;

    public final AppCompatTextView textChangeRatePre;

    public final View divider;

    public final AppCompatTextView textBefore;

    public final AppCompatTextView textCurPrice;

    public final AppCompatTextView textBeforePre;

    public final AppCompatTextView textMarketValue;

    public final AppCompatTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Thirteen views are passed in and ten are kept; actionIcon, icon and timeText are dropped.
     * unitText becomes title, titleText becomes textMarketValue, and the MaterialButton
     * actionButton becomes textChangeRatePercent.
     */
    public InfoPanelBinding(Object element, View root, int id, AppCompatImageView actionIcon,
            AppCompatTextView actionText, View divider, AppCompatImageView icon, AppCompatTextView statusText,
            AppCompatTextView titleContent, AppCompatTextView contentText, MaterialButton actionButton,
            AppCompatTextView detailText, AppCompatTextView subtitleText, AppCompatTextView timeText,
            AppCompatTextView titleText, AppCompatTextView unitText) {
        super(element, root, id);
        this.desc = actionText;
        this.divider = divider;
        this.textBefore = statusText;
        this.textBeforePre = titleContent;
        this.textChangeRate = contentText;
        this.textChangeRatePercent = actionButton;
        this.textChangeRatePre = detailText;
        this.textCurPrice = subtitleText;
        this.textMarketValue = titleText;
        this.title = unitText;
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for this layout. The result is treated as
        // an InfoPanelBinding, which holds only if that binding extends this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_stock_ad_details_binder, root, attachToRoot);
    }
}
