/*
 * Holds a ranking list of RangeBean entries and a separate myScore entry of the same type, each
 * with an id, avatar, nickname and int score. Only id has a setter; the other fields are
 * read-only.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class GameRangeBean implements Serializable {
    private List<RangeBean> range;
    private RangeBean myScore;

    public List<RangeBean> getRange() { return range; }
    public RangeBean getMyScore() { return myScore; }

    public static class RangeBean implements Serializable {
        private String id;
        private String avatar;
        private String nickname;
        private int score;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public int getScore() { return score; }
    }
}
