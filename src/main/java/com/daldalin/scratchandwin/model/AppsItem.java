/*
 * Holds one app entry read from a JSON object. The constructor copies seven string fields from it,
 * and the getters return them unchanged. Every field is final, so an item cannot change after it
 * is built.
 */
package com.daldalin.scratchandwin.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsItem {
    private final String app_id, app_name, url, appurl, details, image, points;

    /**
     * getString throws JSONException for an absent key, so a single missing field fails the whole
     * item. points stays a string and is not parsed here.
     */
    public AppsItem(JSONObject object) throws JSONException {
        app_id = object.getString("app_id");
        app_name = object.getString("app_name");
        url = object.getString("url");
        appurl = object.getString("appurl");
        details = object.getString("details");
        image = object.getString("image");
        points = object.getString("points");
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getUrl() {
        return url;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public String getPoints() {
        return points;
    }
}
