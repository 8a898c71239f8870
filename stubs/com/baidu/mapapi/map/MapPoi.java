// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.map;

/** A place drawn on the base map itself; the stand-in's plain background has none. */
public class MapPoi {
}
