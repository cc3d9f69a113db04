// Stands in for AMap's camera change (com.amap.api.maps.CameraUpdate) and its factory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public abstract class CameraUpdate {
    /** The camera after this change, for a view of the given size in pixels. */
    abstract CameraPosition apply(CameraPosition camera, int width, int height);

    static CameraUpdate of(final LatLng target, final Float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                return new CameraPosition(target != null ? target : camera.target, zoom != null ? zoom : camera.zoom, camera.tilt, camera.bearing);
            }
        };
    }

    /** Centres the bounds and zooms so they fill the view less the padding. */
    static CameraUpdate bounds(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
                double y1 = Projection.worldY(bounds.northeast.latitude), y2 = Projection.worldY(bounds.southwest.latitude);
                LatLng center = new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2));
                int w = width - left - right, h = height - top - bottom;
                if (w <= 0 || h <= 0 || x2 <= x1 || y2 <= y1) return new CameraPosition(center, camera.zoom, camera.tilt, camera.bearing);
                double scale = Math.min(w / (x2 - x1), h / (y2 - y1)) / Projection.TILE;
                float zoom = (float) Math.max(3, Math.min(20, Math.log(scale) / Math.log(2)));
                return new CameraPosition(center, zoom, camera.tilt, camera.bearing);
            }
        };
    }
}
