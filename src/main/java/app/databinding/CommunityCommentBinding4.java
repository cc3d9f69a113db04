/*
 * Fills a comment row from a nickname string and a CommunityCommentBean: avatar, car type, like
 * count and liked state, content, user badge and a formatted reply line. setNickname and
 * setComment set dirty bits 1 and 2, invalidateAll sets 4; executeBindings snapshots and clears
 * them under the lock, then adds internal bit 8 or 0x10 depending on whether the nickname is null.
 * Comment-derived views are rewritten only when bit 2 or 4 is set, while the enabled state of the
 * avatar and content text is recomputed whenever any of bits 1, 2 or 4 is set, by comparing the
 * nickname with the author's object id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.util.time.DateFormatter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import com.blankj.utilcode.util.StringUtils;

public class CommunityCommentBinding4 extends CommunityCommentDetailBinding {
    /**
     * Maps view ids that carry no binding expression to their slots 8 to 16 in the array from
     * mapBindings; slots 0 to 7 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.guideTop, 8);
        sViewIds.put(R.id.guideBottom, 9);
        sViewIds.put(R.id.guideLeft, 10);
        sViewIds.put(R.id.guideRight, 11);
        sViewIds.put(R.id.nickname, 12);
        sViewIds.put(R.id.content_image, 13);
        sViewIds.put(R.id.barrier2, 14);
        sViewIds.put(R.id.topclick, 15);
        sViewIds.put(R.id.commentRepliesLayout, 16);
    }

    public CommunityCommentBinding4(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, covering indices 0 to 16 as used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
    }

    private CommunityCommentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is taken from its slot and cast to the type the parent expects; moving a view
        // to another slot or type in the layout must be matched here and in sViewIds.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (Barrier) bindings[14], (MaterialTextView) bindings[3], (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[16], (MaterialTextView) bindings[5], (ShapeableImageView) bindings[13], (MaterialTextView) bindings[7], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[11], (Guideline) bindings[8], (MaterialTextView) bindings[12], (MaterialTextView) bindings[6], (View) bindings[15]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.carTypeText.setTag(null);
        this.followButton.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.rootLayout = cl;
        cl.setTag(null);
        ImageView iv = (ImageView) bindings[2];
        this.mboundView1 = iv;
        iv.setTag(null);
        this.replyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first executeBindings fills every view; the -1 assigned above does not
        // survive this call.
        invalidateAll();
    }

    @Override // app.databinding.CommunityCommentDetailBinding
    public void setNickname(String value) {
        this.mNickname = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.nickname);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String nick = this.mNickname;
        CommunityCommentBean communityCommentBean = this.mComment;
        boolean isEnabled = true;
        boolean isLikeComment0 = false;
        // Bits 1, 2 and 4: nickname changed, comment changed, or full invalidation.
        long dirtyNickname = dirtyFlags & 7;
        boolean nickIsNull;
        if (dirtyNickname != 0) {
            nickIsNull = nick == null;
            if (dirtyNickname != 0) {
                // 0x10: no nickname set, 8: the nickname is compared with the comment author
                if (nickIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            nickIsNull = false;
        }
        // Only bits 2 and 4: comment-derived views are left untouched when just the nickname
        // changes.
        long dirtyComment = 6 & dirtyFlags;
        UserInfo userInfoComment;
        String replyText1;
        String contentComment;
        boolean check;
        String countText1;
        String avatarUrl;
        String carTypeUserCarType;
        if (dirtyComment != 0) {
            long createAtComment;
            int likeCountComment;
            // A null comment yields nulls, false and zeros, so the views are overwritten with
            // empty values rather than keeping the previous row's data.
            if (communityCommentBean != null) {
                userInfoComment = communityCommentBean.getUser();
                contentComment = communityCommentBean.getContent();
                createAtComment = communityCommentBean.getCreatedAt();
                isLikeComment0 = communityCommentBean.isLike();
                likeCountComment = communityCommentBean.getLikeCount();
            } else {
                createAtComment = 0L;
                userInfoComment = null;
                contentComment = null;
                isLikeComment0 = false;
                likeCountComment = 0;
            }
            if (userInfoComment != null) {
                avatarUrl = userInfoComment.getAvatarUrl();
                carTypeUserCarType = userInfoComment.getCarType();
            } else {
                avatarUrl = null;
                carTypeUserCarType = null;
            }
            // The stored creation time is multiplied by 1000 before formatting, e.g. 60 becomes
            // 60000.
            long createdAtMillis = createAtComment * 1000L;
            countText1 = String.valueOf(likeCountComment);
            // carTypeText is made visible only when the car type is non-null and non-empty.
            boolean isEmpty = StringUtils.isEmpty(carTypeUserCarType);
            String createdText = DateFormatter.format(createdAtMillis);
            // The formatted date is inserted into the community_comment_reply string resource.
            replyText1 = this.replyText.getResources().getString(R.string.community_comment_reply, createdText);
            check = !isEmpty;
        } else {
            replyText1 = null;
            contentComment = null;
            check = false;
            userInfoComment = null;
            countText1 = null;
            avatarUrl = null;
            carTypeUserCarType = null;
        }
        boolean b;
        // Bit 8 is set only when the nickname was checked and is non-null. The user is read again
        // because the block above leaves it null when bits 2 and 4 are clear.
        if ((8L & dirtyFlags) != 0) {
            if (communityCommentBean != null) {
                userInfoComment = communityCommentBean.getUser();
            }
            // b is true when the nickname differs from the author's object id; a missing author or
            // object id counts as different.
            b = !StringUtils.equals(nick, userInfoComment != null ? userInfoComment.getObjectId() : null);
        } else {
            b = false;
        }
        long dirtyFlags2 = dirtyFlags & 7;
        // Trace: nickname null keeps true, so views are enabled; nickname "abc" against author id
        // "abc" gives b false, so views are disabled; "abc" against "xyz" enables them.
        if (dirtyFlags2 != 0) {
            if (!nickIsNull) {
                isEnabled = b;
            }
        } else {
            isEnabled = false;
        }
        // Applied on any of bits 1, 2 or 4, independently of the comment-only block below.
        if (dirtyFlags2 != 0) {
            this.avatarImage.setEnabled(isEnabled);
            BindingAdapters.setEnabled(this.contentText, isEnabled);
        }
        if (dirtyComment != 0) {
            ImageView view = this.avatarImage;
            // Passes the ic_default_avatar drawable along with the URL to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(view, avatarUrl, AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            TextViewBindingAdapter.setText(this.carTypeText, carTypeUserCarType);
            BindingAdapters.setVisible(this.carTypeText, check);
            // followButton shows the like count as text (0 for a null comment) and its liked state
            // comes from isLike.
            TextViewBindingAdapter.setText(this.followButton, countText1);
            BindingAdapters.setLiked(this.followButton, isLikeComment0);
            // The comment content goes into dateText, while replyText below carries the formatted
            // date.
            TextViewBindingAdapter.setText(this.dateText, contentComment);
            // mboundView1 receives the whole UserInfo, null included.
            BindingAdapters.bindUser(this.mboundView1, userInfoComment);
            TextViewBindingAdapter.setText(this.replyText, replyText1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.CommunityCommentDetailBinding
    public void setComment(CommunityCommentBean value) {
        this.mComment = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.comment);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.nickname == variableId) {
            setNickname((String) variable);
        } else if (BR.comment == variableId) {
            setComment((CommunityCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Neither variable is observed, so no field-change callbacks are handled.
        return false;
    }
}
