// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Nearby search over the POI data file of the run, named by the setting "panda.poi" (a system
 * property; by default stubs/sample-data/poi.json). The file is a JSON array of
 * {"name", "address", "tag", "latitude", "longitude"}. A place matches when one of the keywords
 * (joined by "$") is in its tag or name and its real distance from the centre is within the
 * radius; the nearest come first, a page at a time. The answer arrives later on the main thread.
 */
public class PoiSearch {

    public static final String DATA_SETTING = "panda.poi";
    private static final String DEFAULT_DATA = "stubs/sample-data/poi.json";
    private static final double EARTH_RADIUS = 6371000;

    private static class Place {
        String name;
        String address;
        String tag;
        double latitude;
        double longitude;
    }

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final PoiResult result = new PoiResult(find(option));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    private static List<PoiInfo> find(final PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (Place place : read()) {
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.address = place.address;
            info.location = new LatLng(place.latitude, place.longitude);
            if (matches(place, option.keyword) && distance(option.location, info.location) <= option.radius) {
                found.add(info);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(option.location, a.location), distance(option.location, b.location));
            }
        });
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
    }

    private static boolean matches(Place place, String keywords) {
        for (String keyword : keywords.split("\\$")) {
            if ((place.tag != null && place.tag.contains(keyword)) || place.name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    private static Place[] read() {
        File file = new File(System.getProperty(DATA_SETTING, DEFAULT_DATA));
        try {
            Place[] places = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Place[].class);
            return places == null ? new Place[0] : places;
        } catch (IOException e) {
            return new Place[0];
        }
    }
}
