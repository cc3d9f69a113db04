/*
 * Shows and hides a splash dialog over an activity that cannot be cancelled, with the installed
 * version name appended to its footer text. show posts dialog creation to the UI thread and keeps
 * the dialog and a weak activity reference in static fields. hide posts the dismissal to the UI
 * thread and falls back to the remembered activity when it is called with null. The calls are
 * expected in show-then-hide order; a hide before any show finds no dialog and does nothing.
 */
package com.taldavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import com.blankj.utilcode.util.SizeUtils;

public class SplashScreen {
    /**
     * Shared by show and hide, and cleared by hide once handled so that a second hide does
     * nothing.
     */
    private static Dialog mSplashDialog;
    /**
     * Held weakly so the splash does not keep the activity from being garbage-collected; hide uses
     * it when it is passed null.
     */
    private static WeakReference<Activity> mActivity;
    public static void show(final Activity activity, final int themeResId) {
        if (activity == null) return;
        mActivity = new WeakReference<Activity>(activity);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The activity may have started finishing between the call and this posted
                // runnable; a dialog created then would attach to a closing window.
                if (activity.isFinishing()) {
                    return;
                }
                mSplashDialog = new Dialog(activity, themeResId);
                mSplashDialog.setContentView(R.layout.launch_screen);
                TextView tv_version_detail = (TextView) mSplashDialog.findViewById(R.id.tv_version_detail);
                ImageView imageView = (ImageView)mSplashDialog.findViewById(R.id.iv_pic) ;
                // On API 21 and later the animated vector drawable is started; earlier versions
                // get a static logo sized to 120dp square.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    //21版本以及以上
                    imageView.setImageResource(R.drawable.launch_screen_animated_image);
                    Drawable drawable = imageView.getDrawable();
                    AnimatedVectorDrawable vectorDrawable = (AnimatedVectorDrawable) drawable;
                    vectorDrawable.start();
                }else {
                    //21以前版本
                    RelativeLayout.LayoutParams layoutParams = ( RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    //修改参数
                    layoutParams.width =  SizeUtils.dp2px(120);
                    layoutParams.height = SizeUtils.dp2px(120);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.icon_splash_logo);
                }

                // Base footer text with the installed versionName appended; if the package lookup
                // fails, the text ends at "v".
                String versionName = "© 2018 小特叔叔 微信公众号 v";

                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
                    versionName += packageInfo.versionName;

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                tv_version_detail.setText(versionName);

                // Back presses cannot close the dialog, so only hide removes it.
                mSplashDialog.setCancelable(false);

                if (!mSplashDialog.isShowing()) {
                    mSplashDialog.show();
                }
            }
        });
    }
    /**
     * Picks the fullscreen or normal splash style; the one-argument overload always uses the
     * normal style.
     */
    public static void show(Activity activity, final boolean fullScreen) {
    show(activity,fullScreen ? R.style.SplashScreen_Fullscreen : R.style.SplashScreen_SplashTheme);
    }
    public static void show(Activity activity) {show(activity,false);}
    public static void hide(Activity activity) {

        if (activity == null) {
            // splash hasn't been shown. if we have a reference to a
            // past activity we can use it to make the splash hide, though

            if (mActivity == null) {
                return;
            } else {
                activity = mActivity.get();
            }
        }

        // Both the argument and the weak reference can be null (splash never shown, or activity
        // collected), and then nothing is dismissed.
        if (activity == null) return;

        final Activity _activity = activity;

        _activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mSplashDialog != null && mSplashDialog.isShowing()) {
                    boolean isDestroyed = false;

                    // isDestroyed exists only from API 17, so on older versions only isFinishing
                    // is checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        isDestroyed = _activity.isDestroyed();
                    }

                    // A finishing or destroyed activity no longer has a usable window, so the
                    // dialog is dropped without calling dismiss.
                    if (!_activity.isFinishing() && !isDestroyed) {
                        mSplashDialog.dismiss();
                    }

                    // Cleared even when dismiss was skipped, so the next show starts fresh.
                    mSplashDialog = null;
                }
            }
        });
    }

}
