/*
 * Lets JavaScript compare the installed version code with one supplied from elsewhere, and then
 * download and install an update APK. checkUpdate records the given version name, which doUpdate
 * later puts in the download notification title, so checkUpdate is expected to run first.
 * Downloads go to the app's external Downloads directory, named "taldavan-release-" plus the URL's
 * last path segment. isApkExist and doUpdate derive the same name, so an APK that was already
 * fetched is installed directly. Installation uses a FileProvider URI on Android 7 and later, and
 * checks the permission to install unknown-source apps on Android 8 and later.
 */
package com.taldavan;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import androidx.core.content.FileProvider;
import android.widget.Toast;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

public class VersionManagerModule extends ReactContextBaseJavaModule {
    /**
     * Set only by checkUpdate and used only in the download notification title.
     */
    private String versionName;
    /**
     * Id of the most recently enqueued download; the completion receiver compares against it to
     * ignore every other finished download.
     */
    private long downloadId;

    /**
     * 获取应用版本名称
     */
    private String getAppVersionName(Context context) {
        String versionName = null;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }

    /**
     * 获取应用版本号
     */
    private int getAppVersionCode(Context context) {
        // Returns 0 when package info cannot be read, so any positive version code passed to
        // checkUpdate then counts as an update.
        int versionCode = 0;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    /**
     * 获取包信息
     */
    public PackageInfo getPackageInfo(Context context) {
        // Stays null if the lookup throws; both version getters treat null as unknown.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return packageInfo;
    }

    public VersionManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void versionName(Callback cb){
        cb.invoke(getAppVersionName(getReactApplicationContext()));
    }
    @ReactMethod
    public void isApkExist(String url,Callback cb){
        // Only the last segment after "/" is kept, so "a/b/app.apk" checks for
        // "taldavan-release-app.apk".
        String[] split = url.split("/");
        final String apkFileNameFromUrl = "taldavan-release-"+split[split.length-1];
        File file = new File(getReactApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileNameFromUrl);

        if(file.exists())
            cb.invoke(true);
        else
            cb.invoke(false);
    }

    @ReactMethod
    public void checkUpdate(String taldavanVersion,int versionCode,int forceUpdateVersion,Callback cb){
        boolean hasUpdate = false;
        boolean hasForceUpdate = false;
        this.versionName = taldavanVersion;
        int appVersionCode = getAppVersionCode(getReactApplicationContext());
        // Example: installed 10, offered 12, force threshold 11 gives an update that is also
        // forced because 10 < 11; a threshold of 10 gives an optional update. A forced update is
        // reported only when an update exists.
        if(versionCode > appVersionCode){
            hasUpdate = true;
            if(appVersionCode < forceUpdateVersion)
                hasForceUpdate = true;
        }
        cb.invoke(hasUpdate,hasForceUpdate);
    }

    @ReactMethod
    public void doUpdate(String url){
        String[] split = url.split("/");
        final String apkFileNameFromUrl = "taldavan-release-"+split[split.length-1];
        File file = new File(getReactApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileNameFromUrl);
        // A file with this name that already exists is installed immediately and no download
        // starts.
        if(file.exists())
            doInstall(file);
        else {
            final DownloadManager dManager = (DownloadManager) getReactApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request rq = new DownloadManager.Request(uri);
            String appVersionName = getAppVersionName(getReactApplicationContext());
            rq.setTitle("小特V" + versionName + "正在下载");
            rq.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // Saves into the same directory and file name that the existence check and the
            // receiver compute.
            rq.setDestinationInExternalFilesDir(getReactApplicationContext(), Environment.DIRECTORY_DOWNLOADS, apkFileNameFromUrl);
            downloadId = dManager.enqueue(rq);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Receives every download-complete broadcast, so it relies on the downloadId
            // comparison to react only to this app's latest request.
            BroadcastReceiver br = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    if (downloadId == id) {
                        final File file = new File(getReactApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileNameFromUrl);
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The authority must match a FileProvider configured for the app, or
                            // getUriForFile throws.
                            Uri fileUri = FileProvider.getUriForFile(context, "com.taldavan.fileProvider", file);
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            it.setDataAndType(fileUri, "application/vnd.android.package-archive");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Without the permission, the user is sent to the settings page
                                // and this install attempt ends; a later doUpdate finds the file
                                // and installs it directly.
                                boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                                if(!haveInstallPermission){
                                    Toast.makeText(context, "小特需要您允许安装未知来源应用才能正常升级", Toast.LENGTH_LONG).show();
                                    startInstallPermissionSettingActivity(context);
                                    return;
                                }
                            }
                            context.startActivity(it);



                        } else {
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(it);

                        }

                    }
                }
            };
            // Registered on the application context, so the receiver does not depend on any
            // activity being alive when the download finishes.
            getReactApplicationContext().registerReceiver(br, filter);
        }
    }
    private void startInstallPermissionSettingActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK is added because the context may be the application rather than
        // an activity.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private void doInstall(File file){

        Context activity = getReactApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0 以上才需要进行处理
            Uri fileUri = FileProvider.getUriForFile(activity, "com.taldavan.fileProvider", file);
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //不确定是否需要添加这条读取权限代码
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            it.setDataAndType(fileUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                if(!haveInstallPermission){
                    Toast.makeText(activity, "小特需要您允许安装未知来源应用才能正常升级", Toast.LENGTH_LONG).show();
                    startInstallPermissionSettingActivity(activity);
                    return;
                }
            }
            activity.startActivity(it);
        } else {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);

        }
    }

    @Override
    public String getName() {
        // JS reaches this module as VersionManager.
        return "VersionManager";
    }
}
