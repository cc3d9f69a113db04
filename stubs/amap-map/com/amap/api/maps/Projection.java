// Stands in for AMap's projection (com.amap.api.maps.Projection): Web Mercator between coordinates and the
// view's pixels, and the region the view shows.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    /** Pixels the world spans at zoom 0. */
    static final double TILE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    private double scale() {
        return TILE * Math.pow(2, camera.zoom);
    }

    /**
     * The camera's tilt and bearing are ignored here; the real projection rotates and tilts with
     * them.
     */
    public Point toScreenLocation(LatLng point) {
        double s = scale();
        return new Point((int) Math.round(width / 2.0 + (worldX(point.longitude) - worldX(camera.target.longitude)) * s),
                (int) Math.round(height / 2.0 + (worldY(point.latitude) - worldY(camera.target.latitude)) * s));
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale();
        return new LatLng(latitude(worldY(camera.target.latitude) + (point.y - height / 2.0) / s),
                longitude(worldX(camera.target.longitude) + (point.x - width / 2.0) / s));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(nearLeft, farRight));
    }
}
