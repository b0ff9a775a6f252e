/*
 * Mutable holder for one redeem option, filled through setters. It keeps an id, title, image,
 * description, points and pointvalue, all as strings. Each field is null until its setter runs.
 */
package com.daldalin.scratchandwin.model;

public class RedeemModel {
    private String id, title, image, description, points, pointvalue;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * points and pointvalue are stored exactly as given, with no number check or conversion, so
     * any caller that needs numbers must parse them itself.
     */
    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setPointvalue(String pointvalue) {
        this.pointvalue = pointvalue;
    }

    public String getPointvalue() {
        return pointvalue;
    }
}
