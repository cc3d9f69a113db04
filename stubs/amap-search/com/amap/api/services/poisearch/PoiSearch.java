// Stands in for AMap's place search (com.amap.api.services.poisearch.PoiSearch), whose service can't be
// had here: a keyword search, or a search around the bound's centre, answered by the search service
// stand-in (stub.amap.AMapSearchService). PoiResult and PoiItem stay AMap's own.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.amap.AMapSearchService;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        /**
         * Nothing here ever calls this, since this stub has no search by id, while AMap calls it
         * with the result of searchPOIIdAsyn.
         */
        void onPoiItemSearched(PoiItem item, int code);
    }

    /** What to look for: a keyword and a category (both may be empty), and the page of results. */
    public static class Query implements Cloneable {
        /**
         * The class implements Cloneable but has no clone() of its own here, so callers can't copy
         * a query, while AMap's Query offers a public clone().
         */
        private final String keyword;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** Where to look: within [range] metres of [center]. */
    public static class SearchBound implements Cloneable {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches at once (blocking): the page the query asks for. */
    public PoiResult searchPOI() throws AMapException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", query.getQueryString());
        params.put("types", query.getCategory());
        params.put("city", query.getCity());
        params.put("page", String.valueOf(query.getPageNum()));
        params.put("offset", String.valueOf(query.getPageSize()));
        if (bound != null) {
            params.put("location", bound.getCenter().getLongitude() + "," + bound.getCenter().getLatitude());
            params.put("radius", String.valueOf(bound.getRange()));
        }
        JSONObject answer = AMapSearchService.get(bound != null ? "/v3/place/around" : "/v3/place/text", params);
        JSONArray found = answer.optJSONArray("pois");
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; found != null && i < found.length(); i++) pois.add(AMapSearchService.poi(found.optJSONObject(i)));
        // The result counts its pages from the page size and the number found.
        return PoiResult.createPagedResult(query, bound, Collections.emptyList(), Collections.emptyList(), query.getPageSize(), answer.optInt("count"), pois);
    }

    /** Searches on a thread of its own; the listener hears the result (code 1000) or the failure's code on the main thread. */
    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = searchPOI();
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final PoiResult answer = result;
            final int status = code;
            main.post(() -> {
                if (listener != null) listener.onPoiSearched(answer, status);
            });
        }, "PoiSearch").start();
    }
}
