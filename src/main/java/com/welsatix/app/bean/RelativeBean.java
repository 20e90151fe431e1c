/*
 * Wraps a list of entries, each with a relation id, a phone and a relation string.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class RelativeBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Every field is read-only, so an entry cannot be changed through this class once it is
     * filled.
     */
    public static class ContentBean implements Serializable {
        private String relationId;
        private String phone;
        private String relation;

        public String getRelationId() { return relationId; }
        public String getPhone() { return phone; }
        public String getRelation() { return relation; }
    }
}
