/*
 * Abstract binding for a comment input form: an edit field, a submit button, two check boxes and a
 * divider, plus a view-model and a click handler that subclasses set. The getters return the
 * fields that the subclass setters fill, and the constructor fixes the views once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.ui.fragment.community.CommunityComment2;
import com.taldavan.ui.fragment.community.CommunityCommentViewModel;

public abstract class CommentEditBinding extends ViewDataBinding {
    public abstract void setViewModel(CommunityCommentViewModel communityCommentViewModel);

    public abstract void setClickHandler(CommunityComment2.Click click);

    /**
     * Returns mViewModel as last stored. It is null until something assigns it.
     */
    public CommunityCommentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns mClickHandler, which is null until the subclass setter or other code assigns it.
     */
    public CommunityComment2.Click getClickHandler() {
        return mClickHandler;
    }

    protected CommunityComment2.Click mClickHandler;
    public final MaterialCheckBox error;
    public final AppCompatEditText inputEdit;
    public final MaterialButton submitButton;
    public final MaterialCheckBox succ;
    /** The success box (succ), as the sheet's click binding reads it. */
    public final MaterialCheckBox succCheckBox;
    public final View divider;

    public CommunityCommentViewModel mViewModel;

    public CommentEditBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, MaterialCheckBox check, Guideline start, Guideline end, Guideline top, Guideline bottom, MaterialButton confirm, AppCompatEditText inputEdit2, MaterialButton submitButton2, MaterialCheckBox checkBox2, View divider2) {
        super(bindingComponent, root, localFieldCount);
        // error receives the first check box argument (check) and succ the last (checkBox2), so
        // swapping these arguments swaps which box each name reaches.
        this.error = check;
        this.inputEdit = inputEdit2;
        this.submitButton = submitButton2;
        this.succ = checkBox2;
        this.succCheckBox = checkBox2;
        this.divider = divider2;
    }
}
