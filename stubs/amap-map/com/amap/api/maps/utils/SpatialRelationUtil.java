// Stands in for AMap's spatial helper (com.amap.api.maps.utils.SpatialRelationUtil).
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * The point of the polyline nearest to the given one, with the index of the segment's first point
     * it lies on (segments are treated as straight in degrees).
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty()) return null;
        Pair<Integer, LatLng> best = new Pair<>(0, points.get(0));
        float bestDistance = AMapUtils.calculateLineDistance(points.get(0), point);
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double dx = b.longitude - a.longitude, dy = b.latitude - a.latitude;
            double t = dx == 0 && dy == 0 ? 0 : ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / (dx * dx + dy * dy);
            t = Math.max(0, Math.min(1, t));
            LatLng nearest = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            float distance = AMapUtils.calculateLineDistance(nearest, point);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Pair<>(i, nearest);
            }
        }
        return best;
    }
}
