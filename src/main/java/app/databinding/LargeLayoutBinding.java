/*
 * Abstract binding that keeps references to nineteen views of one screen: five LinearLayouts,
 * three RelativeLayouts, a ConstraintLayout, two ImageViews, five TextViews, two plain Views and a
 * RecyclerView. It declares no bindable variables, so it only gives callers typed access to these
 * views. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LargeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View setting;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final LinearLayout clearKey;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final LinearLayout key1;
    @NonNull
    public final LinearLayout key2;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final View back;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView hisitory;
    @NonNull
    public final TextView key1Note;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView key2Note;
    @NonNull
    public final TextView text5;

    public final LinearLayout addKey;

    /**
     * Each parameter is stored in the order given. The first LinearLayout becomes addKey, the
     * first RelativeLayout becomes root, the first plain View becomes back and the last becomes
     * setting. textView through textView5 become hisitory, key1Note, text3, key2Note and text5.
     */
    public LargeLayoutBinding(Object obj, View view, int i2, LinearLayout linearLayout, RelativeLayout relativeLayout, View view2, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout3, ImageView imageView, TextView textView2, TextView textView3, LinearLayout linearLayout4, ImageView imageView2, TextView textView4, TextView textView5, RecyclerView recyclerView, LinearLayout linearLayout5, View view3) {
        super(obj, view, i2);
        this.addKey = linearLayout;
        this.root = relativeLayout;
        this.back = view2;
        this.clearKey = linearLayout2;
        this.layout2 = relativeLayout2;
        this.layout3 = relativeLayout3;
        this.contentLayout = constraintLayout;
        this.hisitory = textView;
        this.key1 = linearLayout3;
        this.image1 = imageView;
        this.key1Note = textView2;
        this.text3 = textView3;
        this.key2 = linearLayout4;
        this.image2 = imageView2;
        this.key2Note = textView4;
        this.text5 = textView5;
        this.recycler = recyclerView;
        this.layout6 = linearLayout5;
        this.setting = view3;
    }
}
