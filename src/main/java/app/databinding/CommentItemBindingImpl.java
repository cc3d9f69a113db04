/*
 * Binds one comment row from a comment bean and the string held in mNickname. executeBindings
 * fills the avatar, the user tag, the like count and liked state, both badges, the author name and
 * a reply-count label. Dirty bits are 0x1 for the comment, 0x2 for the nickname and 0x4 for a full
 * rebind. Comment-derived views refresh only under mask 0x5, while the enabled state of the avatar
 * and more-text view is recomputed under 0x7. Inside a pass, bits 0x8 and 0x10 select the
 * nickname-present or nickname-null branch, and 0x20 and 0x40 record the admin branch.
 */
package app.databinding;

import android.view.View;

import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import com.blankj.utilcode.util.StringUtils;
import app.common.binding.BindingAdapters;

public class CommentItemBindingImpl extends CommunityCommentBinding5  {

    /**
     * Slots 9 to 20 come from view IDs. Slot 0 is the root, and slots 1 to 8 are tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideTop, 9);
        sViewsWithIds.put(R.id.guideBottom, 10);
        sViewsWithIds.put(R.id.guideLeft, 11);
        sViewsWithIds.put(R.id.guideRight, 12);
        sViewsWithIds.put(R.id.tag_author, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.content_image, 15);
        sViewsWithIds.put(R.id.replyBtn, 16);
        sViewsWithIds.put(R.id.topclick, 17);
        sViewsWithIds.put(R.id.commentRepliesLayout, 18);
        sViewsWithIds.put(R.id.childList, 19);
        sViewsWithIds.put(R.id.bottomline, 20);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView userBadge;
    public final android.widget.ImageView adminBadge;

    public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root, eight tagged views and twelve ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[17]
            );
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.likeButton.setTag(null);
        this.moreText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both badges are kept as fields here; each setTag(null) clears the binding tag once
        // mapping has read it.
        this.userBadge = (android.widget.ImageView) bindings[2];
        this.userBadge.setTag(null);
        this.adminBadge = (android.widget.ImageView) bindings[4];
        this.adminBadge.setTag(null);
        this.authorText.setTag(null);
        this.replyAllBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit falls in both the 0x5 and 0x7 masks, so a full invalidate refreshes
                // every bound view.
                mDirtyFlags = 0x4L;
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
    public void setComment(CommunityCommentBean Comment) {
        // The nickname setter stores into mNickname, and executeBindings compares that value with
        // the commenter's objectId.
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 triggers both the comment-derived views and the enabled check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // 0x2 alone recomputes only the enabled state. Comment-derived views keep their
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the comment and nickname IDs. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((CommunityCommentBean) variable);
        } else if (BR.nickname == variableId) {
            setNickname((String) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityCommentBean commentValue = this.mComment;
        String contentValue = this.mNickname;
        boolean enabled = true;
        UserInfo user;
        boolean like;
        String likeCountText;
        String viewAllString;
        boolean tagVisible;
        int adminVisibility;
        String tag;
        String avatarUrl;
        String nickname;

        // Comment views are recomputed when the comment changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            List<CommunityCommentBean> children;
            int likeCount;
            // A null comment is treated as no user, no children, not liked and zero likes.
            if (commentValue != null) {
                user = commentValue.getUser();
                children = commentValue.getChildren();
                like = commentValue.isLike();
                likeCount = commentValue.getLikeCount();
            } else {
                user = null;
                children = null;
                like = false;
                likeCount = 0;
            }
            boolean admin;
            // A null user gives no admin flag, tag, avatar URL or name.
            if (user != null) {
                admin = user.isAdmin();
                tag = user.getTag();
                avatarUrl = user.getAvatarUrl();
                nickname = user.getNickname();
            } else {
                admin = false;
                tag = null;
                avatarUrl = null;
                nickname = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (admin) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: three children give childCount 3, which is formatted into the
            // comment_view_all string. A likeCount of 12 becomes "12".
            int childCount = children != null ? children.size() : 0;
            likeCountText = String.valueOf(likeCount);
            // the admin badge is only shown for admins
            adminVisibility = admin ? View.VISIBLE : View.GONE;
            // A null or empty tag hides the tag view.
            tagVisible = !StringUtils.isEmpty(tag);
            viewAllString = replyAllBtn.getResources().getString(R.string.comment_view_all, childCount);
        } else {
            // When only the nickname changed, these defaults never reach the views, because the
            // view writes below also require 0x5.
            viewAllString = null;
            tagVisible = false;
            user = null;
            adminVisibility = 0;
            tag = null;
            nickname = null;
            likeCountText = null;
            like = false;
            avatarUrl = null;
        }

        boolean contentIsNull;
        if ((dirtyFlags & 0x7L) != 0) {
            contentIsNull = contentValue == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (contentIsNull) {
                    // A null nickname takes the 0x10 branch and keeps enabled true. A non-null one
                    // takes 0x8 and compares IDs below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            contentIsNull = false;
        }

        boolean notOwnComment;
        if ((dirtyFlags & 0x8L) != 0) {
            if (commentValue != null) {
                // user is still null here when only the nickname changed, because the comment
                // block was skipped, so it is read again from the comment.
                user = commentValue.getUser();
            }
            // Example: nickname "u1" against objectId "u1" gives false, so the avatar and
            // more-text view are disabled; "u2" gives true. A null user compares against null,
            // which leaves a non-null nickname enabled.
            notOwnComment = !StringUtils.equals(contentValue, user != null ? user.getObjectId() : null);
        } else {
            notOwnComment = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (!contentIsNull) {
                enabled = notOwnComment;
            }
        } else {
            // Only reached when no bit in 0x7 is set, and then the views below are not touched.
            enabled = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.avatarView.setEnabled(enabled);
            BindingAdapters.setEnabled(this.moreText, enabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The default avatar drawable is passed to loadImage along with the user's avatar URL.
            BindingAdapters.loadImage(this.avatarView, avatarUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            // The user's tag, not the nickname, goes into nicknameView. The user's nickname goes
            // into authorText below.
            TextViewBindingAdapter.setText(this.nicknameView, tag);
            BindingAdapters.setVisible(this.nicknameView, tagVisible);
            TextViewBindingAdapter.setText(this.likeButton, likeCountText);
            BindingAdapters.setLiked(this.likeButton, like);
            BindingAdapters.bindUserBadge(this.userBadge, user);
            // adminVisibility is VISIBLE or GONE, according to the admin flag computed above.
            this.adminBadge.setVisibility(adminVisibility);
            TextViewBindingAdapter.setText(this.authorText, nickname);
            TextViewBindingAdapter.setText(this.replyAllBtn, viewAllString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
