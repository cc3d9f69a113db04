/*
 * Abstract base holding a card layout's views, filled once by the constructor, plus a caption
 * string whose setter a subclass must supply. Several constructor parameters land in fields with
 * other names: icon goes into brandNew, badge into freeShipping, label into location and action
 * into todayHere.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    /**
     * Backs getCaption(). It is public and not final, so any code can assign it.
     */
    public String mText;
    public final ShapeableImageView avatar;
    public final ImageView freeShipping;
    public final ImageView brandNew;
    public final TextView location;
    public final TextView subtitle;
    public final ShapeableImageView thumbnail;
    public final TextView title;
    public final MaterialButton todayHere;
    public final ImageView arrow;
    public final FrameLayout cardStatus;
    public final ConstraintLayout root;

    public ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
                                 ShapeableImageView avatar, ImageView icon, ImageView badge, ShapeableImageView thumbnail, TextView label, ConstraintLayout root2, TextView title, FrameLayout cardStatus, ImageView icon3, TextView label3, TextView subtitle, MaterialButton action) {
        // localFieldCount goes up to ViewDataBinding as the number of observable slots the
        // subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.brandNew = icon;
        this.freeShipping = badge;
        this.thumbnail = thumbnail;
        this.location = label;
        this.root = root2;
        this.title = title;
        this.cardStatus = cardStatus;
        this.arrow = icon3;
        this.subtitle = subtitle;
        this.todayHere = action;
    }

    /** The card's content layout (R.id.mRlContent), held as root. */
    public ConstraintLayout getContainer() {
        return root;
    }

    /** The price text (R.id.price), held as subtitle. */
    public TextView getPrice() {
        return subtitle;
    }

    public abstract void setCaption(String caption);

    public String getCaption() {
        // Returns mText as stored, which is null until something assigns it.
        return mText;
    }
}
