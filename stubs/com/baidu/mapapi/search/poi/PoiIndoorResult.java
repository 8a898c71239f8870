// Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Answer of an indoor search (the stand-in makes none). */
public class PoiIndoorResult extends SearchResult {
}
