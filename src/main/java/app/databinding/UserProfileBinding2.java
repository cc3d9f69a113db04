/*
 * Abstract data-binding base for a profile layout exposing an avatar, name and bio text, and
 * follow, message and more buttons. It also holds a UserInfo variable set through an abstract
 * setUser. The constructor receives the layout's barrier and guidelines in its argument list and
 * copies only the six listed views to fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.UserInfo;

public abstract class UserProfileBinding2 extends ViewDataBinding {
  public final ShapeableImageView avatarView;

  public final TextView nameText;

  public final MaterialButton followButton;

  public final MaterialButton messageButton;

  public final TextView bioText;

  public final MaterialButton moreButton;

  public UserInfo mUser;

  public UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, Barrier buttonBarrier, TextView nameText,
      MaterialButton followButton, MaterialButton messageButton, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      TextView bioText, MaterialButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.bioText = bioText;
    this.moreButton = moreButton;
  }

  public abstract void setUser(UserInfo user);

  public UserInfo getUser() {
    // Returns mUser as last assigned; it is a public field that starts null, and nothing in this
    // class sets it.
    return mUser;
  }
}
