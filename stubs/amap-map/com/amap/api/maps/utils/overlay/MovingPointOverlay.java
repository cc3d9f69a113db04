// Stands in for AMap's smooth-move overlay (com.amap.api.maps.utils.overlay.MovingPointOverlay): moves a
// marker along a path, point by point, over the total duration, on the main thread.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds;
    private int index;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        index = 0;
        if (!this.points.isEmpty()) marker.setPosition(this.points.get(0));
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2) return;
        // Each point gets an equal share of the time and the marker jumps straight to it: 10 s
        // over 6 points is a jump every 2000 ms, where AMap glides the marker along the path.
        long step = Math.max(1L, totalDurationSeconds * 1000L / (points.size() - 1));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (index + 1 >= points.size()) return;
                index++;
                marker.setPosition(points.get(index));
                handler.postDelayed(this, step);
            }
        }, step);
    }

    public void stopMove() {
        handler.removeCallbacksAndMessages(null);
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }
}
