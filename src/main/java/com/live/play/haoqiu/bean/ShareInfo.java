/*
 * Holds the title, text, image and link of one share, filled from a JSONObject by parseInfo. The
 * id is not read from the JSON and comes only through setId.
 */
package com.live.play.haoqiu.bean;

import org.json.JSONObject;

public class ShareInfo {
    private long id;
    private String share_content;
    private String share_title;
    private String share_image;
    private String share_link;

    public long getId() {
        return id;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Each field falls back to an empty string when its key is absent. The JSON keys differ from
     * the field names: "description" fills share_content and "img" fills share_image. Before this
     * call every String field is null.
     */
    public void parseInfo(JSONObject data) {
        share_content = data.optString("description", "");
        share_image = data.optString("img","");
        share_link = data.optString("link","");
        share_title = data.optString("title","");
    }
}
