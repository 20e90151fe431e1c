/*
 * Fills an item view from a LibraryObject: setupItem looks up the title, type, result, unit,
 * background image and heart-rate views by id and copies the object's fields into them.
 * LibraryObject is a Serializable holder for one measurement item, built through its constructor
 * and changed through setters.
 */
package com.welsatix.app.ui.main.health.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldario.technology.R;

import java.io.Serializable;

public class HealthTypeUtils {

    /**
     * findViewById returns null when the item layout lacks an id, and the call that follows it
     * then throws, so the layout must contain all six views.
     */
    public static void setupItem(View it, LibraryObject myObj){
        TextView title = it.findViewById(R.id.tv_title);
        title.setText(myObj.getTitle());
        TextView type = it.findViewById(R.id.tv_type);
        type.setText(myObj.getTypeName());
        TextView result = it.findViewById(R.id.tv_result);
        result.setText(myObj.getResult());
        TextView unit = it.findViewById(com.welsatix.app.R.id.tv_unit);
        unit.setText(myObj.getUnit());
        ImageView bg = it.findViewById(com.welsatix.app.R.id.imageView68);
        bg.setImageResource(myObj.getBgImg());
        TextView heartRate = it.findViewById(R.id.heartRate);
        // Concatenating with an empty string passes the rate as text; setText with a bare int
        // would treat it as a string resource id.
        heartRate.setText(myObj.getHeartRate()+"");
        // The rate text is set in every case but shown only for typeId 0 with a positive rate;
        // GONE also frees its space in the layout.
        if(myObj.getTypeId()==0&&myObj.getHeartRate()>0){
            heartRate.setVisibility(View.VISIBLE);
        }else {
            heartRate.setVisibility(View.GONE);
        }
    }

    /**
     * 库项目类
     */
    public static class LibraryObject implements Serializable {
        /**
         * 测量类型
         */
        private int typeId;
        /**
         * 项目名
         */
        private String title;
        /**
         * 测量类型名
         */
        private String typeName;
        /**
         * 结果
         */
        private String result;
        /**
         * 单位
         */
        private String unit;
        /**
         * 背景图
         */
        private int bgImg;
        /**
         * 心率
         */
        private int heartRate;
        /**
         * 是否有数据
         */
        private boolean hasData;

        /**
         * Arguments map one-to-one onto the fields in declaration order; bgImg is a drawable
         * resource id passed to setImageResource in setupItem, and since every field is a
         * primitive or a String the object can go into an Intent or Bundle extra.
         */
        public LibraryObject(int typeId,
                             String title,
                             String typeName,
                             String result,
                             String unit,
                             int bgImg,
                             int heartRate,
                             boolean hasData) {
            this.typeId = typeId;
            this.title = title;
            this.typeName = typeName;
            this.result = result;
            this.unit = unit;
            this.bgImg = bgImg;
            this.heartRate = heartRate;
            this.hasData = hasData;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public boolean isHasData() {
            return hasData;
        }

        public void setHasData(boolean hasData) {
            this.hasData = hasData;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getBgImg() {
            return bgImg;
        }

        public void setBgImg(int bgImg) {
            this.bgImg = bgImg;
        }
    }

}
