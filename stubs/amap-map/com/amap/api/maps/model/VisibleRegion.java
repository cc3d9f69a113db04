// Stands in for AMap's visible region (com.amap.api.maps.model.VisibleRegion).
package com.amap.api.maps.model;

public final class VisibleRegion {
    /**
     * Only the bounds are kept here, while AMap's region also holds its four corner points.
     */
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
