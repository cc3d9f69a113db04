/*
 * Holds the views of one community search result row and the two values that row binds: the post
 * item and the current user's id. A subclass supplies the setters, which store into mItem and
 * mCurrentUserId, while the getters here just read those fields back. The static inflate builds
 * the row from its layout through DataBindingUtil and returns it as this type, with every field
 * already assigned by the constructor.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.view.AliyunPlayView;
import com.taldavan.pojo.CommunityDataBean;

public abstract class AliyunPlayBinding4 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final MaterialTextView descriptionText;
    public final ShapeableImageView coverImage;
    public final TextView durationText;
    public final MaterialButton playButton;
    public final TextView titleText;
    public final CardView cardView;
    public final MaterialButton shareButton;
    public final ShapeableImageView thumbnail;
    public final AliyunPlayView videoView;
    public final ShapeableImageView imgContent;
    public final ConstraintLayout imgGridLayout;
    public final MaterialButton likeBtn;
    /**
     * Last item handed to setItem; null until then, and getItem returns it unchanged.
     */
    protected CommunityDataBean mItem;
    /**
     * Id last given to setCurrentUserId; null until that call.
     */
    protected String mCurrentUserId;

    public AliyunPlayBinding4(Object obj, View view, int i, AliyunPlayView aliyunPlayView, ShapeableImageView shapeableImageView, Barrier barrier, MaterialButton materialButton, TextView textView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, ShapeableImageView shapeableImageView9, ShapeableImageView shapeableImageView10, ShapeableImageView shapeableImageView11, ConstraintLayout constraintLayout, TextView textView2, MaterialButton materialButton2, MaterialTextView materialTextView, MaterialButton materialButton3, ConstraintLayout constraintLayout2, CardView cardView) {
        // Every field below is final, so each must be assigned here; some fields share one view,
        // as thumbnail and imgContent both take shapeableImageView11.
        super(obj, view, i);
        this.coverImage = shapeableImageView;
        this.playButton = materialButton;
        this.durationText = textView;
        this.thumbnail = shapeableImageView11;
        this.contentLayout = constraintLayout;
        this.titleText = textView2;
        this.shareButton = materialButton2;
        this.descriptionText = materialTextView;
        this.cardView = cardView;
        // The row's player, single image, image grid and like button, as the search result rows read them.
        this.videoView = aliyunPlayView;
        this.imgContent = shapeableImageView11;
        this.imgGridLayout = constraintLayout;
        this.likeBtn = materialButton2;
    }

    /**
     * Abstract: storing the item and asking for a rebind happen in the subclass.
     */
    public abstract void setItem(@Nullable CommunityDataBean item);

    public CommunityDataBean getItem() {
        return mItem;
    }

    public abstract void setCurrentUserId(@Nullable String currentUserId);

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    @NonNull
    public static AliyunPlayBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once; DataBindingUtil picks the
        // binding class by layout id, so the result is this type only while that layout generates
        // a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_result_community, root, attachToRoot);
    }
}
