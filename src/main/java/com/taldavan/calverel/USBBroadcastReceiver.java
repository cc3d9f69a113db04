/*
 * Turns USB system broadcasts into calls on a single listener: device attached, device detached,
 * and the result of a permission request sent under a custom action string. Each handler reads the
 * UsbDevice extra and forwards it, and drops the event when the listener is unset.
 */
package com.taldavan.calverel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class USBBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by the owner before broadcasts arrive; while it is null, every event is ignored.
     */
    public UsbEventListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                UsbDevice deviceAttached = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (deviceAttached == null || listener == null) break;
                listener.onDeviceAttached(deviceAttached);
                break;

            case "com.taldavan.permission.USB_PERMISSION":
                UsbDevice deviceUSBPermissionIntent = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // The granted flag defaults to false, so a result intent without it counts as a
                // denial.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {//允许权限申请
                    if (deviceUSBPermissionIntent != null) {
                        if (listener == null) break;
                        listener.onPermissionGranted(deviceUSBPermissionIntent);
                    }
                } else {
                    //用户不同意
                    if (listener == null) break;
                    // Unlike the other paths, a denial is forwarded even when the device extra is
                    // missing, so the listener may receive null here.
                    listener.onPermissionDenied(deviceUSBPermissionIntent);
                }
                break;

            case UsbManager.ACTION_USB_DEVICE_DETACHED:
                UsbDevice deviceDetached = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (deviceDetached == null || listener == null) break;
                listener.onDeviceDetached(deviceDetached);
                break;
        }
    }

    /**
     * Each method is called from onReceive, once per matching intent, with the device taken from
     * the intent's EXTRA_DEVICE extra.
     */
    public interface UsbEventListener {

        /**
         * On device attached.
         *
         * @param usbDevice the usb device
         */
        void onDeviceAttached(UsbDevice usbDevice);

        /**
         * On permission granted.
         *
         * @param usbDevice the usb device
         */
        void onPermissionGranted(UsbDevice usbDevice);

        /**
         * Receives null when the permission result intent carried no device.
         */
        void onPermissionDenied(UsbDevice usbDevice);

        /**
         * On device detached.
         *
         * @param usbDevice the usb device
         */
        void onDeviceDetached(UsbDevice usbDevice);

    }
}
