package com.aldavik.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * One ad: title, picture and size, link (a page class name with parameters, or a web address), remarks ("contents": "key|value,..."), hits.
 */
public class ADItem implements Serializable {
    private String aid;
    private String atitle;
    private String link;
    private String pic;
    private String pwidth;
    private String pheight;
    private Map<String, String> remarks;
    private String hits;
    /** A picture of the app itself shown instead of pic (built-in menus and banners). */
    private int resImgId;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAtitle() {
        return atitle;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPwidth() {
        return pwidth;
    }

    public void setPwidth(String pwidth) {
        this.pwidth = pwidth;
    }

    public String getPheight() {
        return pheight;
    }

    public void setPheight(String pheight) {
        this.pheight = pheight;
    }

    public Map<String, String> getRemarks() {
        return remarks;
    }

    public void setRemarks(Map<String, String> remarks) {
        this.remarks = remarks;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public int getResImgId() {
        return resImgId;
    }

    public void setResImgId(int resImgId) {
        this.resImgId = resImgId;
    }
}
