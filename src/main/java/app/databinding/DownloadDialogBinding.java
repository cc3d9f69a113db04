/*
 * Binds the app-update dialog, wiring the root layout, the action button and the retry button to
 * click handling that works on the fragment behind an AppUpdateFragment.BindingListener.
 * setViewModel only stores the listener and sets a bit. executeBindings attaches the three click
 * listeners on a full invalidation, and onItemClick resolves each click by id, reading whichever
 * listener is current at that moment. One id starts a download of the update file into the app
 * cache directory, and the other two run the fragment callback.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.liulishuo.okdownload.DownloadTask;
import com.taldavan.App;
import com.taldavan.R;

import app.update.ApkDownloadListener;
import app.update.AppUpdateFragment;
import app.update.AppUpdateViewModel;
import app.util.callback.ItemClickListener;

import java.io.File;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.taldavan.BR;

public class DownloadDialogBinding extends ProgressListBinding
        implements ItemClickListener.ItemClickCallback {
    /**
     * Slots 3 to 9 of the mapBindings array hold views known by id; slots 0 to 2 are the tagged
     * root and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.sl_describe, 4);
        sparseIntArray.put(R.id.describe, 5);
        sparseIntArray.put(R.id.ll_button, 6);
        sparseIntArray.put(R.id.ll_bottom, 7);
        sparseIntArray.put(R.id.progress, 8);
        sparseIntArray.put(R.id.progressText, 9);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener describeClickListener;
    public final View.OnClickListener cancelClickListener;

    /**
     * Bit 1 marks a new listener and bit 4 a full invalidation; only bit 4 drives any work in
     * executeBindings.
     */
    public long dirtyFlags;

    public DownloadDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private DownloadDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields: nothing in this binding observes LiveData.
        super(dataBindingComponent, view, 0,
                (MaterialButton) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[6], (MaterialButton) bindings[2],
                (LinearProgressIndicator) bindings[8], (TextView) bindings[9],
                (ScrollView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ConstraintLayout object = (ConstraintLayout) bindings[0];
        this.rootLayout = object;
        object.setTag(null);
        this.retryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Id 2 runs the callback, id 3 starts the download, and id 1 is the cancel path with the
        // force-update check.
        this.confirmClickListener = new ItemClickListener(this, 2);
        this.describeClickListener = new ItemClickListener(this, 3);
        this.cancelClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int viewId, View view) {
        // Every branch does nothing while no listener is set.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    AppUpdateFragment.BindingListener bindingListener = this.mViewModel;
                    if (bindingListener != null) {
                        // downloads the update into the cache directory, named after the last url segment
                        AppUpdateViewModel updateViewModel =
                                (AppUpdateViewModel) bindingListener.fragment.getViewModel();
                        String url = bindingListener.fragment.getUrl();
                        Objects.requireNonNull(updateViewModel);
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(url, "url");
                        // The file name is the text after the last slash: "files/app.apk" splits
                        // into ["files", "app.apk"] and gives "app.apk", while a url ending in a
                        // slash gives an empty name.
                        String fileName = (String) CollectionsKt.last(StringsKt.split(url,
                                new String[]{"/"}, false, 0));
                        Context context = App.getInstance();
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Prefers the external cache and falls back to the internal one; if both
                        // are null, no task is built and the click does nothing.
                        File cacheDir = context.getExternalCacheDir();
                        if (cacheDir == null) {
                            cacheDir = context.getCacheDir();
                        }
                        DownloadTask downloadTask;
                        if (cacheDir != null) {
                            Uri uri = Uri.fromFile(cacheDir);
                            Integer connectionCount = 1;
                            // The task targets the cache directory under fileName and is given
                            // connectionCount 1.
                            downloadTask = new DownloadTask(
                                    url,
                                    uri, 0,
                                    4096,
                                    16384,
                                    65536,
                                    2000, true,
                                    16, null,
                                    fileName,
                                    false, false, null, connectionCount, null);
                        } else {
                            downloadTask = null;
                        }
                        if (downloadTask != null) {
                            // enqueue runs the download in the background and reports to an
                            // ApkDownloadListener built on the update view model.
                            downloadTask.enqueue(new ApkDownloadListener(updateViewModel));
                        }
                    }
                }
            } else {
                AppUpdateFragment.BindingListener bindingListener = this.mViewModel;
                if (bindingListener != null) {
                    bindingListener.fragment.getCallback().invoke();
                }
            }
        } else {
            AppUpdateFragment.BindingListener bindingListener = this.mViewModel;
            if (bindingListener != null) {
                AppUpdateFragment fragment = bindingListener.fragment;
                // A forced update with a known url ignores the tap: forceUpdate true with url
                // "x.apk" does nothing, while forceUpdate true with an empty url still runs the
                // callback.
                if (!fragment.getForceUpdate() || fragment.getUrl().length() == 0) {
                    bindingListener.fragment.getCallback().invoke();
                }
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are set only on a full invalidation; setViewModel's bit 1 needs no view work
        // because the listener is read at click time.
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.confirmClickListener);
            this.rootLayout.setOnClickListener(this.cancelClickListener);
            this.retryButton.setOnClickListener(this.describeClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.dirtyFlags;

            if (l10 != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 4 so the next pass attaches the listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public void setViewModel(AppUpdateFragment.BindingListener bindingListener) {
        this.mViewModel = bindingListener;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppUpdateFragment.BindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int n10, Object object, int n11) {
        // No LiveData is registered, so there is never a field change to record.
        return false;
    }
}
