/*
 * Keeps the three views passed to its constructor in fields of the same names, plus a protected
 * UserInfo field that getUser() returns, and leaves setUser() to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.UserInfo;

/**
 * Abstract binding for an avatar, name and car type row, bound to a UserInfo.
 */
public abstract class UserInfoBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;

    public final TextView name;

    public final TextView carTypeText;

    /**
     * Nothing in this class assigns mUser, so getUser() returns null unless a subclass sets it.
     */
    protected UserInfo mUser;

    public UserInfoBinding(Object element, View root, int id, ShapeableImageView avatar, TextView name,
            TextView carTypeText) {
        super(element, root, id);
        this.avatar = avatar;
        this.name = name;
        this.carTypeText = carTypeText;
    }

    public abstract void setUser(UserInfo element);

    public UserInfo getUser() {
        return mUser;
    }
}
