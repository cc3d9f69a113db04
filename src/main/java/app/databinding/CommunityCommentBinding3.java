/*
 * Binds a comment view to the selected comment of a CommentListViewModel. setViewModel stores the
 * model and marks it dirty. executeBindings then reads the selectedComment LiveData, observes it
 * through local field 0, and copies the comment's and its author's values into text, image, like
 * and author-tag views. Later changes to that LiveData come back through onFieldChange, which sets
 * its own dirty bit and asks for another pass. Three dirty bits, guarded by the object's monitor,
 * are shared by these methods. Every pass recomputes all values from the current comment, so a
 * null model or comment leaves blank texts and a count of zero.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.blankj.utilcode.util.TimeUtils;

public class CommunityCommentBinding3 extends FleaMarketReplyBinding {

    /**
     * Views located only by id, held in slots 8 to 19 and passed to the superclass with nothing
     * bound to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.guideTop, 11);
        sViewsWithIds.put(R.id.guideBottom, 12);
        sViewsWithIds.put(R.id.guideLeft, 13);
        sViewsWithIds.put(R.id.guideRight, 14);
        sViewsWithIds.put(R.id.barrier1, 15);
        sViewsWithIds.put(R.id.content_image, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.commentAddBtn, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public CommunityCommentBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty slots: the root in 0, tagged views in 1 to 7 and the id-mapped views in 8 to 19,
        // with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CommunityCommentBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the selectedComment
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Tags are cleared on the seven views that executeBindings writes to, plus the root layout
        // in slot 0.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.deleteBtn.setTag(null);
        this.descriptionText.setTag(null);
        this.replyTitleText.setTag(null);
        this.titleText.setTag(null);
        this.replyViewText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this call in the constructor replaces
                // that with 4, which is flag 2 only. Every section tests mask 0x7, so this value
                // rebinds everything.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewModel id.
            setViewModel((com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity.CommentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedComment LiveData registered in executeBindings; no other
        // field id is in use.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedComment((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedComment(MutableLiveData ViewModelSelectedComment, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a whole-object change marks the comment dirty, and returning true tells the
            // base class that a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity.CommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the model itself; the LiveData bit is set separately when the
            // LiveData's value changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity.CommentListViewModel viewModel = this.mViewModel;
        // user.getCarType()
        java.lang.String userGetCarType = null;
        // comment.getContent()
        java.lang.String commentGetContent = null;
        // comment.isLike()
        boolean commentIsLike = false;
        // comment.getUser()
        UserInfo commentGetUser = null;
        // String.valueOf(comment.getLikeCount())
        java.lang.String stringValueOfCommentGetLikeCount = null;
        // user.getAvatarUrl()
        java.lang.String userGetAvatarUrl = null;
        // countText.getResources().getString(R.string.community_comment_reply, dateString)
        java.lang.String countTextGetResourcesGetStringR_stringCommunity_comment_replyDateString = null;
        // user.getObjectId() equals comment.getCommunityUserId()
        boolean userObjectIdOwnerString = false;
        // the car type is shown only when present
        boolean carTypeNotEmpty = false;
        // comment
        CommunityCommentBean comment = null;

        // Any of the three flags recomputes every value, since each one depends on the comment
        // read from the LiveData.
        if (((dirtyFlags & 0x7L) != 0)) {
            // viewModel.selectedComment
            androidx.lifecycle.LiveData viewModelSelectedComment = null;
            if (viewModel != null) {
                viewModelSelectedComment = viewModel.getSelectedComment();
            }
            // Registering with a different or null LiveData drops the previous observer, so
            // swapping the model stops updates from the old comment.
            updateLiveDataRegistration(0, viewModelSelectedComment);
            if (viewModelSelectedComment != null) {
                // The LiveData value is cast to CommunityCommentBean; a null value leaves comment
                // null, and every read from it below is skipped.
                comment = (CommunityCommentBean) viewModelSelectedComment.getValue();
            }

            int commentGetLikeCount = 0;
            long commentGetCreatedAt = 0;
            java.lang.String commentGetCommunityUserId = null;
            if (comment != null) {
                // read comment.getContent()
                commentGetContent = comment.getContent();
                // read comment.isLike()
                commentIsLike = comment.isLike();
                // read comment.getLikeCount()
                commentGetLikeCount = comment.getLikeCount();
                // read comment.getUser()
                commentGetUser = comment.getUser();
                // read comment.getCreatedAt()
                commentGetCreatedAt = comment.getCreatedAt();
                // read comment.getCommunityUserId()
                commentGetCommunityUserId = comment.getCommunityUserId();
            }

            // With no comment the count stays 0 and the text becomes "0"; a count of 12 becomes
            // "12".
            stringValueOfCommentGetLikeCount = java.lang.String.valueOf(commentGetLikeCount);
            // createdAt is multiplied by 1000 before TimeUtils gets it, for example 90 becomes
            // 90000. Without a comment it stays 0.
            long commentGetCreatedAt1000 = commentGetCreatedAt * (1000L);
            java.lang.String userGetObjectId = null;
            if (commentGetUser != null) {
                // read user.getCarType()
                userGetCarType = commentGetUser.getCarType();
                // read user.getAvatarUrl()
                userGetAvatarUrl = commentGetUser.getAvatarUrl();
                // read user.getObjectId()
                userGetObjectId = commentGetUser.getObjectId();
            }
            // The relative wording for that time becomes the argument of the
            // community_comment_reply string resource below.
            java.lang.String dateString = TimeUtils.getFriendlyTimeSpanByNow(commentGetCreatedAt1000);
            boolean carTypeIsEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(userGetCarType);
            // Objects.equals treats two nulls as equal, so this is true when both the author's
            // object id and the community user id are missing, including when there is no comment.
            userObjectIdOwnerString = Objects.equals(userGetObjectId, commentGetCommunityUserId);
            // The string is resolved through the reply view's own resources, so the text follows
            // that view's configuration.
            countTextGetResourcesGetStringR_stringCommunity_comment_replyDateString = this.replyViewText.getResources().getString(R.string.community_comment_reply, dateString);
            carTypeNotEmpty = !carTypeIsEmpty;
        }
        // Same mask as the computation block, so views are written only in a pass where the values
        // above were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageView avatarImage = this.avatarImage;
            // The avatar view gets the author's avatar URL together with the default-avatar
            // drawable and four false options.
            BindingAdapters.loadImage(avatarImage, userGetAvatarUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_default_avatar), false, false,
                    false, false);
            TextViewBindingAdapter.setText(this.titleText, userGetCarType);
            // The car-type line is hidden when the type is null or empty.
            BindingAdapters.setVisible(this.titleText, carTypeNotEmpty);
            // The button held in deleteBtn shows the like count and the liked state.
            TextViewBindingAdapter.setText(this.deleteBtn, stringValueOfCommentGetLikeCount);
            BindingAdapters.setLiked(this.deleteBtn, commentIsLike);
            TextViewBindingAdapter.setText(this.descriptionText, commentGetContent);
            BindingAdapters.bindUser(this.mboundView2, commentGetUser);
            // The author tag depends on the comment and on whether its author id matches the
            // community user id; the last argument is a fixed label text.
            BindingAdapters.bindAuthorTag(this.replyTitleText, comment, userObjectIdOwnerString, false, "作者");
            TextViewBindingAdapter.setText(this.replyViewText, countTextGetResourcesGetStringR_stringCommunity_comment_replyDateString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedComment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
