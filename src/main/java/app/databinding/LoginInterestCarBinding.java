/*
 * Abstract binding for the interest car login screen. It stores five MaterialButtons in argument
 * order and exposes a bindable presenter of type LoginInterestCarActivity.InterestCarHandler. The
 * titleView argument is not kept. Subclasses implement setPresenter, and getPresenter returns
 * mPresenter, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.LoginInterestCarActivity;

public abstract class LoginInterestCarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @Bindable
    public LoginInterestCarActivity.InterestCarHandler mPresenter;

    /**
     * The five buttons fill firstButton to fifthButton in the order given; the sixth view argument
     * is dropped.
     */
    public LoginInterestCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
            MaterialButton fourthButton, MaterialButton fifthButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    public abstract void setPresenter(
            @Nullable LoginInterestCarActivity.InterestCarHandler presenter);

    public LoginInterestCarActivity.InterestCarHandler getPresenter() {
        return mPresenter;
    }
}
