/*
 * Holds an int id, a name, a model, a device id and a connected flag. The id, name and flag have
 * setters, while model and deviceId are read-only. The flag starts false, so a new object reads as
 * not connected.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class HealthMyDeviceBean implements Serializable {
    private int id;
    private String name;
    private String model;
    private String deviceId;
    private boolean isConnected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getModel() { return model; }
    public String getDeviceId() { return deviceId; }
    public boolean isConnected() { return isConnected; }
    public void setConnected(boolean isConnected) { this.isConnected = isConnected; }
}
