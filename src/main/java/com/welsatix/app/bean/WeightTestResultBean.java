/*
 * Holds a name, an int icon, number and state strings and a double weight, and can travel both
 * through Java serialization and as an Android Parcel. writeToParcel and the Parcel constructor
 * handle the five fields in one fixed order, which Parcel needs because it stores values by
 * position, not by name. CREATOR is the static factory Android uses to rebuild single instances
 * and arrays.
 */
package com.welsatix.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class WeightTestResultBean implements Serializable, Parcelable {
    private String name;
    private int icon;
    private String number;
    private String state;
    private double weight;
    public WeightTestResultBean() {}
    /**
     * Reads in exactly the order writeToParcel writes; reordering one side alone shifts every
     * later value, so a string read lands where an int was written.
     */
    protected WeightTestResultBean(Parcel in) { name = in.readString(); icon = in.readInt(); number = in.readString(); state = in.readString(); weight = in.readDouble(); }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); dest.writeInt(icon); dest.writeString(number); dest.writeString(state); dest.writeDouble(weight); }
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override public int describeContents() { return 0; }
    public static final Creator<WeightTestResultBean> CREATOR = new Creator<WeightTestResultBean>() {
    @Override public WeightTestResultBean createFromParcel(Parcel in) { return new WeightTestResultBean(in); }
    // Returns an array of the given size filled with nulls; Android fills the slots afterwards.
    @Override public WeightTestResultBean[] newArray(int size) { return new WeightTestResultBean[size]; }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
}
