/*
 * Binds one text view to a CommunityCommentBean and a selected flag; both setters are left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.CommunityCommentBean;

public abstract class CommunityCommentItemBinding2 extends ViewDataBinding {
    protected CommunityCommentBean mComment;
    /**
     * This is a boxed Boolean that starts unset, so getSelected can return null, and unboxing the
     * result without a check would throw.
     */
    public Boolean isSelected;
    public final MaterialTextView textView;

    public abstract void setComment(CommunityCommentBean communityCommentBean);

    public abstract void setSelected(Boolean bool);

    public CommunityCommentBean getComment() {
        return mComment;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public CommunityCommentItemBinding2(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.textView = materialTextView;
    }
}
