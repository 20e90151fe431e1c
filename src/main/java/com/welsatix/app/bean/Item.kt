/*
 * Describes one row of a product detail list. viewType selects the layout, and unset fields
 * default to 0, null or 40F.
 */
package com.welsatix.app.bean

data class Item constructor(
        // 类型不同 样式不同
        val viewType: Int,
        // 背景颜色
        val backgroundColor: Int = 0,
        // 商品详情数据
        val shopDetialBean: ShopDetialBean? = null,
        // 评论列表数据
        val data: List<CommentBean.ContentBean>? = null,
        // 条目高度
        val height: Float = 40F
)
