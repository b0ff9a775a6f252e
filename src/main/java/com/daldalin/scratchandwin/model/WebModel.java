/*
 * Mutable holder for one site entry: id, title, url, point and timer. Each is a string stored by
 * its setter and returned unchanged by its getter. Values start null and are never parsed or
 * checked here.
 */
package com.daldalin.scratchandwin.model;

public class WebModel {
    private String id, title, url, point, timer;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getTimer() {
        return timer;
    }
}
