/*
 * Abstract data-binding base for a layout with an action button and title and subtitle text views,
 * bound to a CommunityDataBean through a setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.pojo.CommunityDataBean;

public abstract class CommunityBinding3 extends ViewDataBinding {

    public final MaterialButton actionButton;

    /**
     * Returned by getModel(). Nothing in this class assigns it, so it is null unless a subclass
     * sets it.
     */
    protected CommunityDataBean mModel;

    public final TextView subtitleText;

    public final TextView titleText;

    public CommunityBinding3(Object element, View root, int id, MaterialButton actionButton, TextView subtitleText,
            TextView titleText) {
        super(element, root, id);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(CommunityDataBean element);

    public CommunityDataBean getModel() {
        return mModel;
    }
}
