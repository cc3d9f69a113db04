/*
 * Binds a user header made of an avatar and two texts, with a name string and a UserInfo as layout
 * variables held in protected fields. The setters are abstract and the getters read the fields.
 * The static inflate goes through DataBindingUtil with the item_search_result_user layout, so the
 * object returned is whichever binding class that layout is generated into.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.UserInfo;

public abstract class UserInfoHeaderBinding extends ViewDataBinding {
    public final ShapeableImageView shapeableImageView;
    public final TextView textView;
    public final TextView textView2;
    protected String mName;
    protected UserInfo mUser;

    /**
     * The first TextView argument becomes textView and the second textView2, so their order
     * decides which text each field reaches.
     */
    public UserInfoHeaderBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, TextView textView, Guideline guideline, TextView textView2, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.shapeableImageView = shapeableImageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public abstract void setName(String str);

    public abstract void setUser(UserInfo userInfo);

    public String getName() {
        return mName;
    }

    public UserInfo getUser() {
        return mUser;
    }

    @NonNull
    public static UserInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic return type is inferred as UserInfoHeaderBinding, so a layout bound to
        // another binding class fails with a ClassCastException at this return.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_result_user, root, attachToRoot);
    }
}
