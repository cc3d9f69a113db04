/*
 * Binds one community comment to its row. setItem stores the bean, sets bit 1 of dirtyFlags and
 * asks for a rebind. executeBindings later copies and clears the flags, reads the bean and its
 * user, and writes the name, content, time text, avatar image, badge and two visibility states
 * into the views. invalidateAll uses bit 2, so either a new item or a full invalidation passes the
 * 0x3 test that gates every read and every view write. The four views in sViewsWithIds get no
 * bound values and are reached only through the superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import com.taldavan.pojo.UserInfo;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.blankj.utilcode.util.TimeUtils;

public class CommunityCommentBinding2 extends CommunityCommentItemBinding {
    /**
     * Layout ids of the views with no binding expression, each paired with its slot in the array
     * that mapBindings fills; slots 0 to 6 are found through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ShapeableImageView avatar;
    public final ConstraintLayout root;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 means the item changed and 2 means
     * everything was invalidated. The value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long dirtyFlags;

    public CommunityCommentBinding2(DataBindingComponent component, View view) {
        // Eleven slots: the root, six views with bound values and the four ids listed in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, CommunityCommentBinding2.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CommunityCommentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the mapped views in its own parameter order, not slot order (5, 1,
        // 3, 10, 8, 7, 9, 4, 6). Each index must therefore match the layout's slot numbering.
        super(component, view, 0, (ShapeableImageView)bindings[5], (ShapeableImageView)bindings[1], (MaterialTextView)bindings[3], (MaterialTextView)bindings[10], (ShapeableImageView)bindings[8], (ConstraintLayout)bindings[7], (MaterialTextView)bindings[9], (MaterialTextView)bindings[4], (MaterialTextView)bindings[6]);
        this.dirtyFlags = -1;
        // Bound views carry layout tags only so that mapBindings can find them; once a view is
        // mapped into its field, its tag is cleared.
        this.avatarImage.setTag((Object)null);
        this.photoImage.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.avatar = (ShapeableImageView)bindings[2];
        this.avatar.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.likeText.setTag((Object)null);
        this.replyText.setTag((Object)null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // return this same instance for the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        // Schedules the first bind, so the views show their defaults before setItem is ever
        // called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the item bit is dropped; bit 2 on its own still
            // passes the 0x3 test in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setItem(final CommunityCommentBean comment) {
        this.comment = comment;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Observers of the item property are notified first. requestRebind only schedules
        // executeBindings; it does not run it here.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and nothing is stored.
        if (BR.item == variableId) {
            setItem((CommunityCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setItem that arrives during the
            // bind then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CommunityCommentBean comment = this.comment;
        int adminVisibility = 0;
        UserInfo user = null;
        long createdAt = 0L;
        String description = null;
        String avatarUrl = null;
        String nickname = null;
        int certifiedVisibility = 0;
        readValues:
        {
            if ((dirtyFlags & 0x3L) != 0x0L) {
                // A null comment, or a comment whose user is null, binds null texts, a timestamp
                // of 0 and both badge views hidden.
                if (comment != null) {
                    user = comment.getUser();
                    description = comment.getContent();
                    createdAt = comment.getCreatedAt();
                }
                else {
                    createdAt = 0L;
                    description = null;
                    user = null;
                }
                if (user != null) {
                    final boolean ownerCertified = user.getOwnerCertified();
                    final boolean admin = user.isAdmin();
                    nickname = user.getNickname();
                    avatarUrl = user.getAvatarUrl();
                    certifiedVisibility = (ownerCertified ? 1 : 0);
                    adminVisibility = (admin ? 1 : 0);
                }
                else {
                    certifiedVisibility = 0;
                    adminVisibility = 0;
                    nickname = null;
                    avatarUrl = null;
                }
                if ((dirtyFlags & 0x3L) != 0x0L) {
                    if (certifiedVisibility != 0) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                    if (adminVisibility != 0) {
                        dirtyFlags |= 8L;
                    }
                    else {
                        dirtyFlags |= 4L;
                    }
                }
                // Each boolean becomes a View visibility: true gives 0 (VISIBLE) and false gives 8
                // (GONE). For an owner-certified user who is not an admin, avatar is shown and
                // avatarImage is hidden.
                final int visibility = 0;
                if (certifiedVisibility != 0) {
                    certifiedVisibility = 0;
                }
                else {
                    certifiedVisibility = 8;
                }
                if (adminVisibility == 0) {
                    adminVisibility = 8;
                }
                else {
                    adminVisibility = visibility;
                }
                break readValues;
            }
            description = null;
            adminVisibility = 0;
            createdAt = 0L;
            avatarUrl = null;
            nickname = null;
            certifiedVisibility = 0;
        }
        String timeText = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // createdAt is treated as seconds and scaled to milliseconds, e.g. 90 becomes 90,000
            // ms. The friendly span is then inserted into the community_comment_time string.
            timeText = TimeUtils.getFriendlyTimeSpanByNow(createdAt * 1000L);
            timeText = this.likeText.getResources().getString(R.string.community_comment_time, timeText);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // adminVisibility drives avatarImage; certifiedVisibility drives avatar below.
            this.avatarImage.setVisibility(adminVisibility);
            // photoImage loads the user's avatar URL, with ic_default_avatar as the placeholder
            // drawable.
            BindingAdapters.loadImage(this.photoImage, avatarUrl, AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            // bindUserBadge receives the user object itself, which is null when the comment or its
            // user is missing.
            BindingAdapters.bindUserBadge(this.avatar, user);
            this.avatar.setVisibility(certifiedVisibility);
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.likeText, timeText);
            TextViewBindingAdapter.setText(this.replyText, description);
        }
    }

    static {
        final SparseIntArray ids = new SparseIntArray();
        (sViewsWithIds = ids).put(R.id.referLayout, 7);
        CommunityCommentBinding2.sViewsWithIds.put(R.id.referImage, 8);
        CommunityCommentBinding2.sViewsWithIds.put(R.id.referTitle, 9);
        CommunityCommentBinding2.sViewsWithIds.put(R.id.referContent, 10);
    }
}
