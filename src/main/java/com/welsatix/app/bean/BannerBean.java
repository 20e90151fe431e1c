/*
 * Holder for one banner with title, image, url and type Strings.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String title;
    /**
     * img has no setter, so it stays null unless filled reflectively. title, url and type can be
     * changed by callers.
     */
    private String img;
    private String url;
    private String type;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg() { return img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
