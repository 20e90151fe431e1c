/*
 * Holds the fixed game catalogue and binds one catalogue entry to a list item view. LIBRARIES is a
 * static array of seven LibraryObject entries, each with a game id equal to its index, a name, a
 * description, background and icon drawable ids, and a page address. setupItem copies an entry's
 * name, description and background into a view. LibraryObject is Serializable and has setters for
 * every field, so any caller can change entries in the shared array.
 */
package com.welsatix.app.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsatix.app.R;

import java.io.Serializable;

public class GameUtils {

    /**
     * The view must contain a TextView name, a TextView desc and an ImageView img_item. A missing
     * id or a different view type throws. The name id comes from com.soldario.technology.R, the
     * package matching BuildConfig.APPLICATION_ID, while the others come from com.welsatix.app.R.
     * The icon and url fields are not used here.
     */
    public static void setupItem(View view, LibraryObject object) {

        ((TextView) view.findViewById(com.soldario.technology.R.id.name)).setText(object.getName());
        ((TextView) view.findViewById(R.id.desc)).setText(object.getDesc());

        ((ImageView) view.findViewById(R.id.img_item)).setImageResource(object.getBgImg());
    }

    /**
     * The fields map one to one to the constructor arguments in the order id, name, desc, img,
     * icon, url; img is stored as bgImg.
     */
    public static class LibraryObject implements Serializable {
        private int gameId;
        private String name;
        private String desc;
        private int bgImg;
        private int icon;
        private String url;

        public LibraryObject(int id, String name, String desc, int img, int icon, String url) {
            this.gameId = id;
            this.name = name;
            this.desc = desc;
            this.bgImg = img;
            this.icon = icon;
            this.url = url;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int id) {
            this.gameId = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getBgImg() {
            return bgImg;
        }

        public void setBgImg(int bgImg) {
            this.bgImg = bgImg;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The ids run from 0 to 6 and match the array positions, so LIBRARIES[id] finds an entry only
     * while the ids and the order stay in step, and setGameId can break that. The final modifier
     * fixes only the array reference, not its slots or the objects in them.
     */
    public static final LibraryObject[] LIBRARIES = {//游戏编号 名称 描述 背景 icon 链接
            new LibraryObject(0, "奔跑柯基", "上下左右挥动握力宝握力器控制柯基躲避障碍", R.drawable.bpbtz_bg, R.drawable.bpbtz_icon, "http://temp.games.example/game_android/game_bpbtz/game.html?guide=false&lang=zh-CN"),
            new LibraryObject(1, "弹跳骑士", "握放控制骑士跳跃，突破层层机关", R.drawable.ssrz_bg, R.drawable.ssrz_icon, "http://temp.games.example/game_android/game_ssrz/index.html"),
            new LibraryObject(2, "屁屁熊猫", "握放控制熊猫躲避障碍吃到心爱的竹笋", R.drawable.flappypp_bg, R.drawable.flappypp_icon, "http://temp.games.example/game_android/game_flappypp/index.html"),
            new LibraryObject(3, "进去出来", "握放控制猫头鹰进出圆环得分", R.drawable.outin_bg, R.drawable.outin_icon, "http://temp.games.example/game_android/game_inout/index.html"),
            new LibraryObject(4, "柴犬的糖", "握放控制小柴犬躲避障碍获得糖果", R.drawable.slip_bg, R.drawable.slip_icon, "http://temp.games.example/game_android/game_slip/index.html"),
            new LibraryObject(5, "摩天大厦", "握放搭建一层，看谁搭得最高", R.drawable.skyscraper_bg, R.drawable.skyscraper_icon, "http://temp.games.example/game_android/game_skyscraper/index.html"),
            new LibraryObject(6, "平常心", "5分钟正念练习，随着节奏握放开出更多的花朵", R.drawable.heart_bg, R.drawable.heart_icon, "http://temp.games.example/game_android/game_heartcom/index.html"),
    };
}
