/*
 * View-binding holder for a layout whose root is a CardView containing an AliyunPlayView. Both
 * inflate() overloads end in bind(), which wraps an existing view tree, so inflating and binding
 * share one lookup path.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.taldavan.ui.view.AliyunPlayView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class AliyunPlayBinding3 implements ViewBinding {

    public final AliyunPlayView aliyunPlay;

    public final CardView root;

    public AliyunPlayBinding3(CardView root, AliyunPlayView playView) {
        this.root = root;
        this.aliyunPlay = playView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static AliyunPlayBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AliyunPlayBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching and then added by hand below. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_communtiy_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AliyunPlayBinding3 bind(@NonNull View rootView) {
        // The root must be a CardView or the cast throws a ClassCastException. The player view is
        // cast straight from findViewById with no missing-view check here.
        return new AliyunPlayBinding3((CardView) rootView, (AliyunPlayView) rootView.findViewById(R.id.aliyunPlay));
    }
}
