/*
 * Abstract binding for the crash recovery screen. It stores two switches, a tip text, a button,
 * the coordinator layout, the toolbar and a version text, and exposes a bindable presenter of type
 * CrashRecoveryActivity.BindingHandler. Several constructor arguments are not kept, and the kept
 * ones often take a different field name. Map them by position, not by name. Subclasses implement
 * setPresenter, and getPresenter reads back mPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taldavan.ui.activity.setting.CrashRecoveryActivity;

public abstract class CrashRecoveryBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial clear;

    @NonNull
    public final TextView clearTip;

    @NonNull
    public final Button button;

    @NonNull
    public final SwitchMaterial repair;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView version;

    /**
     * Stays null until a subclass's setPresenter assigns it.
     */
    @Bindable
    public CrashRecoveryActivity.BindingHandler mPresenter;

    /**
     * Argument to field mapping: autoSwitch becomes clear, titleView becomes clearTip,
     * recoverySwitch becomes repair, view becomes coordinatorLayout and messageView becomes
     * version. appBarLayout, postDescription, checkVersionDescription, textDescription, textSwitch
     * and labelView are dropped.
     */
    public CrashRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, SwitchMaterial autoSwitch, TextView titleView,
            Button button, TextView postDescription, SwitchMaterial recoverySwitch,
            TextView checkVersionDescription, TextView textDescription, CoordinatorLayout view,
            ConstraintLayout textSwitch, TextView labelView, MaterialToolbar toolbar, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = autoSwitch;
        this.clearTip = titleView;
        this.button = button;
        this.repair = recoverySwitch;
        this.coordinatorLayout = view;
        this.toolbar = toolbar;
        this.version = messageView;
    }

    public abstract void setPresenter(@Nullable CrashRecoveryActivity.BindingHandler presenter);

    public CrashRecoveryActivity.BindingHandler getPresenter() {
        return mPresenter;
    }
}
