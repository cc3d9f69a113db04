/*
 * Declares the typed view holder for a comment-reply input layout. The constructor keeps seven of
 * the inflated views as final fields. A concrete subclass supplies setViewModel, which attaches
 * the click handler that the layout's expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.ui.CommentReplyDialog;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * Holds the handler that getViewModel returns. It stays null until something assigns it.
     */
    public CommentReplyDialog.ClickHandler mViewModel;
    public final ImageView avatarView;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView coverView;
    public final MaterialButton confirmButton;
    public final AppCompatEditText inputEdit;
    public final TextView hintView;
    public final View dividerView;

    /**
     * Only seven of the views passed in are kept as fields. The headerLayout, cardView and four
     * guideline arguments are accepted but not stored, so reach those views through the root.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout, CardView cardView, ImageView avatarView, Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3, ConstraintLayout contentLayout, ShapeableImageView coverView, MaterialButton confirmButton, AppCompatEditText inputEdit, TextView hintView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.hintView = hintView;
        this.dividerView = dividerView;
    }
    /**
     * Abstract, so a concrete binding implements it. getViewModel reflects the new handler only if
     * that implementation writes mViewModel.
     */
    public abstract void setViewModel(CommentReplyDialog.ClickHandler ViewModel);

    public CommentReplyDialog.ClickHandler getViewModel() {
        return mViewModel;
    }
}
