/*
 * Abstract binding for a community card that exposes the card's views as public final fields. It
 * holds three bound values, the community data, its id and the liked flag, and subclasses
 * implement their setters. The constructor stores most views twice, once under a descriptive name
 * and once under a second name, so both names lead to the same view object. Three views are looked
 * up by id in the root instead of being passed in. The getters only return the protected fields,
 * and nothing here schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.ui.view.AliyunPlayView;
import com.taldavan.widget.XTLikeButton;
import com.taldavan.widget.expandable_textview.ExpandableTextView;

public abstract class CommunityCardBinding3 extends ViewDataBinding {
    /**
     * These are the protected backing fields for the bound variables. The getters below return
     * them as they are, and only subclasses or this package can write them.
     */
    protected CommunityDataBean mCommunityData;
    protected String mCommunityId;
    /**
     * This is boxed, so it can be null as well as true or false, and getLiked hands back null
     * unchanged.
     */
    protected Boolean mLiked;
    public final TextView titleText;
    public final ImageView moreIcon;
    public final AliyunPlayView videoView;
    public final ShapeableImageView avatarImage;
    public final MaterialButton favoriteButton;
    public final ExpandableTextView expandableText;
    public final MaterialButton replyButton;
    public final MaterialButton shareButton;
    public final TextView nameText;
    public final ShapeableImageView badgeImage;
    public final TextView timeText;
    public final RelativeLayout mediaLayout;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final TextView likeCountText;
    public final XTLikeButton likeBtn;
    public final View divider;
    public final MaterialTextView footerText;
    public final ConstraintLayout footerLayout;
    public final ShapeableImageView mediaImage;
    public final ConstraintLayout repliesLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout titleLayout;
    public final ImageView coverImage;
    public final CardView mediaCard;
    /** The same views under their layout ids, as the card's binders read them. */
    public final TextView TextImgTag;
    public final AliyunPlayView aliyunPlay;
    public final ShapeableImageView avatarImageView;
    public final MaterialButton commentBtn;
    public final ExpandableTextView contentView;
    public final MaterialButton followBtn;
    public final MaterialTextView followedBtn;
    public final TextView htmlContent;
    public final TextView htmlImageTag;
    public final ShapeableImageView htmlImg;
    public final TextView htmlTitle;
    public final RelativeLayout htmlll;
    public final TextView imageCount;
    public final ConstraintLayout imgGridLayout;
    public final MaterialButton shareBtn;
    public final ShapeableImageView textImg;
    public final ConstraintLayout textll;
    public final ConstraintLayout typeHtml;
    public final ConstraintLayout typeText;
    public final TextView videoTime;

    /**
     * These setters are abstract, so storing each value into its field is left to the subclass.
     */
    public abstract void setLiked(Boolean bool);

    public abstract void setCommunityId(String str);

    public abstract void setCommunityData(CommunityDataBean communityDataBean);

    public CommunityDataBean getCommunityData() {
        return mCommunityData;
    }

    public String getCommunityId() {
        return mCommunityId;
    }

    public Boolean getLiked() {
        return mLiked;
    }

    /**
     * Arguments are matched by position. There are six ShapeableImageViews, seven TextViews and
     * six ConstraintLayouts, so swapping two of the same type still compiles but binds the wrong
     * view.
     */
    public CommunityCardBinding3(Object bindingComponent, View view, int i2, TextView textView, ImageView imageView, AliyunPlayView aliyunPlayView, ShapeableImageView shapeableImageView, Barrier barrier, Barrier barrier2, MaterialButton materialButton, ExpandableTextView expandableTextView, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView2, TextView textView3, ShapeableImageView shapeableImageView2, TextView textView4, RelativeLayout relativeLayout, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, TextView textView5, ConstraintLayout constraintLayout, TextView textView6, XTLikeButton xTLikeButton, View view2, MaterialTextView materialTextView, ConstraintLayout constraintLayout2, MaterialButton materialButton4, ShapeableImageView shapeableImageView6, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ImageView imageView2, CardView cardView, TextView textView7) {
        super(bindingComponent, view, i2);
        this.titleText = textView;
        this.moreIcon = imageView;
        this.videoView = aliyunPlayView;
        this.avatarImage = shapeableImageView;
        this.favoriteButton = materialButton;
        this.expandableText = expandableTextView;
        this.replyButton = materialButton2;
        this.shareButton = materialButton3;
        this.nameText = textView2;
        this.badgeImage = shapeableImageView2;
        this.timeText = textView4;
        this.mediaLayout = relativeLayout;
        this.countText = textView5;
        this.contentLayout = constraintLayout;
        this.likeCountText = textView6;
        this.likeBtn = xTLikeButton;
        this.divider = view2;
        this.footerText = materialTextView;
        this.footerLayout = constraintLayout2;
        this.mediaImage = shapeableImageView6;
        this.repliesLayout = constraintLayout3;
        this.actionLayout = constraintLayout5;
        this.titleLayout = constraintLayout6;
        this.coverImage = imageView2;
        this.mediaCard = cardView;
        // Each name in this second set is the same object as a field above. For example,
        // TextImgTag and titleText are both textView, and changing the visibility of typeHtml also
        // changes actionLayout.
        this.TextImgTag = textView;
        this.aliyunPlay = aliyunPlayView;
        this.avatarImageView = shapeableImageView;
        // commentBtn, htmlContent and htmlTitle are found by id in the root view rather than
        // passed in. findViewById returns null when the id is absent from the inflated tree, so
        // these fields can be null.
        this.commentBtn = view.findViewById(R.id.commentBtn);
        this.contentView = expandableTextView;
        this.followBtn = materialButton;
        this.followedBtn = materialTextView;
        this.htmlContent = view.findViewById(R.id.articleContent);
        this.htmlImageTag = textView3;
        // badgeImage and htmlImg are both shapeableImageView2, while htmlImageTag takes textView3,
        // which has no other name.
        this.htmlImg = shapeableImageView2;
        this.htmlTitle = view.findViewById(R.id.articleTitle);
        this.htmlll = relativeLayout;
        this.imageCount = textView5;
        this.imgGridLayout = constraintLayout;
        // shareBtn takes materialButton4 while shareButton holds materialButton3, so unlike most
        // pairs here these two names point at different buttons.
        this.shareBtn = materialButton4;
        this.textImg = shapeableImageView6;
        this.textll = constraintLayout3;
        this.typeHtml = constraintLayout5;
        this.typeText = constraintLayout6;
        this.videoTime = textView7;
    }
}
