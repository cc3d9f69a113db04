/*
 * Connects the profile screen's layout to a MainViewModel, a CouponViewModel and a
 * MeFragment.Click handler. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads only
 * the LiveData whose bits are set, and re-registers observers for them. It pushes the resulting
 * values into texts, visibility and the avatar image. Twenty ItemClickListener instances route
 * clicks back into onItemClick by numeric id, which calls the matching handler method at click
 * time. The included binding is invalidated, bound, checked for pending work and given the
 * lifecycle owner alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.taldavan.App;
import com.taldavan.pojo.UserInfo;
import com.taldavan.ui.activity.MainViewModel;
import com.taldavan.ui.fragment.profile.me.MeFragment;
import com.taldavan.ui.fragment.profile.me.MeItem;

import app.profile.ui.CouponViewModel;
import app.util.callback.ItemClickListener;
import java.util.HashMap;
import java.util.Objects;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Serves as the binding for the profile layout and as the callback target of every
 * ItemClickListener it creates, so all click routing passes through onItemClick.
 */
public class MeFragmentBinding extends MeFragmentBinding4 implements ItemClickListener.ItemClickCallback {
    /**
     * Sized for 48 binding slots; only slot 20 has an include, registered in the static block
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);
    /**
     * Maps view ids that carry no binding expression to slots 32 to 47, so mapBindings still finds
     * them and the constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback is an ItemClickListener built in the constructor with the id in its name,
     * which onItemClick switches on; they are attached to views only when the full-refresh bit is
     * set.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Bits 0 to 11 mark changed observed LiveData slots (bit n for local field id n), 0x2000 the
     * main view model, 0x4000 the click handler, 0x8000 the coupon model and 0x10000 a full
     * refresh; executeBindings also sets 0x20000 or 0x40000 on its local copy. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x10000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Avatar view from slot 8, held here rather than in the base class; executeBindings passes it
     * and the current UserInfo to bindUser.
     */
    public final ShapeableImageView mAvatar;

    static {
        // The included discount layout at slot 31 sits inside the coupon card at slot 20 and becomes
        // discountBinding.
        sIncludes.setIncludes(20, new String[]{"item_discount"}, new int[]{31}, new int[]{com.taldavan.R.layout.item_discount});
        // Slot numbers continue after the tagged views 0 to 31, giving guidelines, barriers, flows
        // and plain views fixed positions in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.guidetop, 32);
        sViewsWithIds.put(com.taldavan.R.id.barrier0, 33);
        sViewsWithIds.put(com.taldavan.R.id.defaultAvatar, 34);
        sViewsWithIds.put(com.taldavan.R.id.login_text, 35);
        sViewsWithIds.put(com.taldavan.R.id.login_summary, 36);
        sViewsWithIds.put(com.taldavan.R.id.barrier1, 37);
        sViewsWithIds.put(com.taldavan.R.id.dataLayout, 38);
        sViewsWithIds.put(com.taldavan.R.id.likeScope, 39);
        sViewsWithIds.put(com.taldavan.R.id.coupon_empty_title, 40);
        sViewsWithIds.put(com.taldavan.R.id.tip, 41);
        sViewsWithIds.put(com.taldavan.R.id.bottom_bottom, 42);
        sViewsWithIds.put(com.taldavan.R.id.bottom_top, 43);
        sViewsWithIds.put(com.taldavan.R.id.bottom, 44);
        sViewsWithIds.put(com.taldavan.R.id.my, 45);
        sViewsWithIds.put(com.taldavan.R.id.flow2, 46);
        sViewsWithIds.put(com.taldavan.R.id.tips, 47);
    }

    /**
     * mapBindings walks the inflated view tree once and returns 48 slots: tagged views in 0 to 31,
     * the included binding in 31 and id-mapped views in 32 to 47.
     */
    public MeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped first so they can be handed to the base constructor.
    private MeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 12 is the number of observable local field ids, 0 to 11, that onFieldChange and
        // updateLiveDataRegistration use; each cast slot must match the view type in the layout or
        // the cast throws.
        super(dataBindingComponent, view, 12, (MaterialButton) bindings[24], (Barrier) bindings[33], (Barrier) bindings[37], (CardView) bindings[44], (View) bindings[42], (View) bindings[43], (MaterialButton) bindings[2], (MaterialButton) bindings[23], (MaterialButton) bindings[21], (ConstraintLayout) bindings[30], (CardView) bindings[20], (TextView) bindings[40], (LinearLayout) bindings[19], (LinearLayout) bindings[38], (ShapeableImageView) bindings[34], (TextView) bindings[17], (LinearLayout) bindings[16], (MaterialButton) bindings[22], (Flow) bindings[46], (TextView) bindings[15], (LinearLayout) bindings[14], (Guideline) bindings[32], (ShapeableImageView) bindings[7], (ConstraintLayout) bindings[6], (MotionCardBinding) bindings[31], (TextView) bindings[10], (MeItem) bindings[26], (MeItem) bindings[25], (MeItem) bindings[27], (MeItem) bindings[29], (MeItem) bindings[28], (MaterialButton) bindings[3], (TextView) bindings[18], (LinearLayout) bindings[39], (ConstraintLayout) bindings[5], (TextView) bindings[36], (TextView) bindings[35], (Flow) bindings[45], (TextView) bindings[13], (LinearLayout) bindings[12], (CoordinatorLayout) bindings[0], (MaterialButton) bindings[4], (MaterialButton) bindings[1], (TextView) bindings[41], (TextView) bindings[47], (TextView) bindings[9], (MaterialButton) bindings[11]);
        // Clearing the layout tags that mapBindings used to locate each bound view leaves those
        // tags free for other use.
        this.logoutButton.setTag(null);
        this.verifyButton.setTag(null);
        this.sharedChargerItem.setTag(null);
        this.collectionItem.setTag(null);
        this.carInfoLayout.setTag(null);
        this.editButton.setTag(null);
        this.headerDivider.setTag(null);
        this.followersText.setTag(null);
        this.followersLayout.setTag(null);
        this.fleaMarketItem.setTag(null);
        this.carNameText.setTag(null);
        this.followingsLayout.setTag(null);
        this.avatarView.setTag(null);
        this.carButton.setTag(null);
        // Linking the include to this binding makes its rebind requests go through this parent.
        setContainedBinding(this.include);
        this.carText.setTag(null);
        this.headerLayout.setTag(null);
        this.carLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.notificationItem.setTag(null);
        this.statsLayout.setTag(null);
        this.openLoginButton.setTag(null);
        this.nameText.setTag(null);
        this.loginButton.setTag(null);
        this.mAvatar = (ShapeableImageView) bindings[8];
        this.mAvatar.setTag(null);
        this.versionText.setTag(null);
        this.communityItem.setTag(null);
        this.coordinator.setTag(null);
        this.scanButton.setTag(null);
        this.settingsButton.setTag(null);
        this.nicknameText.setTag(null);
        this.moreButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        view.setTag(com.taldavan.R.id.dataBinding, this);
        // Listeners are built after the view fields exist but before invalidateAll, so the first
        // executeBindings can attach them.
        this.mCallback11 = new ItemClickListener(this, 11);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback15 = new ItemClickListener(this, 15);
        this.mCallback12 = new ItemClickListener(this, 12);
        this.mCallback16 = new ItemClickListener(this, 16);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback13 = new ItemClickListener(this, 13);
        this.mCallback10 = new ItemClickListener(this, 10);
        this.mCallback14 = new ItemClickListener(this, 14);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback19 = new ItemClickListener(this, 19);
        this.mCallback20 = new ItemClickListener(this, 20);
        this.mCallback8 = new ItemClickListener(this, 8);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback17 = new ItemClickListener(this, 17);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback18 = new ItemClickListener(this, 18);
        this.mCallback6 = new ItemClickListener(this, 6);
        // Sets only the full-refresh bit, which every mask in executeBindings includes, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        // Stored before flagging: executeBindings reads mMainViewModel after clearing the flags,
        // so a bind triggered by this request sees the new model.
        this.mMainViewModel = mainViewModel;
        synchronized (this) {
            // 0x2000 is part of every view-model mask, so the next bind re-fetches each LiveData
            // from the new model and moves its observer there; a null model unregisters them all
            // and the views receive null or false.
            this.mDirtyFlags |= 8192;
        }
        super.notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(CouponViewModel userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 32768 is 0x8000, present only in the masks for the hasCoupon and checked LiveData.
            this.mDirtyFlags |= 32768;
        }
        super.notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    /**
     * Reads mClickHandler when the click happens, so a handler set later still receives clicks
     * without reattaching listeners; a null handler makes the click do nothing. Example:
     * settingsButton carries mCallback1, so a tap lands in case 1 and calls openSettings.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openSettings();
                }
                break;
            }
            case 2: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.adminDiscountCheckHis();
                }
                break;
            }
            case 3: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.laodaixin();
                }
                break;
            }
            case 4: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openScan();
                }
                break;
            }
            case 5: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.login();
                }
                break;
            }
            case 6: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openMyCar();
                }
                break;
            }
            case 7: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.verifyCar();
                }
                break;
            }
            case 8: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openDriverCircle();
                }
                break;
            }
            case 9: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openFollowings();
                }
                break;
            }
            case 10: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openFollowers();
                }
                break;
            }
            case 11: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openMiniProgram(true, "packages/trade/order/list/index.html?type=topay");
                }
                break;
            }
            case 12: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openFleaMarket();
                }
                break;
            }
            case 13: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openSharedChargers();
                }
                break;
            }
            case 14: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.unbindCar();
                }
                break;
            }
            case 15: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.openTopics();
                }
                break;
            }
            case 16: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    // The header, avatar and stats layouts (ids 16, 17 and 18) share
                    // showNotification and differ only in the number passed: 2, 1 and 3.
                    click.showNotification(2);
                }
                break;
            }
            case 17: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.showNotification(1);
                }
                break;
            }
            case 18: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.showNotification(3);
                }
                break;
            }
            case 19: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    // Logs an analytics event with the application context before private messages
                    // open.
                    Objects.requireNonNull(click);
                    App app = App.getInstance();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("desc", "\u79c1\u4fe1");
                    // The PROFILE_MESSAGE event is sent before showPrivateMessage runs, so it is
                    // recorded on every tap that reaches a non-null handler.
                    TalkingDataSDK.onEvent(app, "PROFILE_MESSAGE", params, null);
                    click.showPrivateMessage();
                }
                break;
            }
            case 20: {
                MeFragment.Click click = this.mClickHandler;
                if (click != null) {
                    click.contactUS();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both models are read once after the flags are cleared, so every branch in this pass uses
        // the same instances.
        MainViewModel viewModel = this.mMainViewModel;
        CouponViewModel couponModel = this.mUserInfo;
        String followsCountValue;
        String publishedCountValue;
        UserInfo info;
        boolean gigaManager;
        String myCarValue;
        String followersCountValue;
        boolean loggedInValue;
        boolean hasCarTypeValue;
        String likeCountValue;
        String avatarUrl;
        String nicknameValue;
        // 0x125fe covers the full-refresh bit, the main view model bit and LiveData bits 1 to 8
        // and 10; when none is set, every view-model value defaults to null or false and the
        // setters below are skipped by their own masks.
        if ((0x125feL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x12002L) != 0L) {
                LiveData<String> followsCountData = viewModel != null ? viewModel.getFollowsCountText() : null;
                // Registering slot 1 makes a later emission call onFieldChange(1, ...), setting
                // bit 2. Example: the follows count emits, mDirtyFlags becomes 0x2, 0x2 & 0x12002
                // is nonzero, so only this branch re-reads and carNameText receives the new
                // string.
                updateLiveDataRegistration(1, followsCountData);
                followsCountValue = followsCountData != null ? followsCountData.getValue() : null;
            } else {
                followsCountValue = null;
            }
            if ((dirtyFlags & 0x12004L) != 0L) {
                LiveData<String> publishedCountData = viewModel != null ? viewModel.getPublishedCountText() : null;
                updateLiveDataRegistration(2, publishedCountData);
                publishedCountValue = publishedCountData != null ? publishedCountData.getValue() : null;
            } else {
                publishedCountValue = null;
            }
            // Bit 3 tracks the user info LiveData; besides the avatar url and gigaManager, the
            // whole UserInfo is kept for bindUser and the admin check.
            long userInfoDirty = dirtyFlags & 0x12008L;
            if (userInfoDirty != 0L) {
                LiveData<UserInfo> userInfoData = viewModel != null ? viewModel.getUserInfo() : null;
                updateLiveDataRegistration(3, userInfoData);
                info = userInfoData != null ? userInfoData.getValue() : null;
                if (info != null) {
                    avatarUrl = info.getAvatarUrl();
                    gigaManager = info.isGigaManager();
                } else {
                    avatarUrl = null;
                    gigaManager = false;
                }
                if (userInfoDirty != 0L) {
                    // Records on the local copy which branch was taken: 0x40000 for a giga
                    // manager, otherwise 0x20000, which later enables the isGigaServiceManager
                    // lookup.
                    if (gigaManager) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                info = null;
                avatarUrl = null;
                gigaManager = false;
            }
            if ((dirtyFlags & 0x12010L) != 0L) {
                LiveData<String> myCarData = viewModel != null ? viewModel.getCarType() : null;
                updateLiveDataRegistration(4, myCarData);
                myCarValue = myCarData != null ? myCarData.getValue() : null;
            } else {
                myCarValue = null;
            }
            if ((dirtyFlags & 0x12020L) != 0L) {
                LiveData<String> followersCountData = viewModel != null ? viewModel.getFollowersCountText() : null;
                updateLiveDataRegistration(5, followersCountData);
                followersCountValue = followersCountData != null ? followersCountData.getValue() : null;
            } else {
                followersCountValue = null;
            }
            if ((dirtyFlags & 0x12040L) != 0L) {
                LiveData<String> nicknameData = viewModel != null ? viewModel.getNickname() : null;
                updateLiveDataRegistration(6, nicknameData);
                nicknameValue = nicknameData != null ? nicknameData.getValue() : null;
            } else {
                nicknameValue = null;
            }
            if ((dirtyFlags & 0x12080L) != 0L) {
                LiveData<Boolean> loggedInData = viewModel != null ? viewModel.getLoggedIn() : null;
                updateLiveDataRegistration(7, loggedInData);
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false.
                loggedInValue = safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
            } else {
                loggedInValue = false;
            }
            if ((dirtyFlags & 0x12100L) != 0L) {
                LiveData<Boolean> hasCarTypeData = viewModel != null ? viewModel.getHasCarType() : null;
                updateLiveDataRegistration(8, hasCarTypeData);
                hasCarTypeValue = safeUnbox(hasCarTypeData != null ? hasCarTypeData.getValue() : null);
            } else {
                hasCarTypeValue = false;
            }
            if ((dirtyFlags & 0x12400L) != 0L) {
                LiveData<String> likeCountData = viewModel != null ? viewModel.getLikeCountText() : null;
                updateLiveDataRegistration(10, likeCountData);
                likeCountValue = likeCountData != null ? likeCountData.getValue() : null;
            } else {
                likeCountValue = null;
            }
        } else {
            likeCountValue = null;
            followsCountValue = null;
            publishedCountValue = null;
            myCarValue = null;
            nicknameValue = null;
            followersCountValue = null;
            info = null;
            avatarUrl = null;
            loggedInValue = false;
            hasCarTypeValue = false;
            gigaManager = false;
        }
        boolean showLoadCouponValue;
        boolean checkedValue;
        // Coupon model values follow the same pattern with slots 0 (hasCoupon) and 11 (checked);
        // the mask includes 0x8000 so swapping the coupon model re-reads both.
        if ((dirtyFlags & 0x18801L) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData showLoadCouponData = couponModel != null ? couponModel.getHasCoupon() : null;
                updateLiveDataRegistration(0, showLoadCouponData);
                showLoadCouponValue = safeUnbox(showLoadCouponData != null ? (Boolean) showLoadCouponData.getValue() : null);
            } else {
                showLoadCouponValue = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData checkedData = couponModel != null ? couponModel.getChecked() : null;
                updateLiveDataRegistration(11, checkedData);
                checkedValue = safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            } else {
                checkedValue = false;
            }
        } else {
            checkedValue = false;
            showLoadCouponValue = false;
        }
        // Managers of either kind may see the discount check entry.
        boolean adminVisible = (dirtyFlags & 0x20000L) != 0L && info != null ? info.isGigaServiceManager() : false;
        // Net result is gigaManager OR isGigaServiceManager, computed only when user info is
        // dirty. Example: gigaManager false sets 0x20000, so isGigaServiceManager decides;
        // gigaManager true forces true below. A null UserInfo gives false.
        long userInfoDirty = dirtyFlags & 0x12008L;
        if (userInfoDirty != 0L) {
            if (gigaManager) {
                adminVisible = true;
            }
        } else {
            adminVisible = false;
        }
        // Listeners are attached only on a full refresh; a new click handler sets 0x4000, which no
        // mask here tests, since the listeners read mClickHandler at click time.
        if ((0x10000L & dirtyFlags) != 0L) {
            this.logoutButton.setOnClickListener(this.mCallback14);
            this.verifyButton.setOnClickListener(this.mCallback2);
            this.sharedChargerItem.setOnClickListener(this.mCallback13);
            this.collectionItem.setOnClickListener(this.mCallback11);
            this.carInfoLayout.setOnClickListener(this.mCallback20);
            this.followersLayout.setOnClickListener(this.mCallback10);
            this.fleaMarketItem.setOnClickListener(this.mCallback12);
            this.followingsLayout.setOnClickListener(this.mCallback9);
            this.carButton.setOnClickListener(this.mCallback6);
            this.headerLayout.setOnClickListener(this.mCallback16);
            this.carLayout.setOnClickListener(this.mCallback15);
            this.avatarLayout.setOnClickListener(this.mCallback17);
            this.notificationItem.setOnClickListener(this.mCallback19);
            this.statsLayout.setOnClickListener(this.mCallback18);
            this.openLoginButton.setOnClickListener(this.mCallback3);
            this.loginButton.setOnClickListener(this.mCallback5);
            this.communityItem.setOnClickListener(this.mCallback8);
            this.scanButton.setOnClickListener(this.mCallback4);
            this.settingsButton.setOnClickListener(this.mCallback1);
            this.moreButton.setOnClickListener(this.mCallback7);
        }
        // The admin flag, avatar image and user view change together, only when the user info
        // LiveData, the main view model or a full refresh marks them dirty.
        if (userInfoDirty != 0L) {
            BindingAdapters.setVisible(this.verifyButton, adminVisible);
            ImageView avatarView = this.avatarView;
            // The default avatar drawable is resolved from the view's own context on each pass and
            // given to loadImage with the url, which is null when no user info is loaded.
            BindingAdapters.loadImage(avatarView, avatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), com.taldavan.R.drawable.ic_default_avatar), false, true, false, false);
            BindingAdapters.bindUser(this.mAvatar, info);
        }
        // Both views follow the same hasCoupon value, through setGone on editButton and setVisible
        // on the included layout's root.
        if ((dirtyFlags & 0x18001L) != 0L) {
            BindingAdapters.setGone(this.editButton, showLoadCouponValue);
            BindingAdapters.setVisible(this.include.getRoot(), showLoadCouponValue);
        }
        // Each text setter runs only when its own LiveData bit, the main view model bit or the
        // full-refresh bit is set, so an emission on one LiveData leaves the other texts
        // untouched.
        if ((0x12020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.followersText, followersCountValue);
        }
        if ((dirtyFlags & 0x12002L) != 0L) {
            TextViewBindingAdapter.setText(this.carNameText, followsCountValue);
        }
        // The logged-in value drives carButton through setVisible and loginButton through setGone.
        if ((dirtyFlags & 0x12080L) != 0L) {
            BindingAdapters.setVisible(this.carButton, loggedInValue);
            BindingAdapters.setGone(this.loginButton, loggedInValue);
        }
        if ((0x12010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.carText, myCarValue);
        }
        // carText takes its text from the car type LiveData and its visibility from the separate
        // hasCarType LiveData, so the two refresh independently.
        if ((dirtyFlags & 0x12100L) != 0L) {
            BindingAdapters.setVisible(this.carText, hasCarTypeValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // openLoginButton's visibility follows the coupon model's checked LiveData, not the
            // main view model.
            BindingAdapters.setVisible(this.openLoginButton, checkedValue);
        }
        if ((dirtyFlags & 0x12400L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, likeCountValue);
        }
        if ((0x12004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, publishedCountValue);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameValue);
        }
        // Binding the include last lets it apply its own pending changes in the same pass as the
        // parent.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the include counts; the lock guards the read of
        // mDirtyFlags against concurrent setters.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 alone already makes every branch in executeBindings
            // run, so earlier bits add nothing.
            this.mDirtyFlags = 65536;
        }
        // The include is invalidated too so a full parent refresh also refreshes it.
        this.include.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id not belonging to this layout so callers can tell
        // unknown variables apart; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((CouponViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((MeFragment.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        boolean handled = true;
        // fieldId 0 means the whole observed object changed, which is how LiveData emissions
        // arrive; local field id n sets bit 1 << n and returns true so a rebind is scheduled.
        // Example: id 7 (logged in) sets 128, and the next bind reruns the 0x12080 branch and the
        // carButton and loginButton visibility.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    result = handled;
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    result = true;
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    result = true;
                }
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    result = true;
                }
                break;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    result = true;
                }
                break;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    result = true;
                }
                break;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    result = true;
                }
                break;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    result = true;
                }
                break;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    result = true;
                }
                break;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    result = true;
                }
                break;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    result = true;
                }
                break;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    result = true;
                }
                break;
            }
        }
        // Other field ids and any local id outside 0 to 11 leave the flags unchanged and return
        // false.
        return result;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its LiveData observers follow the same lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickHandler(MeFragment.Click clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 16384 is 0x4000, which no executeBindings mask tests; views need no rebinding
            // because onItemClick reads the field on each click.
            this.mDirtyFlags |= 16384;
        }
        super.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
}
