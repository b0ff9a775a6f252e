/*
 * Mutable holder for one video entry: id, title, video_id, point and timer, all strings set and
 * read through plain accessors. Nothing is validated or converted here, and a field that was never
 * set reads back as null.
 */
package com.daldalin.scratchandwin.model;

public class Videomodel {
    private String id, title, video_id, point, timer;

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

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    /**
     * timer is kept as text, so any countdown length has to be parsed by whoever reads it.
     */
    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getTimer() {
        return timer;
    }
}
