/*
 * Groups one DirectionData, one GripData and one ThreeDData so they travel as one object; each
 * field starts as null and is replaced only through its setter, which stores the reference it is
 * given.
 */
package com.welsatix.app.bean;

//方向、握力和三维数据的汇总
public class GameAllData {
    private DirectionData directionData;
    private GripData gripData;
    private ThreeDData threeDData;

    public DirectionData getDirectionData() {
        return directionData;
    }

    public void setDirectionData(DirectionData directionData) {
        this.directionData = directionData;
    }

    public GripData getGripData() {
        return gripData;
    }

    public void setGripData(GripData gripData) {
        this.gripData = gripData;
    }

    public ThreeDData getThreeDData() {
        return threeDData;
    }

    public void setThreeDData(ThreeDData threeDData) {
        this.threeDData = threeDData;
    }
}
