/*
 * Exposes an avatar image, a name text and a subtitle text, plus a UserInfo variable. A subclass
 * implements setUserInfo, and getUserInfo returns mUserInfo as that subclass left it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldavan.pojo.UserInfo;

public abstract class UserInfoBinding4 extends ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView subtitleView;
    // variables
    protected UserInfo mUserInfo;
    public UserInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView avatarView
        , android.widget.TextView nameView
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so the concrete binding decides how a new UserInfo reaches the three views.
     */
    public abstract void setUserInfo(UserInfo userInfo);

    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}
