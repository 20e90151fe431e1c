/*
 * Holder for one menu entry: a name, a summary, a remote icon and banner, a local icon number and
 * a red-mark flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AppMenuItemBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    /**
     * An int icon kept alongside the String icon. It stays 0 until setIconLocal is called.
     */
    private int iconLocal;
    private String summary;
    private String banner;
    private boolean showRed;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * icon and banner have getters only, so they stay null unless filled reflectively.
     */
    public String getIcon() { return icon; }
    public int getIconLocal() { return iconLocal; }
    public void setIconLocal(int iconLocal) { this.iconLocal = iconLocal; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getBanner() { return banner; }
    public boolean isShowRed() { return showRed; }
    /**
     * Reads the same flag as isShowRed under a get-style name, so both always return the same
     * value.
     */
    public boolean getShowRed() { return showRed; }
    public void setShowRed(boolean showRed) { this.showRed = showRed; }
}
