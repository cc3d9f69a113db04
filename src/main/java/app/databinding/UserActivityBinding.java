/*
 * Binds the user profile screen, connecting a UserViewModel's userInfo and summary LiveData and a
 * UserActivity.Click handler to its views. The constructor maps 43 view slots, passes most of them
 * to the superclass, keeps five more itself and builds eight ItemClickListeners. Each listener
 * reports clicks to onItemClick by a numeric source id, and that method forwards to the Click
 * handler. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads the view model and writes only to the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.UserInfo;
import com.taldavan.ui.activity.profile.UserActivity;
import com.taldavan.ui.activity.profile.UserViewModel;
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment;

import app.util.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.blankj.utilcode.util.StringUtils;

public class UserActivityBinding extends UserProfileBinding5 implements ItemClickListener.ItemClickCallback {
    /**
     * Ids listed here fill slots 24–42 of the 43-slot array. Slots 0–23 are filled by mapBindings
     * from the layout's binding tags, with slot 0 holding the root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // bit 0: user info, bit 1: summary, bit 2: click, bit 3: view model, bit 4: click listeners
    public long dirtyFlags = -1L;

    /**
     * These five views are read from tag slots 16, 17, 18, 2 and 5 in the constructor rather than
     * passed to the superclass.
     */
    public final ShapeableImageView toolbarAvatar;
    public final ShapeableImageView avatarView;
    public final MaterialTextView nameText2;
    public final ShapeableImageView bigAvatar;
    public final MaterialButton followButton2;

    /**
     * Each listener carries a source id from 1 to 8 together with this binding as its callback, so
     * a click runs onItemClick with that id; the id, not the field name, decides which Click
     * method is called.
     */
    public final View.OnClickListener onShareClick;
    public final View.OnClickListener onEditClick;
    public final View.OnClickListener onCopyClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onMessageClick;
    public final View.OnClickListener onFollowClick;
    public final View.OnClickListener onLikeClick;
    public final View.OnClickListener onAvatarClick;

    static {
        viewIdToIndex.put(R.id.appBarLayout, 24);
        viewIdToIndex.put(R.id.collapsingToolbar, 25);
        viewIdToIndex.put(R.id.avatarGroup, 26);
        viewIdToIndex.put(R.id.avatar, 27);
        viewIdToIndex.put(R.id.barrier1, 28);
        viewIdToIndex.put(R.id.barrier2, 29);
        viewIdToIndex.put(R.id.dataLayout, 30);
        viewIdToIndex.put(R.id.releaseScope, 31);
        viewIdToIndex.put(R.id.likeScope, 32);
        viewIdToIndex.put(R.id.followScope, 33);
        viewIdToIndex.put(R.id.fansScope, 34);
        viewIdToIndex.put(R.id.toolbar, 35);
        viewIdToIndex.put(R.id.actionTopGroup, 36);
        viewIdToIndex.put(R.id.avatarTop, 37);
        viewIdToIndex.put(R.id.toolbar_avatar, 38);
        viewIdToIndex.put(R.id.followTopBtnLayout, 39);
        viewIdToIndex.put(R.id.barrier3, 40);
        viewIdToIndex.put(R.id.tabLayout, 41);
        viewIdToIndex.put(R.id.viewPager, 42);
    }

    public UserActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 43, null, viewIdToIndex));
    }

    private UserActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for userInfo and slot 1 for summary, the
        // same slots used by updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (Group) bindings[(int) 36],
                (ImageView) bindings[(int) 7], (MaterialTextView) bindings[(int) 8],
                (AppBarLayout) bindings[(int) 24], (FrameLayout) bindings[(int) 27],
                (Group) bindings[(int) 26], (ShapeableImageView) bindings[(int) 1],
                (RelativeLayout) bindings[(int) 37], (MaterialButton) bindings[(int) 19],
                (Barrier) bindings[(int) 28], (Barrier) bindings[(int) 29],
                (Barrier) bindings[(int) 40], (MaterialTextView) bindings[(int) 9],
                (CollapsingToolbarLayout) bindings[(int) 25], (LinearLayout) bindings[(int) 30],
                (MaterialTextView) bindings[(int) 10], (TextView) bindings[(int) 15],
                (LinearLayout) bindings[(int) 34], (MaterialButton) bindings[(int) 3],
                (TextView) bindings[(int) 14], (LinearLayout) bindings[(int) 33],
                (MaterialButton) bindings[(int) 21], (FrameLayout) bindings[(int) 39],
                (MaterialButton) bindings[(int) 4], (MaterialButton) bindings[(int) 22],
                (MaterialTextView) bindings[(int) 11], (TextView) bindings[(int) 13],
                (LinearLayout) bindings[(int) 32], (MaterialButton) bindings[(int) 20],
                (MaterialTextView) bindings[(int) 6], (MaterialButton) bindings[(int) 23],
                (TextView) bindings[(int) 12], (LinearLayout) bindings[(int) 31],
                (CoordinatorLayout) bindings[(int) 0], (TabLayout) bindings[(int) 41],
                (MaterialToolbar) bindings[(int) 35], (RelativeLayout) bindings[(int) 38],
                (ViewPager2) bindings[(int) 42]);

        // Clears the binding tags that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.followButton.setTag(null);
        this.bioText.setTag(null);
        this.followerText.setTag(null);
        this.postCountText.setTag(null);
        this.messageButton.setTag(null);
        this.likeText.setTag(null);
        this.shareButton.setTag(null);
        this.editButton.setTag(null);
        this.reportButton.setTag(null);
        this.tagText.setTag(null);
        this.commentText.setTag(null);

        // The extra final fields have to be assigned here, after super returns, because the
        // superclass constructor does not know about them.
        this.toolbarAvatar = (ShapeableImageView) bindings[(int) 16];
        this.toolbarAvatar.setTag(null);

        this.avatarView = (ShapeableImageView) bindings[(int) 17];
        this.avatarView.setTag(null);

        this.nameText2 = (MaterialTextView) bindings[(int) 18];
        this.nameText2.setTag(null);

        this.bigAvatar = (ShapeableImageView) bindings[(int) 2];
        this.bigAvatar.setTag(null);

        this.followButton2 = (MaterialButton) bindings[(int) 5];
        this.followButton2.setTag(null);

        this.commentButton.setTag(null);
        this.levelText.setTag(null);

        this.moreButton.setTag(null);
        this.countText.setTag(null);

        this.rootLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so it can be fetched from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Source ids link each listener to a case in onItemClick; for example, onShareClick has id
        // 5, which opens the share sheet.
        this.onShareClick = new ItemClickListener(this, 5);
        this.onEditClick = new ItemClickListener(this, 1);
        this.onCopyClick = new ItemClickListener(this, 8);
        this.onBackClick = new ItemClickListener(this, 4);
        this.onMessageClick = new ItemClickListener(this, 7);
        this.onFollowClick = new ItemClickListener(this, 3);
        this.onLikeClick = new ItemClickListener(this, 6);
        this.onAvatarClick = new ItemClickListener(this, 2);

        // Sets bit 4, which is included in every mask that executeBindings tests, so the first
        // pass binds all views and sets all click listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(UserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // mClick is read at click time, so a null handler makes every case do nothing, and a
        // replaced handler takes effect on the next click without a rebind.
        UserActivity.Click click = this.mClick;
        boolean clickJavaLangObjectNull = false;

        // Ids 1 and 6 call follow, 2 and 7 call unfollow, and 3 and 8 call showMessage. An id
        // outside 1–8 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.follow();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.unfollow();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showMessage();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // supportFinishAfterTransition closes the activity and plays any reverse
                    // shared-element transition.
                    click.activity.supportFinishAfterTransition();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    ShareBottomSheetFragment.Companion companion = ShareBottomSheetFragment.Companion;
                    // The sheet is shown with the tag "share-bottom-sheet" on the activity's
                    // support fragment manager, and the companion's setResultListener is then
                    // called with that manager and the activity.
                    companion.newInstance(null, null, true)
                            .show(click.activity.getSupportFragmentManager(), "share-bottom-sheet");
                    FragmentManager supportFragmentManager = click.activity.getSupportFragmentManager();
                    UserActivity activity = click.activity;
                    companion.setResultListener(supportFragmentManager, activity, activity);
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.follow();
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.unfollow();
                }
                break;
            }
            case 8: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showMessage();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserViewModel viewModel = this.mViewModel;
        UserInfo info = null;
        String tag = null;
        String avatarUrl = null;
        String vflagSmallImageUrl = null;
        String nickname = null;
        String signature = null;
        String roleDisplay = null;
        boolean following = false;
        boolean notFollowing = false;
        boolean signatureEmpty = false;
        boolean roleDisplayEmpty = false;
        String followeesText = null;
        String likesText = null;
        String communitiesText = null;
        String followersText = null;
        String summary = null;

        // Mask 0x1b covers bits 0, 1, 3 and 4. A change to the click handler alone (0x4) skips all
        // reads, which is fine because onItemClick reads mClick directly.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Mask 0x19 matches a userInfo change, a new view model or a full invalidate. For
            // example, after onChangeViewModelUserInfo the flags are 0x1, and 0x1 & 0x19 is
            // nonzero.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelUserInfo = viewModel != null ? viewModel.userInfo : null;
                // Registers the current userInfo LiveData under slot 0, replacing an earlier
                // registration; a null model passes null and drops the observation.
                updateLiveDataRegistration(0, viewModelUserInfo);
                info = viewModelUserInfo != null ? (UserInfo) viewModelUserInfo.getValue() : null;

                UserInfo.Stats stats = null;
                // When info is null, every string stays null and following stays false, so
                // notFollowing is true and the follow-only actions are hidden.
                if (info != null) {
                    tag = info.getTag();
                    avatarUrl = info.getAvatarUrl();
                    vflagSmallImageUrl = info.getVflagSmallImageUrl();
                    following = info.isFollowing();
                    nickname = info.getNickname();
                    stats = info.getStats();
                    signature = info.getSignature();
                    roleDisplay = info.getRoleDisplay();
                }
                notFollowing = !following;
                // Both null and "" count as empty here, so a missing signature leads to the
                // placeholder description.
                signatureEmpty = StringUtils.isEmpty(signature);
                roleDisplayEmpty = StringUtils.isEmpty(roleDisplay);
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= signatureEmpty ? 0x40L : 0x20L;
                }

                int followees = 0;
                int likes = 0;
                int communities = 0;
                int followers = 0;
                // Missing stats show as "0" for every count, never as blank text.
                if (stats != null) {
                    followees = stats.getFollowees();
                    likes = stats.getLikes();
                    communities = stats.getCommunities();
                    followers = stats.getFollowers();
                }
                followeesText = String.valueOf(followees);
                likesText = String.valueOf(likes);
                communitiesText = String.valueOf(communities);
                followersText = String.valueOf(followers);
            }

            // Mask 0x1a matches a summary change (bit 1), a new view model or a full invalidate,
            // and registers summary under slot 1.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> viewModelSummary = viewModel != null ? viewModel.getSummary() : null;
                updateLiveDataRegistration(1, viewModelSummary);
                if (viewModelSummary != null) {
                    summary = viewModelSummary.getValue();
                }
            }
        }

        // description is only used inside the 0x19 block below, so its null value in the other
        // case never reaches a view.
        String description = (dirtyFlags & 0x19L) != 0L
                ? signatureEmpty
                        ? this.followerText.getResources().getString(R.string.user_description_empty)
                        : signature
                : null;

        // Visibility follows the follow state: messageButton and shareButton are shown when not
        // following, editButton and reportButton when following. An empty roleDisplay hides both
        // avatarImage and nameText.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.loadImage(this.avatarImage, vflagSmallImageUrl);
            BindingAdapters.setGone(this.avatarImage, roleDisplayEmpty);
            TextViewBindingAdapter.setText(this.nameText, roleDisplay);
            BindingAdapters.setGone(this.nameText, roleDisplayEmpty);
            // coverImage and toolbarAvatar both load avatarUrl with ic_default_avatar as the
            // fallback drawable.
            BindingAdapters.loadImage(this.coverImage, avatarUrl,
                    AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_default_avatar), false, false, false,
                    false);
            TextViewBindingAdapter.setText(this.bioText, tag);
            TextViewBindingAdapter.setText(this.followerText, description);
            TextViewBindingAdapter.setText(this.postCountText, followersText);
            BindingAdapters.setVisible(this.messageButton, notFollowing);
            TextViewBindingAdapter.setText(this.likeText, followeesText);
            BindingAdapters.setVisible(this.shareButton, notFollowing);
            BindingAdapters.setVisible(this.editButton, following);
            BindingAdapters.setVisible(this.reportButton, following);
            TextViewBindingAdapter.setText(this.commentText, likesText);
            BindingAdapters.loadImage(this.toolbarAvatar, avatarUrl,
                    AppCompatResources.getDrawable(this.toolbarAvatar.getContext(), R.drawable.ic_default_avatar), false, false, false,
                    false);
            BindingAdapters.bindUser(this.avatarView, info);
            TextViewBindingAdapter.setText(this.nameText2, nickname);
            BindingAdapters.bindUser(this.bigAvatar, info);
            TextViewBindingAdapter.setText(this.levelText, nickname);
            TextViewBindingAdapter.setText(this.countText, communitiesText);
        }
        // Listeners are set only when bit 4 is set, which only invalidateAll does, because they
        // never change. For example, a messageButton click goes to onEditClick (id 1), and case 1
        // calls click.follow().
        if ((dirtyFlags & 0x10L) != 0L) {
            this.followButton.setOnClickListener(onBackClick);
            this.messageButton.setOnClickListener(onEditClick);
            this.shareButton.setOnClickListener(onLikeClick);
            this.editButton.setOnClickListener(onAvatarClick);
            this.reportButton.setOnClickListener(onMessageClick);
            this.followButton2.setOnClickListener(onFollowClick);
            this.commentButton.setOnClickListener(onShareClick);
            this.moreButton.setOnClickListener(onCopyClick);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The summary text is written only on a summary, view model or full pass; a null
            // LiveData value sets null text.
            TextViewBindingAdapter.setText(this.tagText, summary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 by itself satisfies every mask in executeBindings, since 0x1b, 0x19, 0x1a and
            // 0x10 all contain 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((UserActivity.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userInfo and 1 for
        // summary. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserInfo((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSummary((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(MutableLiveData viewModelUserInfo, int fieldId) {
        // fieldId 0 means the whole value changed, as for a LiveData update. Returning true tells
        // the library that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(LiveData<String> viewModelSummary, int fieldId) {
        // Sets bit 1, which only masks 0x1b and 0x1a test, so only the summary text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClick(UserActivity.Click click) {
        // Sets bit 2 and notifies BR.click. No view reads the handler, because onItemClick looks
        // up mClick at each click.
        this.mClick = click;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.click);
        requestRebind();
    }
}
