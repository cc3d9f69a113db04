/*
 * Binds a user profile row made of an avatar, a name, an info text and a pair of follow and
 * followed buttons. It also carries name and UserInfo variables, set by abstract setters and read
 * back through getters on protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.UserInfo;

public abstract class UserProfileBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialButton followBtn;
    public final MaterialButton followedBtn;
    public final TextView nameText;
    public final MaterialTextView info;
    /**
     * Both start null and change only through the concrete setName and setUser.
     */
    protected String mName;
    protected UserInfo mUser;

    /**
     * followBtn and followedBtn share a type, so swapping them compiles but wires the wrong button
     * to each field.
     */
    public UserProfileBinding(Object obj, View view, int i, ShapeableImageView avatarImage, Barrier barrier, MaterialButton followBtn, MaterialButton followedBtn, TextView nameText, MaterialTextView info) {
        super(obj, view, i);
        this.avatarImage = avatarImage;
        this.followBtn = followBtn;
        this.followedBtn = followedBtn;
        this.nameText = nameText;
        this.info = info;
    }

    public abstract void setName(String str);

    public abstract void setUser(UserInfo userInfo);

    public String getName() {
        return mName;
    }

    public UserInfo getUser() {
        return mUser;
    }
}
