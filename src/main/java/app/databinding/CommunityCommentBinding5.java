/*
 * Abstract binding for one comment row: avatar, nickname, text views, like and reply controls, an
 * image, a nested RecyclerView and dividers. It also holds the comment bean and nickname, which
 * arrive through subclass setters. The constructor assigns each view argument to a final field,
 * and several views are reachable under two field names. A write through either name therefore
 * reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.CommunityCommentBean;

public abstract class CommunityCommentBinding5 extends ViewDataBinding {
    /** The same views under their layout ids. */
    public final TextView contentText;
    public final MaterialButton commentLikeButton;
    public final MaterialTextView replyCountText;
    public abstract void setNickname(String str);

    public abstract void setComment(CommunityCommentBean communityCommentBean);

    /**
     * getComment and getNickname return the fields the abstract setters fill. Both stay null until
     * assigned.
     */
    public CommunityCommentBean getComment() {
        return mComment;
    }

    public String getNickname() {
        return mNickname;
    }

    public String mNickname;
    protected CommunityCommentBean mComment;

    public final ShapeableImageView avatarView;
    public final LinearLayout commentRepliesLayout;
    public final MaterialButton likeButton;
    public final MaterialButton tagAuthor;
    public final MaterialTextView authorText;
    public final MaterialTextView moreText;
    public final MaterialTextView dateText;
    public final MaterialTextView nicknameView;
    public final MaterialTextView replyAllBtn;
    public final TextView timeText;
    public final RecyclerView childList;
    public final ShapeableImageView contentImage;
    public final View divider;
    public final View replyDivider;

    public CommunityCommentBinding5(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarv, View divide, MaterialTextView nickname, RecyclerView repli,
                                    MaterialButton like, LinearLayout conten, TextView timeView, ShapeableImageView likeI, MaterialTextView likeC, Guideline guideline, Guideline guideline1,
                                    Guideline guideline2, Guideline guideline3, MaterialTextView moreView, MaterialTextView authorView, MaterialTextView dateView, MaterialButton replyB,
                                    View replyDivi) {
        super(_bindingComponent, _root, _localFieldCount);
        // contentText and timeText both take timeView, commentLikeButton and likeButton both take
        // like, and replyCountText and dateText both take dateView.
        this.contentText = timeView;
        this.commentLikeButton = like;
        this.replyCountText = dateView;
        this.avatarView = avatarv;
        this.divider = divide;
        this.nicknameView = nickname;
        this.childList = repli;
        this.likeButton = like;
        this.commentRepliesLayout = conten;
        this.timeText = timeView;
        // contentImage holds the argument likeI, and replyAllBtn holds the argument likeC. When
        // wiring a subclass, go by these assignments rather than by the parameter names.
        this.contentImage = likeI;
        this.replyAllBtn = likeC;
        this.moreText = moreView;
        this.authorText = authorView;
        this.dateText = dateView;
        // tagAuthor takes the argument replyB, and replyDivider takes replyDivi, the last
        // argument.
        this.tagAuthor = replyB;
        this.replyDivider = replyDivi;
    }
}
