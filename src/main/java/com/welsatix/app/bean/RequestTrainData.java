/*
 * Holds the settings for one training request: for each of eight exercises (arm, climb, finger,
 * forearm, grip, shrug, touch ears, wrist) a raw level and an on/off flag, plus separate grip
 * strength and grip time levels. Setters store whatever int they are given, but the level getters
 * do not return that int; they look up a value on the Constants companion, so a value read back
 * differs from the one written. Levels 1 to 3 (1 to 4 for grip strength) choose the matching
 * constant, and every other value, including the default 0, resolves to the level-1 constant. The
 * open flags are plain stored booleans with no link to the levels.
 */
package com.welsatix.app.bean;

import com.welsatix.app.constant.Constants;

import java.io.Serializable;

public class RequestTrainData implements Serializable {

    /**
     * This is the raw level as last set, not the value the getter returns. Java serialization
     * writes this raw level, so a deserialized copy resolves it through Constants again when it is
     * read.
     */
    private int armCount;
    /**
     * Each open flag starts false and is independent of its level, so a closed exercise still
     * reports a mapped count from its getter.
     */
    private boolean armOpen = false;
    private int climbCount;
    private boolean climbOpen = false;
    private int fingerCount;
    private boolean fingerOpen = false;
    private int forearmCount;
    private boolean forearmOpen = false;
    private int gripCount;
    private boolean gripOpen = false;
    /**
     * Grip strength has four levels, where every other level field has three.
     */
    private int gripStrength;
    /**
     * Grip time, like grip strength, has no open flag of its own.
     */
    private int gripTime;
    private int shrugCount;
    private boolean shrugOpen = false;
    private int touchEarsCount;
    private boolean touchEarsOpen = false;
    private int wristCount;
    private boolean wristOpen = false;

    /**
     * Maps the stored level to a constant: after setArmCount(2) this returns
     * Constants.Companion.getArmCount_2(), and after setArmCount(0), setArmCount(4) or no set at
     * all it returns getArmCount_1(). The other count getters follow the same pattern with their
     * own constants.
     */
    public int getArmCount() {
        if (armCount == 1) {
            return Constants.Companion.getArmCount_1();
        } else if (armCount == 2) {
            return Constants.Companion.getArmCount_2();
        } else if (armCount == 3) {
            return Constants.Companion.getArmCount_3();
        } else {
            return Constants.Companion.getArmCount_1();
        }
    }

    /**
     * No range check is made here; an out-of-range level is kept as is and only resolved to a
     * constant when it is read.
     */
    public void setArmCount(int armCount) {
        this.armCount = armCount;
    }

    public boolean isArmOpen() {
        return armOpen;
    }

    public void setArmOpen(boolean armOpen) {
        this.armOpen = armOpen;
    }

    public int getClimbCount() {
        if (climbCount == 1) {
            return Constants.Companion.getClimbCount_1();
        } else if (climbCount == 2) {
            return Constants.Companion.getClimbCount_2();
        } else if (climbCount == 3) {
            return Constants.Companion.getClimbCount_3();
        } else {
            return Constants.Companion.getClimbCount_1();
        }
    }

    public void setClimbCount(int climbCount) {
        this.climbCount = climbCount;
    }

    public boolean isClimbOpen() {
        return climbOpen;
    }

    public void setClimbOpen(boolean climbOpen) {
        this.climbOpen = climbOpen;
    }

    public int getFingerCount() {
        if (fingerCount == 1) {
            return Constants.Companion.getFingerCount_1();
        } else if (fingerCount == 2) {
            return Constants.Companion.getFingerCount_2();
        } else if (fingerCount == 3) {
            return Constants.Companion.getFingerCount_3();
        } else {
            return Constants.Companion.getFingerCount_1();
        }
    }

    public void setFingerCount(int fingerCount) {
        this.fingerCount = fingerCount;
    }

    public boolean isFingerOpen() {
        return fingerOpen;
    }

    public void setFingerOpen(boolean fingerOpen) {
        this.fingerOpen = fingerOpen;
    }

    public int getForearmCount() {
        if (forearmCount == 1) {
            return Constants.Companion.getForearmCount_1();
        } else if (forearmCount == 2) {
            return Constants.Companion.getForearmCount_2();
        } else if (forearmCount == 3) {
            return Constants.Companion.getForearmCount_3();
        } else {
            return Constants.Companion.getForearmCount_1();
        }
    }

    public void setForearmCount(int forearmCount) {
        this.forearmCount = forearmCount;
    }

    public boolean isForearmOpen() {
        return forearmOpen;
    }

    public void setForearmOpen(boolean forearmOpen) {
        this.forearmOpen = forearmOpen;
    }

    public int getGripCount() {
        if (gripCount == 1) {
            return Constants.Companion.getGripCount_1();
        } else if (gripCount == 2) {
            return Constants.Companion.getGripCount_2();
        } else if (gripCount == 3) {
            return Constants.Companion.getGripCount_3();
        } else {
            return Constants.Companion.getGripCount_1();
        }
    }

    public void setGripCount(int gripCount) {
        this.gripCount = gripCount;
    }

    public boolean isGripOpen() {
        return gripOpen;
    }

    public void setGripOpen(boolean gripOpen) {
        this.gripOpen = gripOpen;
    }

    /**
     * Unlike the count getters, this accepts four levels: 4 selects getGripStrength_4(), while 5
     * or 0 still resolve to getGripStrength_1().
     */
    public int getGripStrength() {
        if (gripStrength == 1) {
            return Constants.Companion.getGripStrength_1();
        } else if (gripStrength == 2) {
            return Constants.Companion.getGripStrength_2();
        } else if (gripStrength == 3) {
            return Constants.Companion.getGripStrength_3();
        } else if (gripStrength == 4) {
            return Constants.Companion.getGripStrength_4();
        } else {
            return Constants.Companion.getGripStrength_1();
        }
    }

    public void setGripStrength(int gripStrength) {
        this.gripStrength = gripStrength;
    }

    /**
     * Grip time uses three levels like the counts, so a level of 4, which is valid for grip
     * strength, falls back to getGripTime_1() here.
     */
    public int getGripTime() {
        if (gripTime == 1) {
            return Constants.Companion.getGripTime_1();
        } else if (gripTime == 2) {
            return Constants.Companion.getGripTime_2();
        } else if (gripTime == 3) {
            return Constants.Companion.getGripTime_3();
        } else {
            return Constants.Companion.getGripTime_1();
        }
    }

    public void setGripTime(int gripTime) {
        this.gripTime = gripTime;
    }

    public int getShrugCount() {
        if (shrugCount == 1) {
            return Constants.Companion.getShrugCount_1();
        } else if (shrugCount == 2) {
            return Constants.Companion.getShrugCount_2();
        } else if (shrugCount == 3) {
            return Constants.Companion.getShrugCount_3();
        } else {
            return Constants.Companion.getShrugCount_1();
        }
    }

    public void setShrugCount(int shrugCount) {
        this.shrugCount = shrugCount;
    }

    public boolean isShrugOpen() {
        return shrugOpen;
    }

    public void setShrugOpen(boolean shrugOpen) {
        this.shrugOpen = shrugOpen;
    }

    public int getTouchEarsCount() {
        if (touchEarsCount == 1) {
            return Constants.Companion.getTouchEarsCount_1();
        } else if (touchEarsCount == 2) {
            return Constants.Companion.getTouchEarsCount_2();
        } else if (touchEarsCount == 3) {
            return Constants.Companion.getTouchEarsCount_3();
        } else {
            return Constants.Companion.getTouchEarsCount_1();
        }
    }

    public void setTouchEarsCount(int touchEarsCount) {
        this.touchEarsCount = touchEarsCount;
    }

    public boolean isTouchEarsOpen() {
        return touchEarsOpen;
    }

    public void setTouchEarsOpen(boolean touchEarsOpen) {
        this.touchEarsOpen = touchEarsOpen;
    }

    /**
     * Like every other int getter in this class, this falls back to the level-1 constant, so these
     * getters always return a constant value and never the raw stored int.
     */
    public int getWristCount() {
        if (wristCount == 1) {
            return Constants.Companion.getWristCount_1();
        } else if (wristCount == 2) {
            return Constants.Companion.getWristCount_2();
        } else if (wristCount == 3) {
            return Constants.Companion.getWristCount_3();
        } else {
            return Constants.Companion.getWristCount_1();
        }
    }

    public void setWristCount(int wristCount) {
        this.wristCount = wristCount;
    }

    public boolean isWristOpen() {
        return wristOpen;
    }

    public void setWristOpen(boolean wristOpen) {
        this.wristOpen = wristOpen;
    }

}
