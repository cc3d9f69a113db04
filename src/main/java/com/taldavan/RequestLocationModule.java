/*
 * Lets JavaScript open system settings screens (this app's details page, general settings and
 * location sources) and ask whether the GPS provider is on, with the answer returned through a
 * callback. Each screen is launched from the application context rather than an activity, which is
 * why every intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.taldavan;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RequestLocationModule extends ReactContextBaseJavaModule {

    public RequestLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void launchAppSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI is fixed, so the details page always shows com.taldavan.
        Uri uri = Uri.parse("package:com.taldavan");
        intent.setData(uri);
        getReactApplicationContext().startActivity(intent);
    }

    @ReactMethod
    public void launchSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);
    }

    @ReactMethod
    public void launchLocationSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getReactApplicationContext().startActivity(intent);
    }

    @ReactMethod
    public void isGPSEnabled(Callback callback) {
        boolean enabled = false;
        LocationManager locationManager = (LocationManager) getReactApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so network location being on still reports false.
        enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        callback.invoke(enabled);
    }


    @Override
    public String getName() {
        // JS reaches this module as RequestLocation, not by its class name.
        return "RequestLocation";
    }
}
