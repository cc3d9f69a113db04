/*
 * Base binding for the user info header: the constructor receives many header views but keeps only
 * the avatar, the name text and the info parent layout. The class also holds a bindable UserInfo.
 * A subclass implements setUserInfo, and getUserInfo returns the stored value, which is null until
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.UserInfo;

public abstract class UserInfoBinding2 extends ViewDataBinding {

    @Bindable
    protected UserInfo mUserInfo;

    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * contentLayout and buttonContainer are both assigned infoParent, so changes made through one
     * field show through the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameText;

    /** The tags container (infoParent), which also takes the buttons a screen adds. */
    @NonNull
    public final ConstraintLayout buttonContainer;

    public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier appbarLayout, FrameLayout layCover, ShapeableImageView avatarImage, MaterialButton ivMore, MaterialButton followButton, MaterialButton backBtn, Flow im, AppCompatImageView ivCover, MaterialButton back, AppCompatTextView toolbarTitle, ConstraintLayout infoParent, RecyclerView recyclerView, MaterialButton shareButton, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = infoParent;
        this.nameText = nameText;
        this.buttonContainer = infoParent;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}
