/*
 * Holds one history entry as plain strings: amount, remarks, date, type, id and offer type, read
 * and written through getters and setters. The three constructors fill every field, no field, or
 * only the id; any field left unset stays null.
 */
package com.daldalin.scratchandwin.model;

public class Item_history {
    String tvAmt;
    String Offer_type;
    String tvRemarks;
    String tvDate;
    String type;
    String id;

    public String getOffer_type() {
        return Offer_type;
    }

    public void setOffer_type(String offer_type) {
        Offer_type = offer_type;
    }

    public String getTvAmt() {
        return tvAmt;
    }

    public void setTvAmt(String tvAmt) {
        this.tvAmt = tvAmt;
    }

    public String getTvRemarks() {
        return tvRemarks;
    }

    public void setTvRemarks(String tvRemarks) {
        this.tvRemarks = tvRemarks;
    }

    public String getTvDate() {
        return tvDate;
    }

    public void setTvDate(String tvDate) {
        this.tvDate = tvDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The arguments come in a different order from the field declarations, with offer_type last,
     * so callers must pass them in this order.
     */
    public Item_history(String tvAmt, String tvRemarks, String tvDate, String type, String id,String offer_type) {
        this.tvAmt = tvAmt;
        this.tvRemarks = tvRemarks;
        this.tvDate = tvDate;
        this.type = type;
        this.id = id;
        this.Offer_type=offer_type;
    }

    public Item_history() {
    }

    /**
     * Leaves every field other than id null.
     */
    public Item_history(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
