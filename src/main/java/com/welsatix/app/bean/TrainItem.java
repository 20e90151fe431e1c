/*
 * Describes one training entry (a name, a requirement text and a boolean state) and lets it pass
 * between Android components as a Parcelable, writing three values in a fixed order that the
 * CREATOR reads back in the same order.
 */
package com.welsatix.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainItem implements Parcelable {
   private String trainName;
    private String requirement;
    /**
     * state is public, so code can change it directly as well as through setState.
     */
    public boolean state;

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainName);
        dest.writeString(requirement);
        // The boolean is written as one byte, 1 or 0, and the fields must stay in this order to
        // match createFromParcel.
        dest.writeByte((byte) (state ? 1 : 0));
    }

    public static final Parcelable.Creator<TrainItem> CREATOR=new Parcelable.Creator<TrainItem>(){
        @Override
        public TrainItem createFromParcel(Parcel source) {
            //读出Parcel中的数据，进行封装
            TrainItem data=new TrainItem();
            data.setTrainName(source.readString());
            data.setRequirement(source.readString());
            data.setState(source.readByte() != 0);
            return data;
        }
        @Override
        public TrainItem[] newArray(int size) {
            return new TrainItem[size];
        }
    };

}
