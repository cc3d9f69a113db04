/*
 * Abstract binding for a draft entry that exposes an avatar image and title and content texts, and
 * holds the bound draft item. Subclasses implement setDraft; getDraft returns draftItem, which is
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taldavan.pojo.DraftsBean;

public abstract class DraftBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public DraftsBean.DraftBean draftItem;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * titleText takes the first TextView argument and contentText the second.
     */
    public DraftBinding(Object obj, View view, int i2, Guideline guideline, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.avatarImage = appCompatImageView;
        this.titleText = textView;
        this.contentText = textView2;
    }

    public abstract void setDraft(DraftsBean.DraftBean draftBean);

    public DraftsBean.DraftBean getDraft() {
        return draftItem;
    }
}
