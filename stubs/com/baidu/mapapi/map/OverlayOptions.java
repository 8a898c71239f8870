// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay draws: a marker or a circle. */
public abstract class OverlayOptions {
}
