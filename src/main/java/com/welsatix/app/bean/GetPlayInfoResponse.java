/*
 * Holds a list of entries, each carrying one play URL string. Both the list and the URLs are
 * read-only here.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetPlayInfoResponse implements Serializable {
    private List<PlayInfoListBean> playInfoList;

    public List<PlayInfoListBean> getPlayInfoList() { return playInfoList; }

    public static class PlayInfoListBean implements Serializable {
        private String playURL;

        public String getPlayURL() { return playURL; }
    }
}
