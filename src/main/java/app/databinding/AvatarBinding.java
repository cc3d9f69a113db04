/*
 * Base binding for an avatar row that exposes one image view and two text views, which a subclass
 * supplies after finding them in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;
    public final TextView nameView;
    public final TextView timeView;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txHomeSetting, ShapeableImageView avatarView2, TextView nameView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position: the fourth becomes nameView and the sixth becomes
        // timeView, so callers must pass the views in that order.
        this.nameView = txHomeSetting;
        this.avatarView = avatarView2;
        this.timeView = nameView2;
    }
}
