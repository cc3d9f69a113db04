/*
 * Finds the six text entries of the popup_maplist layout under its LinearLayout root and keeps
 * them as fields for callers to wire up. Either inflate path ends in bind, which does the id
 * lookups. getRoot hands back that same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of the sheet that picks the map app a route is opened in.
 */
public final class PopupMaplistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView google;

    @NonNull
    public final TextView gaode;

    @NonNull
    public final TextView baidu;

    @NonNull
    public final TextView tengxun;

    @NonNull
    public final TextView send_car;

    @NonNull
    public final TextView cancel;

    private PopupMaplistBinding(@NonNull LinearLayout rootView, @NonNull TextView google, @NonNull TextView gaode, @NonNull TextView baidu, @NonNull TextView tengxun, @NonNull TextView send_car, @NonNull TextView cancel) {
        this.rootView = rootView;
        this.google = google;
        this.gaode = gaode;
        this.baidu = baidu;
        this.tengxun = tengxun;
        this.send_car = send_car;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMaplistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMaplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout root itself, while
        // a non-null parent still supplies its layout params. Attaching is done by hand below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_maplist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMaplistBinding bind(@NonNull View rootView) {
        // rootView must be the layout's LinearLayout or the cast throws. Each field holds whatever
        // findViewById returns for its id under that root.
        return new PopupMaplistBinding((LinearLayout) rootView, (TextView) rootView.findViewById(R.id.google), (TextView) rootView.findViewById(R.id.gaode), (TextView) rootView.findViewById(R.id.baidu), (TextView) rootView.findViewById(R.id.tengxun), (TextView) rootView.findViewById(R.id.send_car), (TextView) rootView.findViewById(R.id.cancel));
    }
}
