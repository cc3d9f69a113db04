/*
 * Shows a user's avatar, nickname and signature. setUserInfo stores the UserInfo and marks bit 1,
 * invalidateAll marks bit 2, and either one requests a rebind. executeBindings then copies the
 * three fields into the image view and the two text views. A null UserInfo clears both texts and
 * loads the avatar with a null URL and the placeholder drawable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class UserInfoBinding5 extends UserInfoBinding4 {

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means userInfo changed and bit 2 means a full invalidation; -1 sets both before the
     * constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public UserInfoBinding5(DataBindingComponent bindingComponent, View view) {
        // There is no id map: all four views (root at 0, then avatar, name and subtitle at 1 to 3)
        // are located by their layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private UserInfoBinding5(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ShapeableImageView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String signature;
        String avatarUrl;
        String nickname;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setUserInfo that lands while binding runs re-marks
            // the flag and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        UserInfo userInfo = this.mUserInfo;
        // Mask 3 covers both bits. For example, setUserInfo after construction gives 2 | 1 = 3,
        // and 3 & 3 is nonzero, so the fields are read. With a null user, all three values stay
        // null.
        if ((3L & dirtyFlags) == 0 || userInfo == null) {
            nickname = null;
            signature = null;
            avatarUrl = null;
        } else {
            avatarUrl = userInfo.getAvatarUrl();
            signature = userInfo.getSignature();
            nickname = userInfo.getNickname();
        }
        // Any dirty bit rebinds all three views at once, since no flag is kept per field.
        if ((dirtyFlags & 3L) != 0L) {
            String str3 = avatarUrl;
            BindingAdapters.loadImage(this.avatarView, str3, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_placeholder), false, false, false, false);
            TextViewBindingAdapter.setText(this.nameView, nickname);
            TextViewBindingAdapter.setText(this.subtitleView, signature);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of the userInfo property on this binding, then schedules the rebind.
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.userInfo is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


}
