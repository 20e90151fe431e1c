/*
 * Holds a date range and a list of entries. Each entry has a key, a value and nine per-exercise
 * counts: arm, climb, finger, forearm, grip test, grip train, shrug, touch ears and wrist. Every
 * field is a read-only string, so the counts must be parsed before any arithmetic and may be null.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class GripCountBean implements Serializable {
    private String startDate;
    private String endDate;
    private List<ContentBean> content;

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String key;
        /**
         * Unlike FingerFreeTrainBean and GripFreeTrainBean in this package, value here is a String
         * rather than an int.
         */
        private String value;
        private String armCount;
        private String climbCount;
        private String fingerCount;
        private String forearmCount;
        private String gripTestCount;
        private String gripTrainCount;
        private String shrugCount;
        private String touchEarsCount;
        private String wristCount;

        public String getKey() { return key; }
        public String getValue() { return value; }
        public String getArmCount() { return armCount; }
        public String getClimbCount() { return climbCount; }
        public String getFingerCount() { return fingerCount; }
        public String getForearmCount() { return forearmCount; }
        public String getGripTestCount() { return gripTestCount; }
        public String getGripTrainCount() { return gripTrainCount; }
        public String getShrugCount() { return shrugCount; }
        public String getTouchEarsCount() { return touchEarsCount; }
        public String getWristCount() { return wristCount; }
    }
}
