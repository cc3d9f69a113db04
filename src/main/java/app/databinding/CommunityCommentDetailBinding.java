/*
 * Holds the views of a comment detail row (avatar, nickname, date, content text and image, like,
 * reply and follow controls) and two bound variables: a CommunityCommentBean and a nickname
 * string. Subclasses implement setComment and setNickname, and the getters read the protected
 * fields mComment and mNickname. setCurrentUserId and getCurrentUserId route through the nickname
 * variable, so callers can use either pair of names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.CommunityCommentBean;

public abstract class CommunityCommentDetailBinding extends ViewDataBinding {
    /** The same views under their layout ids. */
    public final MaterialButton commentLikeButton;
    public final ShapeableImageView contentImage;
    public final MaterialTextView nicknameView;
    public final ShapeableImageView avatarImage;
    protected CommunityCommentBean mComment;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final View divider;
    public final MaterialButton followButton;
    public final MaterialTextView likeText;
    public final MaterialTextView carTypeText;
    protected String mNickname;
    public final MaterialTextView replyText;
    public final ShapeableImageView picture;

    public abstract void setNickname(String str);

    /** The nickname variable holds the current user's id, which decides the row's own actions. */
    public void setCurrentUserId(String userId) {
        setNickname(userId);
    }

    /**
     * Reads the same field as getNickname, so the two getters always return the same value.
     */
    public String getCurrentUserId() {
        return mNickname;
    }

    public abstract void setComment(CommunityCommentBean communityCommentBean);

    /**
     * Returns null if no comment has been assigned yet.
     */
    public CommunityCommentBean getComment() {
        return mComment;
    }

    public String getNickname() {
        return mNickname;
    }

    /**
     * Only content views are kept. The Barrier, the LinearLayoutCompat and the four Guideline
     * arguments are accepted for the layout but stored in no field.
     */
    public CommunityCommentDetailBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, Barrier barrier, MaterialTextView materialTextView, MaterialButton materialButton, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView3, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, MaterialTextView materialTextView4, MaterialTextView materialTextView5, View view2) {
        super(obj, view, i);
        this.commentLikeButton = materialButton;
        this.contentImage = shapeableImageView2;
        this.nicknameView = materialTextView4;
        this.avatarImage = shapeableImageView;
        this.carTypeText = materialTextView;
        this.followButton = materialButton;
        this.dateText = materialTextView2;
        this.picture = shapeableImageView2;
        this.contentText = materialTextView3;
        this.likeText = materialTextView4;
        this.replyText = materialTextView5;
        this.divider = view2;
    }
}
