/*
 * Holds one item's value, title and image resource id, plus a listener interface that reports the
 * clicked item and its position.
 */
package com.welsatix.app.bean;

public class ActionItem {
    public String Value ; //item编号
	public CharSequence mTitle ; //item文字
	public int mResourcesId ; //item图片
	// 构造
	public ActionItem(CharSequence title, String value) {
		this.Value = value;
		this.mTitle = title;
	}
	public ActionItem(CharSequence title) {
		this.mTitle = title;
	}
	public interface OnActionItemClickListener { void onItemClick(ActionItem item, int position); }
}
