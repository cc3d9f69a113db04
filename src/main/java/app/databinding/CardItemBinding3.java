/*
 * Wraps the privacy_second layout as a ViewBinding with a CardView root. inflate builds the view
 * tree without attaching it and adds it to the parent only when asked. bind then looks up the
 * title, the description and the action button by ID once and keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class CardItemBinding3 implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView desc;
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView title;

    public CardItemBinding3(@NonNull CardView rootView, @NonNull TextView tag, @NonNull TextView actionButton, @NonNull TextView starButton, @NonNull MaterialButton actionButton1) {
        this.root = rootView;
        this.title = tag;
        this.desc = actionButton;
        this.actionButton = actionButton1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params. attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.privacy_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        return new CardItemBinding3((CardView) rootView, (TextView) rootView.findViewById(R.id.title), (TextView) rootView.findViewById(R.id.desc), (TextView) rootView.findViewById(R.id.None), (MaterialButton) rootView.findViewById(R.id.actionButton));
    }
}
