/*
 * Binds the login screen and routes clicks on four of its views to a
 * LoginActivity.LoginClickProxy. The constructor maps fifteen views, builds four ItemClickListener
 * callbacks numbered 1 to 4, and calls invalidateAll(), whose bit 2 makes the next
 * executeBindings() attach those callbacks to the login, logo, phone and WeChat views. Clicks come
 * back to onItemClick with the callback's number and act through the proxy set by setClickProxy,
 * so a click does nothing while no proxy is set. dirtyFlags is read and written only inside
 * synchronized(this).
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.login.LoginActivity;
import com.taldavan.ui.activity.login.LoginActivityLoginClickProxyLoginWithWxClosure;
import com.taldavan.ui.activity.login.LoginActivityLoginClickProxyLoginWithWxClosure2;
import com.taldavan.ui.activity.login.MobileLoginActivity2;
import com.taldavan.utils.ShowToast;
import com.taldavan.utils.WxFactory;
import app.util.callback.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;

public class LoginBinding2 extends LoginBinding implements ItemClickListener.ItemClickCallback {
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback4;
    public long dirtyFlags;
    /**
     * Only slots 5 to 14 are mapped by id; slots 0 to 4 are not in this map, so mapBindings fills
     * them from the views' binding tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.lottie, 5);
        sViewIds.put(R.id.bottom_bg, 6);
        sViewIds.put(R.id.welcome_tv, 7);
        sViewIds.put(R.id.en, 8);
        sViewIds.put(R.id.phoneNum, 9);
        sViewIds.put(R.id.changePhone, 10);
        sViewIds.put(R.id.phoneServiceProvider, 11);
        sViewIds.put(R.id.other, 12);
        sViewIds.put(R.id.check, 13);
        sViewIds.put(R.id.protocolTv, 14);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 sizes the array for slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order must follow LoginBinding's constructor; swapping two slots of the
        // same type would still compile but put the wrong view in a field.
        super(bindingComponent, root, 0, (ImageView) objects[6], (MaterialButton) objects[10], (CheckBox) objects[13], (MaterialButton) objects[1], (TextView) objects[8], (MaterialButton) objects[3], (MaterialButton) objects[2], (ImageView) objects[4], (LottieAnimationView) objects[5], (TextView) objects[12], (TextView) objects[9], (TextView) objects[11], (TextView) objects[14], (CoordinatorLayout) objects[0], (TextView) objects[7]);
        // All bits set until invalidateAll() narrows them, so nothing is counted as bound yet.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings matched on the tagged views.
        this.loginButton.setTag(null);
        this.phoneButton.setTag(null);
        this.wechatButton.setTag(null);
        this.wechatButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries its number back to onItemClick; executeBindings() puts 1 on
        // loginButton, 2 on logoView, 3 on phoneButton and 4 on wechatButton.
        this.callback4 = new ItemClickListener(this, 4);
        this.callback2 = new ItemClickListener(this, 2);
        this.callback3 = new ItemClickListener(this, 3);
        this.callback1 = new ItemClickListener(this, 1);
        // The callbacks must exist before this call, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything", and it is the only bit executeBindings() reads.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.LoginBinding
    public void setClickProxy(LoginActivity.LoginClickProxy ClickProxy) {
        // A null proxy is accepted; onItemClick then ignores every click.
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Bit 1 marks the proxy as changed; executeBindings() never reads it because clicks read this.mClickProxy
            // when they happen.
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that clickProxy changed.
        notifyPropertyChanged(BR.clickProxy);
        // Schedules a pass, but with only bit 1 set it attaches nothing, since 1 & 2 is 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((LoginActivity.LoginClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setter running during the
            // pass marks the binding dirty again instead of being lost. For example,
            // invalidateAll() sets 2 and setClickProxy() makes it 3; 3 & 2 is nonzero, so the four
            // listeners are attached.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only when all bindings were invalidated.
        if ((dirtyFlags & 2) != 0) {
            this.loginButton.setOnClickListener(this.callback1);
            this.phoneButton.setOnClickListener(this.callback3);
            this.logoView.setOnClickListener(this.callback2);
            this.wechatButton.setOnClickListener(this.callback4);
        }
    }

    // Source ids match the callbacks created in the constructor.
    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Callback 1, the login button, closes the login activity.
                LoginActivity.LoginClickProxy loginClickProxy = this.mClickProxy;
                if (loginClickProxy != null) {
                    loginClickProxy.activity.finish();
                    return;
                }
                return;
            case 2:
                LoginActivity.LoginClickProxy loginClickProxy2 = this.mClickProxy;
                if (loginClickProxy2 != null) {
                    // Callback 2, the logo view, asks the activity's auth helper for a login
                    // token, passing the activity and 0.
                    loginClickProxy2.activity.getAuthHelper().getLoginToken(loginClickProxy2.activity, 0);
                    return;
                }
                return;
            case 3:
                LoginActivity.LoginClickProxy loginClickProxy3 = this.mClickProxy;
                if (loginClickProxy3 != null) {
                    // Callback 3, the phone button, reads the agreement checkbox through the
                    // activity's own binding rather than through a field of this binding.
                    CheckBox checkBox = ((LoginBinding) loginClickProxy3.activity.getDataBinding()).agreeBox;
                    if (!checkBox.isChecked()) {
                        // An unchecked box shows a short toast asking the user to read and tick
                        // the page agreement first, and the screen stays where it is.
                        String str = "请先阅读并勾选页面协议";
                        ShowToast.Type type = ShowToast.Type.Warning;
                        ShowToast.Gravity gravity = ShowToast.Gravity.TOP;
                        // If showing the toast throws, the exception is only printed, and the
                        // click still ends without navigating.
                        try {
                            ShowToast.Type type2 = ShowToast.Type.Default;
                            ShowToast.Gravity defaultGravity = ShowToast.Gravity.Bottom;
                            ToastUtils.showShort(str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    LoginActivity activity = loginClickProxy3.activity;
                    // A checked box opens the mobile login screen with an explicit intent.
                    activity.startActivity(new Intent(activity, MobileLoginActivity2.class));
                    return;
                }
                return;
            case 4:
                LoginActivity.LoginClickProxy loginClickProxy4 = this.mClickProxy;
                if (loginClickProxy4 != null) {
                    // Callback 4, the WeChat button, runs the same agreement check before passing
                    // two closures bound to the proxy to WxFactory.
                    CheckBox checkBox2 = ((LoginBinding) loginClickProxy4.activity.getDataBinding()).agreeBox;
                    if (!checkBox2.isChecked()) {
                        String str2 = "请先阅读并勾选页面协议";
                        ShowToast.Type type3 = ShowToast.Type.Warning;
                        ShowToast.Gravity gravity2 = ShowToast.Gravity.TOP;
                        try {
                            ShowToast.Type type4 = ShowToast.Type.Default;
                            ShowToast.Gravity defaultGravity2 = ShowToast.Gravity.Bottom;
                            ToastUtils.showShort(str2);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return;
                    }
                    WxFactory.getInstance().launchIfInstalled(new LoginActivityLoginClickProxyLoginWithWxClosure(loginClickProxy4), new LoginActivityLoginClickProxyLoginWithWxClosure2(loginClickProxy4));
                    return;
                }
                return;
            default:
                // Unknown source ids are ignored.
                return;
        }
    }
}
