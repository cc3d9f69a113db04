/*
 * Abstract binding for a community card. It keeps the divider, image and text views and exposes a
 * bindable CommunityDataBean item. The five Guideline arguments are accepted but not stored.
 * Subclasses implement setItem, and getItem simply returns whatever was last written to mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.CommunityDataBean;

public abstract class CommunityCardBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView textView;

    @Bindable
    public CommunityDataBean mItem;

    /**
     * Only divider, imageView and textView are kept from the view arguments.
     */
    public CommunityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, Guideline guideline, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, ShapeableImageView imageView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable CommunityDataBean item);

    public CommunityDataBean getItem() {
        return mItem;
    }
}
