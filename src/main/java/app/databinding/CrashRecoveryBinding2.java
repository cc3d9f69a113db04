/*
 * Wires the crash-recovery screen's button to a confirmation step. The constructor builds one
 * ItemClickListener, giving it this binding as its ItemClickCallback and the id 1, and
 * executeBindings attaches it to the button. In onItemClick, if setPresenter has supplied a
 * handler, a dialog opens on the handler's activity. Its positive button runs
 * CrashRecoveryActivityConfirmClosure, and its negative button uses
 * DialogDismissListener.INSTANCE. With no presenter, a click does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taldavan.R;
import com.taldavan.ui.activity.setting.CrashRecoveryActivity;
import com.taldavan.ui.activity.setting.CrashRecoveryActivityConfirmClosure;

import app.auth.dialog.DialogDismissListener;
import app.util.callback.ItemClickListener;
import com.taldavan.BR;

public class CrashRecoveryBinding2 extends CrashRecoveryBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Created once and reused by every bind pass, so the button always holds the same listener
     * object.
     */
    public final View.OnClickListener confirmClickListener;
    public long mDirtyFlags = -1;

    public CrashRecoveryBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, sViewIds));
    }

    private CrashRecoveryBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // Slot 1 (button) and slot 0 (root) come from binding tags, and the other eleven views
        // come from sViewIds. All thirteen are passed in the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArrMapBindings[2], (SwitchMaterial) objArrMapBindings[12], (TextView) objArrMapBindings[11], (Button) objArrMapBindings[1], (TextView) objArrMapBindings[10], (SwitchMaterial) objArrMapBindings[5], (TextView) objArrMapBindings[9], (TextView) objArrMapBindings[8], (CoordinatorLayout) objArrMapBindings[0], (ConstraintLayout) objArrMapBindings[4], (TextView) objArrMapBindings[6], (MaterialToolbar) objArrMapBindings[3], (TextView) objArrMapBindings[7]);
        this.button.setTag(null);
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll, since the first executeBindings attaches this final
        // field. onItemClick ignores the id it passes.
        this.confirmClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; bit 2 is kept for presenter changes.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CrashRecoveryActivity.BindingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.CrashRecoveryBinding
    public void setPresenter(@Nullable CrashRecoveryActivity.BindingHandler bindingHandler) {
        this.mPresenter = bindingHandler;
        synchronized (this) {
            // Sets only bit 2, which executeBindings does not test. The listener stays in place,
            // and onItemClick reads mPresenter when the button is clicked.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-refresh bit attaches the listener; a pass with j equal to 2, from
        // setPresenter alone, skips this step.
        if ((j & 4) != 0) {
            this.button.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        boolean z;
        // Read at click time, so the handler set most recently before the tap is the one used.
        CrashRecoveryActivity.BindingHandler bindingHandler = this.mPresenter;
        if (bindingHandler != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Ask before the repair runs; the positive button starts it.
            CrashRecoveryActivity activity = bindingHandler.getActivity();
            // The handler's activity serves as the dialog's context and is also passed to the
            // confirm closure. The title string is shown as written.
            new MaterialAlertDialogBuilder(activity)
                    .setTitle("\u52fe\u9009\u5730\u56fe\u4fee\u590d\u5c06\u91cd\u65b0\u4e0b\u8f7d\u6240\u6709\u7ad9\u70b9\u6570\u636e\uff0c\u662f\u5426\u786e\u5b9a\u4fee\u590d")
                    .setPositiveButton(R.string.confirm_text, new CrashRecoveryActivityConfirmClosure(activity))
                    .setNegativeButton(R.string.cancel, DialogDismissListener.INSTANCE).show();
        }
    }

    static {
        // Slots 2 to 12 for the views without expressions, so together with root slot 0 and button
        // slot 1 the array needs thirteen entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.scrollView, 4);
        sparseIntArray.put(R.id.repair, 5);
        sparseIntArray.put(R.id.title, 6);
        sparseIntArray.put(R.id.version, 7);
        sparseIntArray.put(R.id.repair_title, 8);
        sparseIntArray.put(R.id.repair_tip, 9);
        sparseIntArray.put(R.id.rclear_title, 10);
        sparseIntArray.put(R.id.clear_tip, 11);
        sparseIntArray.put(R.id.clear, 12);
    }
}
