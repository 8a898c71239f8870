// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Turns points into screen pixels and back: the map's centre sits in the middle of the view, and
 * zoom level z shows 2^(18-z) metres per pixel (4 m at zoom 16).
 */
public class Projection {

    private static final double METRES_PER_DEGREE = 111320;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    private double metresPerPixel() {
        return Math.pow(2, 18 - status.zoom);
    }

    private double metresPerDegreeLongitude() {
        return METRES_PER_DEGREE * Math.cos(Math.toRadians(status.target.latitude));
    }

    public Point toScreenLocation(LatLng point) {
        double x = (point.longitude - status.target.longitude) * metresPerDegreeLongitude() / metresPerPixel();
        double y = (point.latitude - status.target.latitude) * METRES_PER_DEGREE / metresPerPixel();
        return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 - y));
    }

    public LatLng fromScreenLocation(Point point) {
        double east = (point.x - width / 2.0) * metresPerPixel();
        double north = (height / 2.0 - point.y) * metresPerPixel();
        return new LatLng(status.target.latitude + north / METRES_PER_DEGREE,
                status.target.longitude + east / metresPerDegreeLongitude());
    }

    /** Pixels covered by a length in metres. */
    float metresToPixels(int metres) {
        return (float) (metres / metresPerPixel());
    }
}
