/*
 * Binds one comment row of the reply list to the comment held in the ReplyViewModel's
 * commentLiveData. It fills the avatar, the car-type label, the like button, the body text, the
 * badge, the author tag and a reply line with a friendly time. A dirty-flag long ties the parts
 * together: setViewModel, the LiveData callback and invalidateAll each set a bit under the
 * object's lock. executeBindings takes and clears all the bits at once, then redraws. Any set bit
 * rewrites every bound view, so bits 1, 2 and 4 act the same here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;
import com.taldavan.ui.activity.community.ReplyCommunityListActivity;

import java.util.Objects;

import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.blankj.utilcode.util.TimeUtils;

public class CommentItemBinding2 extends ReplyCommunityItemBinding {

    // Views that have an id but are not bound to any variable.
    public static final SparseIntArray sViewIds;
    /**
     * Root LinearLayout, taken from slot 0 of the mapped view array.
     */
    public final LinearLayout mboundView1;
    /**
     * Badge image from slot 2, filled by bindUserBadge from the comment's user.
     */
    public final ImageView userBadge;
    /**
     * Pending work bits: 1 means the comment LiveData changed, 2 means the view model was
     * replaced, 4 means a full invalidate. The field starts with all bits set, and the
     * constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 8 to 19 hold views
        // found by id, and the constructor hands them to the base class by these slot numbers.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 8);
        sViewIds.put(R.id.close, 9);
        sViewIds.put(R.id.title, 10);
        sViewIds.put(R.id.guideTop, 11);
        sViewIds.put(R.id.guideBottom, 12);
        sViewIds.put(R.id.guideLeft, 13);
        sViewIds.put(R.id.guideRight, 14);
        sViewIds.put(R.id.barrier1, 15);
        sViewIds.put(R.id.content_image, 16);
        sViewIds.put(R.id.text, 17);
        sViewIds.put(R.id.recyclerView, 18);
        sViewIds.put(R.id.commentAddBtn, 19);
    }

    public CommentItemBinding2(DataBindingComponent dataBindingComponent, View rootView) {
        // The 20 sizes the mapped array to slots 0 to 19, which covers every slot used in sViewIds
        // and in the constructor's casts.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 20, null, sViewIds));
    }

    private CommentItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed fields, and only local id 0 (the comment LiveData) is
        // used.
        super(
                dataBindingComponent,
                view,
                1,
                (RelativeLayout) objArr[8],
                (ShapeableImageView) objArr[1],
                (Barrier) objArr[15],
                (MaterialTextView) objArr[4],
                (ImageView) objArr[9],
                (MaterialButton) objArr[19],
                (MaterialButton) objArr[5],
                (MaterialTextView) objArr[6],
                (ShapeableImageView) objArr[16],
                (Guideline) objArr[12],
                (Guideline) objArr[13],
                (Guideline) objArr[14],
                (Guideline) objArr[11],
                (MaterialTextView) objArr[3],
                (RecyclerView) objArr[18],
                (MaterialTextView) objArr[7],
                (TextView) objArr[17],
                (MaterialTextView) objArr[10]
        );

        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        avatarImage.setTag(null);
        nameText.setTag(null);
        actionView.setTag(null);
        contentText.setTag(null);
        mboundView1 = (LinearLayout) objArr[0];
        mboundView1.setTag(null);
        userBadge = (ImageView) objArr[2];
        userBadge.setTag(null);
        timeText.setTag(null);
        countText.setTag(null);

        // Storing the binding on the root lets it be fetched back from the view; invalidateAll
        // then queues the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives mid-pass sets
        // a fresh bit and gets a later pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReplyCommunityListActivity.ReplyViewModel replyViewModel = mViewModel;
        String carType = null;
        // Any of the three bits triggers a full recompute. With no bit set, every value falls to
        // its empty default and no view is touched.
        long bindFlags = dirtyFlags & 7L;
        String content;
        boolean like;
        UserInfo userinfo;
        String likeCountText;
        String replyText;
        boolean carTypeVisible;
        boolean isAuthor;
        String avatarUrl;
        CommunityCommentBean communitycommentbean;
        if (bindFlags != 0L) {
            LiveData<CommunityCommentBean> commentLiveData = replyViewModel != null ? replyViewModel.commentLiveData : null;
            // Registering under local id 0 routes later changes of this LiveData to onFieldChange
            // case 0. A null view model passes null here, which drops any earlier observer.
            updateLiveDataRegistration(0, commentLiveData);
            communitycommentbean = commentLiveData != null ? commentLiveData.getValue() : null;
            int likeCount;
            long createdAt;
            String communityUserId;
            if (communitycommentbean != null) {
                content = communitycommentbean.getContent();
                like = communitycommentbean.isLike();
                likeCount = communitycommentbean.getLikeCount();
                userinfo = communitycommentbean.getUser();
                createdAt = communitycommentbean.getCreatedAt();
                communityUserId = communitycommentbean.getCommunityUserId();
            } else {
                // A missing comment binds as empty text, not liked, zero likes and time zero.
                createdAt = 0L;
                content = null;
                userinfo = null;
                communityUserId = null;
                like = false;
                likeCount = 0;
            }
            // For example, 7 likes becomes "7" for the like button's text.
            likeCountText = String.valueOf(likeCount);
            // createdAt is in seconds
            long createdAtMillis = createdAt * 1000L;
            String objectId;
            if (userinfo != null) {
                carType = userinfo.getCarType();
                avatarUrl = userinfo.getAvatarUrl();
                objectId = userinfo.getObjectId();
            } else {
                avatarUrl = null;
                objectId = null;
            }
            // TimeUtils takes milliseconds, so the seconds value was scaled first: a createdAt of
            // 90 becomes 90000.
            String createdAtText = TimeUtils.getFriendlyTimeSpanByNow(createdAtMillis);
            // carType stays null when there is no user, so the label is hidden in that case as
            // well as for an empty string.
            boolean carTypeEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(carType);
            // Objects.equals treats two nulls as equal, so a comment with no user id and no
            // community user id counts as written by the author.
            isAuthor = Objects.equals(objectId, communityUserId);
            // The friendly time is the format argument of the community_comment_reply string.
            replyText = countText.getResources().getString(R.string.community_comment_reply, createdAtText);
            carTypeVisible = !carTypeEmpty;
        } else {
            communitycommentbean = null;
            content = null;
            likeCountText = null;
            userinfo = null;
            avatarUrl = null;
            replyText = null;
            like = false;
            isAuthor = false;
            carTypeVisible = false;
        }

        if (bindFlags != 0L) {
            ImageView avatarView = this.avatarImage;
            // Loads the avatar URL with the default avatar drawable as its fallback; the four
            // false flags go unchanged to the shared adapter.
            BindingAdapters.loadImage(avatarView, avatarUrl,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_default_avatar),
                    false, false, false, false);

            TextViewBindingAdapter.setText(nameText, carType);

            // nameText shows the user's car type and is hidden when that value is null or empty.
            BindingAdapters.setVisible(nameText, carTypeVisible);

            // The button bound as actionView shows the like count and liked state.
            TextViewBindingAdapter.setText(actionView, likeCountText);

            BindingAdapters.setLiked(actionView, like);

            TextViewBindingAdapter.setText(this.contentText, content);

            BindingAdapters.bindUserBadge(userBadge, userinfo);

            // The author tag is drawn on timeText from the comment and isAuthor, with the fixed
            // label string passed as its text.
            BindingAdapters.bindAuthorTag(timeText, communitycommentbean, isAuthor, false, "\u4f5c\u8005");

            TextViewBindingAdapter.setText(countText, replyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 4 rather than ORing it, which drops the other bits; that loses
            // nothing, because a bit-4 pass rewrites every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReplyCommunityListActivity.ReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommentLiveData((MutableLiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    public boolean onChangeViewModelCommentLiveData(MutableLiveData<?> liveData, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public void setViewModel(ReplyCommunityListActivity.ReplyViewModel replyViewModel) {
        this.mViewModel = replyViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-register the new view model's LiveData and rebind every
            // view.
            mDirtyFlags |= 2L;
        }

        // The id is the generated BR id of the viewModel variable.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
