/*
 * Abstract binding base for a tag row with title and subtitle texts, an icon and a check box.
 * Subclasses implement setData, and getData returns the stored result.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.CommunityTagBean;

public abstract class CommunityTagBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * Holds the result a subclass stores in setData; it is null until one is stored.
     */
    protected CommunityTagBean.Result mData;
    public final ShapeableImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    public CommunityTagBinding(Object component, View view, int fieldCount, TextView titleText, ShapeableImageView iconView, TextView subtitleText, CheckBox checkBox) {
        super(component, view, fieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
    }

    public abstract void setData(CommunityTagBean.Result result);

    public CommunityTagBean.Result getData() {
        return mData;
    }
}
