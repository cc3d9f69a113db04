/*
 * Binds a community post card to three variables: the post data, a community id and a liked flag.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes derived values into
 * the views. Post fields drive the author avatar, nickname, badge, relative time, comment count
 * text, post text, video card and image-count label. The liked flag, the community id and the
 * author's following state together decide whether the avatar is enabled and which of
 * favoriteButton and footerText is visible, with higher dirty bits recording within one pass which
 * branches were taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.pojo.Image;
import com.taldavan.pojo.UserInfo;
import com.taldavan.ui.view.AliyunPlayView;
import com.taldavan.widget.XTLikeButton;
import com.taldavan.widget.expandable_textview.ExpandableTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class CommunityItemBinding5 extends CommunityCardBinding3 {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the 35-entry array
     * filled by mapBindings; views with expressions are located through their binding tags
     * instead.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.topLayout, 14);
        viewIndexes.put(R.id.userLevel, 15);
        viewIndexes.put(R.id.barrier3, 16);
        viewIndexes.put(R.id.typeHtml, 17);
        viewIndexes.put(R.id.htmlTitle, 18);
        viewIndexes.put(R.id.htmlContent, 19);
        viewIndexes.put(R.id.htmlll, 20);
        viewIndexes.put(R.id.htmlImageTag, 21);
        viewIndexes.put(R.id.typeText, 22);
        viewIndexes.put(R.id.aliyunPlay, 23);
        viewIndexes.put(R.id.videoTime, 24);
        viewIndexes.put(R.id.textll, 25);
        viewIndexes.put(R.id.TextImgTag, 26);
        viewIndexes.put(R.id.image0, 27);
        viewIndexes.put(R.id.image1, 28);
        viewIndexes.put(R.id.image2, 29);
        viewIndexes.put(R.id.imageCount, 30);
        viewIndexes.put(R.id.barrier1, 31);
        viewIndexes.put(R.id.likeBtn, 32);
        viewIndexes.put(R.id.shareBtn, 33);
        viewIndexes.put(R.id.line, 34);
    }
    /**
     * Slot 2 view that the base constructor takes no parameter for, so it is kept here;
     * executeBindings fills it with the author's badge through bindUserBadge.
     */
    public final ImageView mboundView2;

    public CommunityItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Walks the layout once to collect 35 views, with no included layouts, and hands the array
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIndexes));
    }
    private CommunityItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 13 are the tagged views and 14 to 34 come from viewIndexes; each cast must
        // match the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[26]
            , (ImageView) bindings[4]
            , (AliyunPlayView) bindings[23]
            , (ShapeableImageView) bindings[1]
            , (Barrier) bindings[31]
            , (Barrier) bindings[16]
            , (MaterialButton) bindings[13]
            , (ExpandableTextView) bindings[9]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (ShapeableImageView) bindings[8]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[20]
            , (ShapeableImageView) bindings[27]
            , (ShapeableImageView) bindings[28]
            , (ShapeableImageView) bindings[29]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[5]
            , (XTLikeButton) bindings[32]
            , (View) bindings[34]
            , (MaterialTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[33]
            , (ShapeableImageView) bindings[11]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[15]
            , (CardView) bindings[10]
            , (TextView) bindings[24]
            );
        // Clears the tags that mapBindings read to locate the bound views.
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.likeCountText.setTag(null);
        this.expandableText.setTag(null);
        this.favoriteButton.setTag(null);
        this.footerText.setTag(null);
        this.moreIcon.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.replyButton.setTag(null);
        this.shareButton.setTag(null);
        this.mediaCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass writes every view, including the constant
        // setGone calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only bit 0x10 remains; every mask executeBindings tests
            // includes 0x10, so a full rebind acts as if all variables had changed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the value was
        // ignored; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.liked == variableId) {
            setLiked((Boolean) variable);
        } else if (BR.communityId == variableId) {
            setCommunityId((String) variable);
        } else if (BR.communityData == variableId) {
            setCommunityData((CommunityDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark anything dirty.
        return false;
    }

    @Override
        public void setLiked(Boolean Liked) {
            this.mLiked = Liked;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.liked);
            requestRebind();
        }

    @Override
        public void setCommunityId(String CommunityId) {
            this.mCommunityId = CommunityId;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.communityId);
            requestRebind();
        }

    @Override
        public void setCommunityData(CommunityDataBean CommunityData) {
            this.mCommunityData = CommunityData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.communityData);
            requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityDataBean communityData = this.mCommunityData;
        String communityId = this.mCommunityId;
        Boolean liked = this.mLiked;
        long communityDataDirty = dirtyFlags & 0x11L;
        String communityDataContentStyleText;
        boolean communityDataCoverImageNotNull;
        boolean hasVideos;
        int adminVisibility;
        String timeTagText;
        String commentCountString;
        String userInfoNickname;
        String userInfoAvatarUrl;
        UserInfo communityDataUser;
        // Reads each post field once when the post or a full rebind is dirty; a null post gives
        // null texts, zero comments, no videos and no user.
        if (communityDataDirty != 0) {
            List<CommunityDataBean.Videos> communityDataVideos;
            long communityDataCreatedAt;
            Image communityDataCoverImage;
            int communityDataCommentCount;
            if (communityData != null) {
                communityDataVideos = communityData.getVideos();
                communityDataContentStyleText = communityData.getContentStyleText();
                communityDataCreatedAt = communityData.getCreatedAt();
                communityDataCoverImage = communityData.getCoverImage();
                communityDataCommentCount = communityData.getCommentCount();
                communityDataUser = communityData.getUser();
            } else {
                communityDataVideos = null;
                communityDataContentStyleText = null;
                communityDataCoverImage = null;
                communityDataCommentCount = 0;
                communityDataUser = null;
                communityDataCreatedAt = 0L;
            }
            int communityDataVideosCount = communityDataVideos != null ? communityDataVideos.size() : 0;
            // createdAt is treated as seconds and turned into the milliseconds TimeUtils expects,
            // e.g. 90 becomes 90000.
            long createdAtMillis = communityDataCreatedAt * 1000L;
            communityDataCoverImageNotNull = communityDataCoverImage != null;
            commentCountString = String.valueOf(communityDataCommentCount);

            // 0x10000 marks that a cover image exists and enables the image count below; 0x8000
            // marks its absence.
            if (communityDataDirty != 0) {
                if (communityDataCoverImageNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            boolean userInfoIsAdmin;
            String userInfoTag;
            if (communityDataUser != null) {
                userInfoIsAdmin = communityDataUser.isAdmin();
                userInfoTag = communityDataUser.getTag();
                userInfoAvatarUrl = communityDataUser.getAvatarUrl();
                userInfoNickname = communityDataUser.getNickname();
            } else {
                userInfoTag = null;
                userInfoIsAdmin = false;
                userInfoAvatarUrl = null;
                userInfoNickname = null;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Records which admin branch was taken; the visibility itself is derived directly
                // below.
                dirtyFlags |= userInfoIsAdmin ? 0x400L : 0x200L;
            }

            // One or more videos shows the media card; an empty or null list hides it.
            hasVideos = communityDataVideosCount >= 1;
            String friendlyDate = TimeUtils.getFriendlyTimeSpanByNow(createdAtMillis);
            adminVisibility = userInfoIsAdmin ? View.VISIBLE : View.GONE;
            // Joins the friendly time and the user tag with a middle dot, e.g. time text F and tag
            // T become "F · T".
            timeTagText = friendlyDate + " \u00b7 " + userInfoTag;
        } else {
            timeTagText = null;
            adminVisibility = 0;
            hasVideos = false;
            communityDataContentStyleText = null;
            commentCountString = null;
            userInfoNickname = null;
            communityDataCoverImageNotNull = false;
            communityDataUser = null;
            userInfoAvatarUrl = null;
        }
        long likedDirty = dirtyFlags & 0x1dL;
        boolean likedValue;
        if (likedDirty != 0) {
            // A null liked value unboxes to false, which hides both follow views and disables the
            // avatar.
            likedValue = ViewDataBinding.safeUnbox(liked);

            if (likedDirty != 0) {
                // A true flag marks the three branches that need the community id (0x4000,
                // 0x100000, 0x400000); a false flag marks their counterparts, so the id checks
                // below are skipped.
                if (likedValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        } else {
            likedValue = false;
        }

        boolean communityDataImageCountGt1;
        // Counts images only when a cover image exists; more than one shows countText, e.g. 3
        // images with a cover show it and 3 without a cover hide it.
        if ((dirtyFlags & 0x10000L) != 0) {
            List<Image> communityDataImages = communityData != null ? communityData.getImages() : null;
            int communityDataImageCount = communityDataImages != null ? communityDataImages.size() : 0;
            communityDataImageCountGt1 = communityDataImageCount > 1;
        } else {
            communityDataImageCountGt1 = false;
        }

        boolean communityIdNotNull;
        boolean communityIdNull;
        // Runs only when liked is true: derives the null and non-null tests of the community id
        // and marks which follow branches the later steps must evaluate.
        if ((dirtyFlags & 0x504000L) != 0) {
            long communityIdNotNullDirty = dirtyFlags & 0x100000L;
            if (communityIdNotNullDirty != 0) {
                communityIdNotNull = communityId != null;
                if (communityIdNotNullDirty != 0) {
                    dirtyFlags |= communityIdNotNull ? 0x40L : 0x20L;
                }
            } else {
                communityIdNotNull = false;
            }

            if ((dirtyFlags & 0x404000L) != 0) {
                communityIdNull = communityId == null;
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= communityIdNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    // A null id sets 0x40000 so the follow button is forced on later; a non-null
                    // id sets 0x20000 so the author comparison decides.
                    if (communityIdNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                communityIdNull = false;
            }
        } else {
            communityIdNull = false;
            communityIdNotNull = false;
        }

        // The image count only shows when there is a cover image.
        if ((dirtyFlags & 0x11L) == 0 || !communityDataCoverImageNotNull) {
            communityDataImageCountGt1 = false;
        }

        boolean isOtherUser;
        // Reads the author again because communityDataUser is still null here when only the liked
        // flag or the id changed and the post block was skipped.
        if ((dirtyFlags & 0x200c0L) != 0) {
            if (communityData != null) {
                communityDataUser = communityData.getUser();
            }
            // The author counts as another user when the id differs from the author's object id:
            // id u1 against author u2 gives true, u1 against u1 gives false, and no author gives
            // true.
            isOtherUser = !ObjectUtils.equals(communityId, communityDataUser != null ? communityDataUser.getObjectId() : null);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isOtherUser) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            isOtherUser = false;
        }

        long otherUserDirty = dirtyFlags & 0x100000L;
        boolean otherUserWithId;
        if (otherUserDirty != 0) {
            // True only when an id is set and the author differs from it; this gates whether the
            // following state may show footerText.
            otherUserWithId = communityIdNotNull ? isOtherUser : false;
            if (otherUserDirty != 0) {
                dirtyFlags |= otherUserWithId ? 0x1000000L : 0x800000L;
            }
        } else {
            otherUserWithId = false;
        }

        // The avatar is enabled when liked is true and either no id is set or the author differs
        // from it; liked with id u1 and author u1 disables it.
        boolean avatarEnabled = (dirtyFlags & 0x4000L) != 0 ? (communityIdNull ? true : isOtherUser) : false;
        long likedDirtyAfter = dirtyFlags & 0x1dL;
        if (likedDirtyAfter == 0 || !likedValue) {
            avatarEnabled = false;
        }

        boolean canFollow;
        boolean userInfoIsFollowing;
        // Reads the author's following state when either the follow branch (0x1000) or the
        // unfollow branch (0x1000000) is active.
        if ((dirtyFlags & 0x1001000L) != 0) {
            if (communityData != null) {
                communityDataUser = communityData.getUser();
            }
            if (communityDataUser != null) {
                userInfoIsFollowing = communityDataUser.isFollowing();
            } else {
                userInfoIsFollowing = false;
            }
            // The follow button is offered only for authors not yet followed.
            canFollow = (dirtyFlags & 0x1000L) != 0 ? !userInfoIsFollowing : false;
        } else {
            canFollow = false;
            userInfoIsFollowing = false;
        }
        // Drops values computed for branches that were not taken, so a result from a different id
        // case cannot reach the views.
        if ((dirtyFlags & 0x20000L) == 0 || !isOtherUser) {
            canFollow = false;
        }
        if ((dirtyFlags & 0x100000L) == 0 || !otherUserWithId) {
            userInfoIsFollowing = false;
        }
        // With liked true and no id the follow button is always offered; with liked false it is
        // never shown.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (communityIdNull) {
                canFollow = true;
            }
        } else {
            canFollow = false;
        }
        // Worked cases with liked true: no id shows favoriteButton only; id u1 with author u2
        // already followed shows footerText only; author u2 not followed shows favoriteButton
        // only; author u1 shows neither. With liked false both are hidden.
        boolean showUnfollow = likedDirtyAfter != 0 ? (!likedValue ? false : userInfoIsFollowing) : false;
        boolean showFollow = likedDirtyAfter != 0 ? (!likedValue ? false : canFollow) : false;

        // Post-derived views are written only when the post or a full rebind is dirty; the avatar
        // call also passes the default-avatar drawable.
        if ((dirtyFlags & 0x11L) != 0) {
            // contentLayout is visible only for admin authors and gone otherwise, including when
            // there is no author.
            this.contentLayout.setVisibility(adminVisibility);
            ImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImage(avatarImage, userInfoAvatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            TextViewBindingAdapter.setText(this.likeCountText, commentCountString);
            TextViewBindingAdapter.setText(this.expandableText, communityDataContentStyleText);
            BindingAdapters.setVisible(this.countText, communityDataImageCountGt1);
            TextViewBindingAdapter.setText(this.timeText, timeTagText);
            BindingAdapters.bindUserBadge(this.mboundView2, communityDataUser);
            TextViewBindingAdapter.setText(this.nameText, userInfoNickname);
            BindingAdapters.setUserTag(this.nameText, communityDataUser);
            BindingAdapters.setVisible(this.mediaCard, hasVideos);
        }
        // Uses the 0x1d mask, so these three views are rewritten when the post, the id, the liked
        // flag or a full rebind is dirty.
        if (likedDirtyAfter != 0) {
            this.avatarImage.setEnabled(avatarEnabled);
            BindingAdapters.setVisible(this.favoriteButton, showFollow);
            BindingAdapters.setVisible(this.footerText, showUnfollow);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.expandableText, communityDataContentStyleText);
        }
        // These values never change, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setGone(this.moreIcon, true);
            BindingAdapters.setGone(this.replyButton, true);
            BindingAdapters.setGone(this.shareButton, true);
        }
    }

    // Dirty bits: 0x1 communityData, 0x4 communityId, 0x8 liked, 0x10 full rebind;
    // the higher bits track derived expressions during a single pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
