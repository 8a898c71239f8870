// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a TextureMapView: keeps its status, the location layer, markers and circles, draws
 * them over a plain background and hands taps to the listeners (a marker first, then the location
 * dot, else the map).
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** How near a tap must be to a marker or the location dot, in pixels. */
    private static final int TOUCH_RADIUS = 24;
    private static final int BACKGROUND = 0xFFE9EEF2;
    private static final int DOT = 0xFF3385FF;

    private final TextureMapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapStatus status = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private OnMapClickListener mapClickListener;
    private OnMyLocationClickListener myLocationClickListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    /**
     * Ignores the type in this stub, unlike the Baidu SDK, where it switches the base map, for
     * example to satellite.
     */
    public void setMapType(int type) {
    }

    /**
     * Does nothing in this stub, unlike the Baidu SDK, which shows a live traffic layer when this
     * is enabled.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Any options that are not a circle are cast to MarkerOptions here, unlike the Baidu SDK,
     * which also takes other overlay kinds such as polylines; a circle gets a plain Overlay, not a
     * circle object.
     */
    public Overlay addOverlay(OverlayOptions options) {
        view.invalidate();
        if (options instanceof CircleOptions) {
            circles.add((CircleOptions) options);
            return new Overlay();
        }
        Marker marker = new Marker((MarkerOptions) options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first (the stand-in's way to read what the map shows). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        canvas.drawColor(BACKGROUND);
        for (CircleOptions circle : circles) {
            Point c = projection.toScreenLocation(circle.center);
            float r = projection.metresToPixels(circle.radius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.fillColor);
            canvas.drawCircle(c.x, c.y, r, paint);
            if (circle.stroke != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.stroke.strokeWidth);
                paint.setColor(circle.stroke.color);
                canvas.drawCircle(c.x, c.y, r, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            drawIcon(canvas, projection.toScreenLocation(marker.getPosition()), marker.options.icon);
        }
        LatLng location = location();
        if (location != null) {
            drawIcon(canvas, projection.toScreenLocation(location),
                    locationConfiguration == null ? null : locationConfiguration.customMarker);
        }
    }

    private void drawIcon(Canvas canvas, Point at, BitmapDescriptor icon) {
        if (icon == null) {
            paint.setColor(DOT);
            canvas.drawCircle(at.x, at.y, TOUCH_RADIUS / 2f, paint);
        } else {
            Bitmap bitmap = icon.bitmap;
            canvas.drawBitmap(bitmap, at.x - bitmap.getWidth() / 2f, at.y - bitmap.getHeight() / 2f, null);
        }
    }

    private LatLng location() {
        return myLocationEnabled && locationData != null
                ? new LatLng(locationData.latitude, locationData.longitude) : null;
    }

    void tap(int x, int y) {
        Projection projection = getProjection();
        if (markerClickListener != null) {
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (near(projection.toScreenLocation(marker.getPosition()), x, y)
                        && markerClickListener.onMarkerClick(marker)) {
                    return;
                }
            }
        }
        LatLng location = location();
        if (myLocationClickListener != null && location != null
                && near(projection.toScreenLocation(location), x, y)) {
            myLocationClickListener.onMyLocationClick();
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    private static boolean near(Point point, int x, int y) {
        return Math.hypot(point.x - x, point.y - y) <= TOUCH_RADIUS;
    }
}
