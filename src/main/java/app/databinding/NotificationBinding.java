/*
 * Abstract binding for a notification row that exposes its avatar, text, reference and status
 * views and holds one NotificationBean, whose setter subclasses implement. The constructor maps
 * its nine views by position, and the last ShapeableImageView goes to userAvatar.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.NotificationBean;

public abstract class NotificationBinding extends ViewDataBinding {
    protected NotificationBean mNotification;
    public final ShapeableImageView avatarImageView;
    public final MaterialTextView contentTextView;
    public final MaterialTextView referContent;
    public final ShapeableImageView referImage;
    public final ConstraintLayout referLayout;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    public final MaterialTextView titleText;

    public abstract void setNotification(NotificationBean notificationBean);

    public NotificationBean getNotification() {
        return mNotification;
    }

    /**
     * Its place after the accessors has no effect; like the other views, it is assigned once in
     * the constructor, from the final parameter.
     */
    public final ShapeableImageView userAvatar;

    /**
     * There are three ShapeableImageViews and five MaterialTextViews, matched only by position.
     * The first image goes to avatarImageView and the second to referImage.
     */
    public NotificationBinding(Object bindingComponent, View view, int i2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, ShapeableImageView shapeableImageView3) {
        super(bindingComponent, view, i2);
        this.userAvatar = shapeableImageView3;
        this.avatarImageView = shapeableImageView;
        this.contentTextView = materialTextView;
        this.referContent = materialTextView2;
        this.referImage = shapeableImageView2;
        this.referLayout = constraintLayout;
        this.timeText = materialTextView3;
        this.statusText = materialTextView4;
        this.titleText = materialTextView5;
    }
}
