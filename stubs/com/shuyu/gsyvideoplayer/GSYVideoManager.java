// Stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer), not the library: keeps the player options it is given.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList;

    public static GSYVideoManager instance() { return INSTANCE; }

    public List<VideoOptionModel> getOptionModelList() { return optionModelList; }
    public void setOptionModelList(List<VideoOptionModel> list) { optionModelList = list; }
}
