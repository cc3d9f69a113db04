/*
 * Declares the typed view holder for a profile-editing layout. It exposes the clickable rows, a
 * logout button, the root coordinator and the header toolbar as final fields. The view model and
 * click handler are bound through abstract setters that a subclass implements. Both variables are
 * protected and have no getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.profile.ProfileEditViewModel;
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

    /**
     * Protected, so subclasses and package code read them directly. Other code supplies them
     * through setViewModel and setClick.
     */
    protected ProfileEditViewModel mViewModel;
    protected ProfileEditFragment.Click mClick;
    public final ConstraintLayout genderRow;
    public final ConstraintLayout photoRow;
    public final ConstraintLayout descriptionRow;
    public final ConstraintLayout unbindWxRow;
    public final ConstraintLayout avatarRow;
    public final ConstraintLayout regionRow;
    public final ConstraintLayout bindPhoneRow;
    /**
     * Despite the Row suffix, this is a MaterialButton, unlike the ConstraintLayout rows around
     * it.
     */
    public final MaterialButton logoutRow;
    public final ConstraintLayout wechatRow;
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar tlHeader;

    /**
     * The appBarLayout, content and scrollView arguments are accepted but not kept as fields.
     */
    public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ConstraintLayout genderRow, ConstraintLayout photoRow, ConstraintLayout descriptionRow, ConstraintLayout unbindWxRow, ConstraintLayout avatarRow, ConstraintLayout regionRow, ConstraintLayout bindPhoneRow, LinearLayoutCompat content, MaterialButton logoutRow, ConstraintLayout wechatRow, CoordinatorLayout rootLayout, NestedScrollView scrollView, MaterialToolbar tlHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderRow = genderRow;
        this.photoRow = photoRow;
        this.descriptionRow = descriptionRow;
        this.unbindWxRow = unbindWxRow;
        this.avatarRow = avatarRow;
        this.regionRow = regionRow;
        this.bindPhoneRow = bindPhoneRow;
        this.logoutRow = logoutRow;
        this.wechatRow = wechatRow;
        this.rootLayout = rootLayout;
        this.tlHeader = tlHeader;
    }
    /**
     * Abstract, so the concrete binding decides how a new view model marks views for rebinding.
     */
    public abstract void setViewModel(ProfileEditViewModel ViewModel);

    public abstract void setClick(ProfileEditFragment.Click click);
}
