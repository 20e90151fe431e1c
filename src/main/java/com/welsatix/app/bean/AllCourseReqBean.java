/*
 * Mutable query holder for a course list request: zone and category filters, keywords, search and
 * sort type Strings, and a page number and page size. Nothing is checked, and no defaults are set
 * beyond Java's own.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AllCourseReqBean implements Serializable {
    private String zoneId;
    private String categoryId;
    private String keywords;
    private String searchType;
    private String sortType;
    /**
     * Primitive ints default to 0, so a request built without calling setPageNum and setPageSize
     * carries 0 for both.
     */
    private int pageNum;
    private int pageSize;

    public String getZoneId() { return zoneId; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public String getSearchType() { return searchType; }
    public void setSearchType(String searchType) { this.searchType = searchType; }
    public String getSortType() { return sortType; }
    public void setSortType(String sortType) { this.sortType = sortType; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
