/*
 * Holds the views of a comment-input panel and two binding variables, a click handler and a view
 * model. The views are a close area, an image preview area with its clear button, an add-image
 * button, a text input and a send button. Subclasses implement both setters, and the getters
 * return whatever those setters left in mHandler and mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.fragment.community.CommunityComment;
import com.taldavan.ui.fragment.community.CommunityCommentViewModel;

public abstract class CommunityCommentBinding6 extends ViewDataBinding {

    public final android.view.View closeView;
    public final android.widget.ImageView clearImageButton;
    public final com.google.android.material.button.MaterialButton sendButton;
    public final androidx.constraintlayout.widget.ConstraintLayout imageArea;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final com.google.android.material.button.MaterialButton addImageButton;
    public final androidx.appcompat.widget.AppCompatEditText inputEdit;
    // variables
    protected CommunityComment.Click mHandler;
    /**
     * Public, unlike mHandler, so callers can read it directly as well as through getViewModel.
     */
    public CommunityCommentViewModel mViewModel;

    /**
     * Seven of the thirteen views passed in are stored; the barrier, the card view and the four
     * guidelines are not. Two are renamed: contentLayout is exposed as imageArea and avatarView as
     * imageView. Because the subclass supplies views by position, changing the parameter order
     * changes which view each field points at.
     */
    public CommunityCommentBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout barrier
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView clearImageButton
        , androidx.constraintlayout.widget.Guideline guideLineTop
        , androidx.constraintlayout.widget.Guideline guideLineStart
        , androidx.constraintlayout.widget.Guideline guideLineEnd
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.imageview.ShapeableImageView avatarView
        , com.google.android.material.button.MaterialButton addImageButton
        , androidx.appcompat.widget.AppCompatEditText inputEdit
        , com.google.android.material.button.MaterialButton sendButton
        , android.view.View closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.clearImageButton = clearImageButton;
        this.sendButton = sendButton;
        this.imageArea = contentLayout;
        this.imageView = avatarView;
        this.addImageButton = addImageButton;
        this.inputEdit = inputEdit;
    }

    /**
     * Abstract; the subclass decides whether setting a view model marks the binding dirty.
     */
    public abstract void setViewModel(CommunityCommentViewModel viewModel);
    public abstract void setHandler(CommunityComment.Click handler);

    public CommunityCommentViewModel getViewModel() {
        return mViewModel;
    }

    public CommunityComment.Click getHandler() {
        return mHandler;
    }
}
