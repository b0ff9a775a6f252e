/*
 * A Serializable holder of twenty String fields, each with a plain getter and setter that store
 * and return the value with no checks or conversion.
 */
package com.daldalin.scratchandwin;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be put into an Intent or Bundle; every field is a
 * String, so all of them serialize.
 */
public class VendorBean implements Serializable {

    /**
     * Every field starts as null and stays null until its setter is called; no field is required.
     */
    private String rank, image, likes, comments, likstatus, shares, uidno, stats, flag, population, country,
            Enttitle, pubstatus, maxexp, minexp, jobvacancy, imgjob, jobdsc, likscount, followstatus;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public String getUidno() {
        return uidno;
    }

    public void setUidno(String uidno) {
        this.uidno = uidno;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getLikstatus() {
        return likstatus;
    }

    public void setLikstatus(String likstatus) {
        this.likstatus = likstatus;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getEnttitle() {
        return Enttitle;
    }

    public void setEnttitle(String enttitle) {
        // The field name starts with a capital letter and differs from the parameter name, so the
        // assignment needs no "this."
        Enttitle = enttitle;
    }

    public String getPubstatus() {
        return pubstatus;
    }

    public void setPubstatus(String pubstatus) {
        this.pubstatus = pubstatus;
    }

    public String getMaxexp() {
        return maxexp;
    }

    public void setMaxexp(String maxexp) {
        this.maxexp = maxexp;
    }

    public String getMinexp() {
        return minexp;
    }

    public void setMinexp(String minexp) {
        this.minexp = minexp;
    }

    public String getJobvacancy() {
        return jobvacancy;
    }

    public void setJobvacancy(String jobvacancy) {
        this.jobvacancy = jobvacancy;
    }

    public String getImgjob() {
        return imgjob;
    }

    public void setImgjob(String imgjob) {
        this.imgjob = imgjob;
    }

    public String getJobdsc() {
        return jobdsc;
    }

    public void setJobdsc(String jobdsc) {
        this.jobdsc = jobdsc;
    }

    public String getLikscount() {
        return likscount;
    }

    public void setLikscount(String likscount) {
        this.likscount = likscount;
    }

    public String getFollowstatus() {
        return followstatus;
    }

    public void setFollowstatus(String followstatus) {
        this.followstatus = followstatus;
    }
}
