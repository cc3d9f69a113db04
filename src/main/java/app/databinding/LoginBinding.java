/*
 * Abstract binding for the login screen that keeps seven of the fifteen views it receives, plus
 * one bindable click proxy. A concrete subclass implements setClickProxy, and getClickProxy
 * returns the protected mClickProxy field that setter stores.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * The titleView argument is stored as protocolTv, so code that reads protocolTv gets whatever
     * view was passed in that position.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agree, MaterialButton agreeButton, CheckBox agreeBox, MaterialButton loginButton, TextView phoneAnchor, MaterialButton phoneButton, MaterialButton wechatButton, ImageView logoView, LottieAnimationView bgView, TextView agreeSpot, TextView desView, TextView loginTips, TextView titleView, CoordinatorLayout rootLayout, TextView wechatAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBox = agreeBox;
        this.loginButton = loginButton;
        this.phoneButton = phoneButton;
        this.wechatButton = wechatButton;
        this.logoView = logoView;
        this.protocolTv = titleView;
        this.rootLayout = rootLayout;
    }

    public final CheckBox agreeBox;
    public final MaterialButton loginButton;
    public final MaterialButton phoneButton;
    public final MaterialButton wechatButton;
    /**
     * Null until the subclass setter has run.
     */
    protected LoginActivity.LoginClickProxy mClickProxy;
    public final ImageView logoView;
    public final TextView protocolTv;
    public final CoordinatorLayout rootLayout;

    public abstract void setClickProxy(LoginActivity.LoginClickProxy clickProxy);

    public LoginActivity.LoginClickProxy getClickProxy() {
        return mClickProxy;
    }
}
