/*
 * Abstract binding for a progress screen with a title, description, progress indicator and action
 * and retry buttons. It holds a listener from the update fragment as its view model. Subclasses
 * implement setViewModel; getViewModel returns mViewModel, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.update.AppUpdateFragment.BindingListener;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout llBottom;
    public final TextView title;
    public BindingListener mViewModel;
    public final TextView describe;
    public final MaterialButton retryButton;
    public final LinearProgressIndicator progress;
    public final LinearLayout llButton;

    /**
     * title is the third TextView argument, after the ScrollView, while describe is the first.
     * actionButton is the first MaterialButton and retryButton the second.
     */
    public ProgressListBinding(Object obj, View view, int i2, MaterialButton materialButton, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialButton materialButton2, LinearProgressIndicator linearProgressIndicator, TextView textView2, ScrollView scrollView, TextView textView3) {
        super(obj, view, i2);
        this.actionButton = materialButton;
        this.describe = textView;
        this.llBottom = linearLayout;
        this.llButton = linearLayout2;
        this.retryButton = materialButton2;
        this.progress = linearProgressIndicator;
        this.title = textView3;
    }

    public abstract void setViewModel(BindingListener bindingListener);

    public BindingListener getViewModel() {
        return mViewModel;
    }
}
