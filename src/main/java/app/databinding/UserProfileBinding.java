package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.UserInfo;

/**
 * Profile header binding. setName and setUser are abstract and are implemented by the generated
 * subclass.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    public final ShapeableImageView shapeableImageView;
    public final MaterialButton materialButton;
    public final MaterialButton materialButton2;
    public final TextView textView;
    public final MaterialTextView materialTextView;
    /**
     * The last name set through setName. It is null until set.
     */
    public String name;
    public UserInfo user;

    /**
     * The barrier is passed in for layout mapping only and is not stored.
     */
    public UserProfileBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, Barrier barrier, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.shapeableImageView = shapeableImageView;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
        this.textView = textView;
        this.materialTextView = materialTextView;
    }

    public abstract void setName(String str);

    public abstract void setUser(UserInfo userInfo);
}
