/*
 * Holds an icon, a cover image and a title text, plus a FleaMarketPriceBinderModel that subclasses
 * set through setInfo and getInfo reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.community.FleaMarketDetailAdapter;

public abstract class ItemInfoBinding2 extends ViewDataBinding {
    public final ImageView coverImage;
    public final ImageView iconImage;
    protected FleaMarketDetailAdapter.FleaMarketPriceBinderModel mInfo;
    public final TextView titleText;

    public abstract void setInfo(FleaMarketDetailAdapter.FleaMarketPriceBinderModel priceModel);

    /**
     * Returns null if no model has been assigned yet.
     */
    public FleaMarketDetailAdapter.FleaMarketPriceBinderModel getInfo() {
        return mInfo;
    }

    /**
     * The second TextView argument is accepted but stored in no field.
     */
    public ItemInfoBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.coverImage = imageView2;
        this.titleText = textView;
    }
}
