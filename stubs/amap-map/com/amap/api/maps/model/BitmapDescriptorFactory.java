// Stands in for AMap's marker image factory (com.amap.api.maps.model.BitmapDescriptorFactory).
package com.amap.api.maps.model;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(ActivityThread.currentApplication().getResources(), resourceId));
    }

    /** The view drawn as it looks now, at its measured size. */
    public static BitmapDescriptor fromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
