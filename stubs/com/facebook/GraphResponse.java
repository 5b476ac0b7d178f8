// Stand-in for the Facebook SDK's com.facebook.GraphResponse (facebook-core): the answer to a
// GraphRequest, handed to its callback with the parsed data. For an invalid token the JSON object
// is null and the raw response holds the Graph API's error body.
package com.facebook;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final String rawResponse;
    private final JSONObject jsonObject;

    GraphResponse(GraphRequest request, String rawResponse, JSONObject jsonObject) {
        this.request = request;
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{Response: responseCode: " + (jsonObject == null ? 400 : 200) + ", graphObject: " + jsonObject + "}";
    }
}
