/*
 * Exposes the views of the item_community_similar_binder layout: an avatar image, a title, a
 * content text, a time text and a button. It also inflates that layout through DataBindingUtil.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final ShapeableImageView avatarImage;
    public final MaterialButton button;
    public final TextView contentText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /** The same views under their layout ids. */
    public final MaterialButton buy;
    public final AppCompatTextView desc;
    public final ShapeableImageView img;
    public final TextView newPrice;
    public final AppCompatTextView title;

    public ItemDetailBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatTextView appCompatTextView, ShapeableImageView shapeableImageView, TextView textView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.button = materialButton;
        this.titleText = appCompatTextView;
        this.avatarImage = shapeableImageView;
        this.contentText = textView;
        this.timeText = appCompatTextView2;
        // Each alias points at the same view as its partner: buy is button, desc is titleText, img
        // is avatarImage, newPrice is contentText, and title is timeText. A change made through
        // one name therefore shows under the other.
        this.buy = materialButton;
        this.desc = appCompatTextView;
        this.img = shapeableImageView;
        this.newPrice = textView;
        this.title = appCompatTextView2;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. The
        // result is the binding the library maps to this layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_community_similar_binder, root, attachToRoot);
    }
}
