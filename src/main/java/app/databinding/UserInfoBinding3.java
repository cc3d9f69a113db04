/*
 * Binds a user info layout to a UserInfo set through setUser(). The avatar URL goes into the
 * avatar image, the nickname into name, the car type into carTypeText, and the whole user object
 * into avatarView through BindingAdapters.bindUser. Nothing inside UserInfo is observed, so
 * changed data shows only after setUser() or invalidateAll() marks the binding dirty again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

/**
 * Dirty bits: 2 = user was set, 4 = full rebind requested by invalidateAll().
 */
public class UserInfoBinding3 extends UserInfoBinding {

    public final ImageView avatarView;
    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    public UserInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // There is no id map: all five views, the root in slot 0 and the others in slots 1 to 4,
        // are found by tag in a 5-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.carTypeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing: 4 alone already makes executeBindings() rebind everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(UserInfo user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 2 drives every user-dependent update through mask 6.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.user);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A null user leaves URL, nickname and car type null. The texts are then cleared,
        // loadImage gets a null URL with R.drawable.ic_default_avatar, and bindUser receives null.
        UserInfo userVar = this.mUser;

        String avatarUrl = null;
        String userNickname = null;
        String carType = null;

        // 6 = 2 | 4: user set or full rebind.
        if ((flags & 6L) != 0) {
            if (userVar != null) {
                // read user.avatarUrl
                avatarUrl = userVar.getAvatarUrl();
                // read user.carType
                carType = userVar.getCarType();
                // read user.nickname
                userNickname = userVar.getNickname();
            }
        }

        if ((flags & 6L) != 0) {
            BindingAdapters.loadImage(this.avatar,
                    avatarUrl,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_default_avatar),
                    false, false, false, false);

            TextViewBindingAdapter.setText(this.name, userNickname);

            // bindUser gets the user object itself, null included, rather than one of its fields.
            BindingAdapters.bindUser(this.avatarView, userVar);

            TextViewBindingAdapter.setText(this.carTypeText, carType);
        }

        // Of the bits this binding sets, 5 contains only the full-rebind bit, so setTextStyle runs
        // on invalidateAll() and not on setUser(). For example, flags of 2 give 2 & 5 = 0.
        if ((flags & 5L) != 0) {
            BindingAdapters.setTextStyle(this.carTypeText, null);
        }
    }

}
