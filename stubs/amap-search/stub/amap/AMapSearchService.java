// Part of the stand-in for AMap's search service (com.amap.api:search), whose servers can't be had
// here: how the stand-in's PoiSearch and Inputtips ask the service. A search is an HTTP GET on the
// service's host; when the system property taldavan.server names a server (the server stand-in, which
// answers it from the places it stores), the request goes there, naming the host it meant in
// X-Original-Host. Answers are JSON: "pois" and "count" for place searches, "tips" for input tips.
package stub.amap;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AMapSearchService {
    public static final String HOST = "restsdk.amap.com";

    private AMapSearchService() {
    }

    /** Asks the service [path] with [params]; its JSON answer, or an AMapException when it can't be had. */
    public static JSONObject get(String path, Map<String, String> params) throws AMapException {
        StringBuilder url = new StringBuilder(System.getProperty("taldavan.server", "https://" + HOST)).append(path);
        char separator = '?';
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() == null) continue;
                url.append(separator).append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestProperty("X-Original-Host", HOST);
            // Only the HTTP status is checked, so an answer whose JSON "status" is "0", as AMap's
            // web service gives for a failed request, comes back as an ordinary result with no
            // pois or tips.
            if (connection.getResponseCode() != 200) throw new AMapException("http " + connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new AMapException(e.toString());
        }
    }

    /** "longitude,latitude" as a point; null when there is none. */
    public static LatLonPoint point(String location) {
        if (location == null || !location.contains(",")) return null;
        String[] parts = location.split(",");
        return new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    public static PoiItem poi(JSONObject json) {
        PoiItem item = new PoiItem(json.optString("id"), point(json.optString("location")), json.optString("name"), json.optString("address"));
        // AMap's web service can give an empty field as an empty JSON array rather than a string,
        // and optString then yields the text "[]" in place of a value.
        item.setTel(json.optString("tel"));
        item.setAdName(json.optString("district"));
        item.setAdCode(json.optString("adcode"));
        item.setTypeCode(json.optString("typecode"));
        item.setDistance(json.optInt("distance", -1));
        return item;
    }

    public static Tip tip(JSONObject json) {
        Tip tip = new Tip();
        tip.setID(json.optString("id"));
        tip.setName(json.optString("name"));
        tip.setDistrict(json.optString("district"));
        tip.setAdcode(json.optString("adcode"));
        tip.setAddress(json.optString("address"));
        tip.setTypeCode(json.optString("typecode"));
        tip.setPostion(point(json.optString("location")));
        return tip;
    }
}
