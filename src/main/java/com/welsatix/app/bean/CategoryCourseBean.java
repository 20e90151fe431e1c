/*
 * Mutable holder for one course category: id, name and an int sort value.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CategoryCourseBean implements Serializable {
    private String id;
    private String name;
    /**
     * Stays 0 until set, and this class does not order anything by it.
     */
    private int sort;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
}
