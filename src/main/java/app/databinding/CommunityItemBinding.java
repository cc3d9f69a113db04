/*
 * Abstract binding for one community list item. It exposes the avatar, the like and comment
 * buttons, and the name and time views, plus two bindable variables: the item's data bean and a
 * subtitle string. Concrete subclasses implement both setters, and the getters return whatever
 * those setters stored in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.CommunityDataBean;

public abstract class CommunityItemBinding extends ViewDataBinding {
    /**
     * The barrier argument is accepted to match the layout's view list but is not kept in a field.
     */
    public CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarView, Barrier barrier, MaterialButton likeButton, MaterialButton commentButton, TextView nameView, MaterialTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    protected CommunityDataBean mCommunityData;
    public final ShapeableImageView avatarView;
    public final MaterialButton likeButton;
    public final MaterialButton commentButton;
    public final TextView nameView;
    public final MaterialTextView timeView;
    protected String mSubtitle;

    public abstract void setCommunityData(CommunityDataBean communityData);

    public abstract void setSubtitle(String subtitle);

    public CommunityDataBean getCommunityData() {
        return mCommunityData;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
