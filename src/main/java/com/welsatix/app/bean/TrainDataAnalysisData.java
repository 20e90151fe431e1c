/*
 * Name plus an int img value, both set by the only constructor; afterwards only the name can
 * change, since img has just a getter.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class TrainDataAnalysisData implements Serializable {
    private String name;
    private int img;
    public TrainDataAnalysisData(String name, int img) { this.name = name; this.img = img; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getImg() { return img; }
}
