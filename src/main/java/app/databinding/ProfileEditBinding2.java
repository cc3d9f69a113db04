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

/**
 * Base binding for the profile editor: the row layouts act as click targets, while the app bar,
 * the content column and the scroll view are taken but not kept.
 */
public abstract class ProfileEditBinding2 extends ViewDataBinding {

    public ProfileEditViewModel mViewModel;
    public ProfileEditFragment.Click mClickHandler;
    public final ConstraintLayout avatarLayout;
    public final ConstraintLayout nicknameLayout;
    public final ConstraintLayout signatureLayout;
    public final ConstraintLayout genderLayout;
    public final ConstraintLayout birthdayLayout;
    public final ConstraintLayout wechatLayout;
    public final ConstraintLayout mobileLayout;
    public final MaterialButton saveButton;
    public final ConstraintLayout bindLayout;
    public final CoordinatorLayout coordinator;
    public final MaterialToolbar toolbar;

    public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ConstraintLayout avatarLayout, ConstraintLayout nicknameLayout, ConstraintLayout signatureLayout, ConstraintLayout genderLayout, ConstraintLayout birthdayLayout, ConstraintLayout wechatLayout, ConstraintLayout mobileLayout, LinearLayoutCompat content, MaterialButton saveButton, ConstraintLayout bindLayout, CoordinatorLayout coordinator, NestedScrollView scrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nicknameLayout = nicknameLayout;
        this.signatureLayout = signatureLayout;
        this.genderLayout = genderLayout;
        this.birthdayLayout = birthdayLayout;
        this.wechatLayout = wechatLayout;
        this.mobileLayout = mobileLayout;
        this.saveButton = saveButton;
        this.bindLayout = bindLayout;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
    /**
     * Both the view model and the click handler must be set for the bound rows to show data and
     * react to taps.
     */
    public abstract void setViewModel(ProfileEditViewModel ViewModel);

    public abstract void setClickHandler(ProfileEditFragment.Click ClickHandler);
}
