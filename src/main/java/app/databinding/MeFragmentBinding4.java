/*
 * Declares the typed view holder for the profile screen layout. It exposes buttons, texts, cards,
 * menu items and an included layout's binding as final fields, plus three bound variables: a click
 * handler, a CouponViewModel under the name userInfo, and a MainViewModel. A concrete subclass
 * implements the three setters and runs the layout's expressions. The getters here only hand back
 * the references last stored. Construction passes the binding component, root and observed-field
 * count to the base class before the view fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.ui.activity.MainViewModel;
import com.taldavan.ui.fragment.profile.me.MeFragment;
import com.taldavan.ui.fragment.profile.me.MeItem;

import app.profile.ui.CouponViewModel;

public abstract class MeFragmentBinding4 extends ViewDataBinding {

    /**
     * These bound variables stay null until written, and the getters below return them as they
     * are.
     */
    public MeFragment.Click mClickHandler;
    public CouponViewModel mUserInfo;
    public MainViewModel mMainViewModel;
    public final MaterialButton loginButton;
    public final CardView headerCard;
    public final View headerDivider;
    public final View footerDivider;
    public final MaterialButton editButton;
    public final MaterialButton settingsButton;
    public final MaterialButton scanButton;
    public final ConstraintLayout headerLayout;
    /**
     * Filled from the constructor's vipCard argument, so this field's name differs from the view
     * it holds.
     */
    public final CardView couponLayout;
    public final LinearLayout followersLayout;
    public final TextView nicknameText;
    public final LinearLayout followingsLayout;
    public final MaterialButton carButton;
    public final TextView carText;
    public final LinearLayout carLayout;
    public final Guideline guideline;
    public final ShapeableImageView avatarView;
    public final ConstraintLayout avatarLayout;
    /**
     * Holds the included layout's binding, taken from the motionCard constructor argument rather
     * than from a plain view.
     */
    public final MotionCardBinding include;
    public final TextView nameText;
    public final MeItem collectionItem;
    public final MeItem communityItem;
    public final MeItem fleaMarketItem;
    public final MeItem sharedChargerItem;
    public final MeItem notificationItem;
    public final MaterialButton verifyButton;
    public final TextView carNameText;
    public final ConstraintLayout carInfoLayout;
    public final TextView followersText;
    public final LinearLayout statsLayout;
    public final CoordinatorLayout coordinator;
    public final MaterialButton openLoginButton;
    public final MaterialButton moreButton;
    public final TextView versionText;
    public final MaterialButton logoutButton;

    /**
     * Receives every view the layout defines but keeps only a subset. The two barriers, descText,
     * badgeLayout, badgeView, carFlow, levelLayout, levelText, levelHintText, statsFlow, titleText
     * and subtitleText are not stored as fields.
     */
    public MeFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton loginButton, Barrier barrier, Barrier barrier1, CardView headerCard, View headerDivider, View footerDivider, MaterialButton editButton, MaterialButton settingsButton, MaterialButton scanButton, ConstraintLayout headerLayout, CardView vipCard, TextView descText, LinearLayout followersLayout, LinearLayout badgeLayout, ShapeableImageView badgeView, TextView nicknameText, LinearLayout followingsLayout, MaterialButton carButton, Flow carFlow, TextView carText, LinearLayout carLayout, Guideline guideline, ShapeableImageView avatarView, ConstraintLayout avatarLayout, MotionCardBinding motionCard, TextView nameText, MeItem collectionItem, MeItem communityItem, MeItem fleaMarketItem, MeItem sharedChargerItem, MeItem notificationItem, MaterialButton verifyButton, TextView carNameText, LinearLayout levelLayout, ConstraintLayout carInfoLayout, TextView levelText, TextView levelHintText, Flow statsFlow, TextView followersText, LinearLayout statsLayout, CoordinatorLayout coordinator, MaterialButton openLoginButton, MaterialButton moreButton, TextView titleText, TextView subtitleText, TextView versionText, MaterialButton logoutButton) {
        // The base constructor has to run first. It records the root and sizes the observer slots
        // from _localFieldCount before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.headerCard = headerCard;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.editButton = editButton;
        this.settingsButton = settingsButton;
        this.scanButton = scanButton;
        this.headerLayout = headerLayout;
        this.couponLayout = vipCard;
        this.followersLayout = followersLayout;
        this.nicknameText = nicknameText;
        this.followingsLayout = followingsLayout;
        this.carButton = carButton;
        this.carText = carText;
        this.carLayout = carLayout;
        this.guideline = guideline;
        this.avatarView = avatarView;
        this.avatarLayout = avatarLayout;
        this.include = motionCard;
        this.nameText = nameText;
        this.collectionItem = collectionItem;
        this.communityItem = communityItem;
        this.fleaMarketItem = fleaMarketItem;
        this.sharedChargerItem = sharedChargerItem;
        this.notificationItem = notificationItem;
        this.verifyButton = verifyButton;
        this.carNameText = carNameText;
        this.carInfoLayout = carInfoLayout;
        this.followersText = followersText;
        this.statsLayout = statsLayout;
        this.coordinator = coordinator;
        this.openLoginButton = openLoginButton;
        this.moreButton = moreButton;
        this.versionText = versionText;
        this.logoutButton = logoutButton;
    }
    /**
     * The three setters are abstract, so a new variable affects the views only through whatever
     * dirty bits the implementing subclass raises.
     */
    public abstract void setMainViewModel(MainViewModel MainViewModel);

    public abstract void setUserInfo(CouponViewModel UserInfo);

    public abstract void setClickHandler(MeFragment.Click ClickHandler);

    /**
     * Returns the stored reference directly, which is null before any click handler has been set.
     */
    public MeFragment.Click getClickHandler() {
        return mClickHandler;
    }

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public CouponViewModel getUserInfo() {
        return mUserInfo;
    }
}
