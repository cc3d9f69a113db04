/*
 * Abstract binding for a shelf item row with title, subtitle, hint and out-of-shelf text views
 * plus two LinearLayouts. It exposes two variables: mItem, a ShelfSheetFragment.ClickHandler
 * marked @Bindable, and mHandler, a ShelfSheetFragment without that mark. Subclasses implement
 * both setters, and the getters return the fields as they stand.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.community.ShelfSheetFragment;

public abstract class VehicleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView outoffshelf;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout outoffshelfll;

    @NonNull
    public final TextView hintView;

    @Bindable
    public ShelfSheetFragment.ClickHandler mItem;

    /**
     * All six view arguments are stored, each under its parameter name.
     */
    public VehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView subtitleView, TextView outoffshelf, LinearLayout leftLayout,
            LinearLayout outoffshelfll, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.outoffshelf = outoffshelf;
        this.leftLayout = leftLayout;
        this.outoffshelfll = outoffshelfll;
        this.hintView = hintView;
    }

    public abstract void setItem(@Nullable ShelfSheetFragment.ClickHandler item);

    public ShelfSheetFragment mHandler;

    public abstract void setHandler(@Nullable ShelfSheetFragment handler);

    public ShelfSheetFragment.ClickHandler getItem() {
        return mItem;
    }

    @Nullable
    public ShelfSheetFragment getHandler() {
        return mHandler;
    }
}
