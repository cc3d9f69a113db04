// Stands in for AMap's input tips (com.amap.api.services.help.Inputtips), whose service can't be had
// here: the tips for the query's keyword come from the search service stand-in (stub.amap.AMapSearchService).
// InputtipsQuery and Tip stay AMap's own.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.amap.AMapSearchService;

public final class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private InputtipsQuery query;

    /**
     * Nothing here sets the listener or asks for tips asynchronously, which AMap's Inputtips does
     * through setInputtipsListener and requestInputtipsAsyn.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    /** Asks for the tips at once (blocking). */
    public List<Tip> requestInputtips() throws AMapException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", query.getKeyword());
        params.put("city", query.getCity());
        JSONArray found = AMapSearchService.get("/v3/assistant/inputtips", params).optJSONArray("tips");
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; found != null && i < found.length(); i++) tips.add(AMapSearchService.tip(found.optJSONObject(i)));
        return tips;
    }
}
