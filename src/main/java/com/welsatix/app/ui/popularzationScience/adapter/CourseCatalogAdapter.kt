/*
 * Shows the chapters of one course, each with a nested lesson list that is rebuilt on every bind.
 * Which chapters are open is kept in openPositions, keyed by adapter position. A header tap
 * toggles that set and rebinds the row with notifyItemChanged, and convert then reads the set to
 * turn the arrow and show or hide the lessons. A lesson tap checks access before starting
 * CoursePlayerActivity.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.ui.popularzationScience.activity.CoursePlayerActivity

/**
 * Course chapters. Tapping a chapter opens or folds its lesson list; tapping a lesson plays it when
 * the course is free or bought, or the lesson is open for trial.
 */
class CourseCatalogAdapter(
    layoutResId: Int,
    private val courseBean: CourseDetialBean,
    data: List<CourseDetialBean.ChapterListBean>?
) : BaseQuickAdapter<CourseDetialBean.ChapterListBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Adapter positions of the open chapters. The set starts empty, so every chapter begins
     * folded.
     */
    private val openPositions = HashSet<Int>()
    private var onItemOpenListener: OnItemOpenListener? = null

    /**
     * Called only when a chapter opens, with its position. Folding a chapter calls nothing.
     */
    interface OnItemOpenListener {
        fun onOpen(p: Int)
    }

    fun setOnItemOpenListener(listener: OnItemOpenListener) {
        onItemOpenListener = listener
    }

    override fun convert(viewHolder: BaseViewHolder, item: CourseDetialBean.ChapterListBean) {
        // Read once per bind, so both click handlers below use the position the row had when it
        // was bound.
        val chapterPosition = viewHolder.adapterPosition
        val open = openPositions.contains(chapterPosition)
        // A chapter named A with 3 lessons reads "A  共3节".
        viewHolder.setText(R.id.tv_right_text, item.name + "  共" + item.lessonList.size + "节")
        viewHolder.getView<View>(R.id.push).rotation = if (open) 90f else 0f

        val lessons = viewHolder.getView<RecyclerView>(R.id.item_catalog_recycler)
        lessons.visibility = if (open) View.VISIBLE else View.GONE
        // A new layout manager and a new LessionAdapter are set on each bind, so a recycled row
        // always shows this chapter's lessons.
        lessons.layoutManager = LinearLayoutManager(mContext)
        val lessonAdapter = LessionAdapter(R.layout.item_period, item.lessonList)
        // A lesson plays when the course's sellingType is "FREE", the course is paid, or that
        // lesson is unlocked. Otherwise a toast asks the user to buy the course.
        lessonAdapter.setOnItemChildClickListener { _, _, position ->
            if (courseBean.sellingType == "FREE" || courseBean.isPaid || item.lessonList[position].isUnlocked) {
                val bundle = Bundle()
                bundle.putSerializable("courseBean", courseBean)
                bundle.putInt("chapterPosition", chapterPosition)
                bundle.putInt("lessonPosition", position)
                mContext.startActivity(Intent(mContext, CoursePlayerActivity::class.java).putExtras(bundle))
            } else {
                Toast.makeText(mContext, "请先购买该课程", Toast.LENGTH_SHORT).show()
            }
        }
        lessons.adapter = lessonAdapter

        viewHolder.getView<View>(R.id.constraintLayout24).setOnClickListener {
            // remove returns true only when the chapter was open, which folds it. Otherwise the
            // chapter is added and the listener is told. Tapping chapter 2 twice first adds 2 and
            // calls onOpen(2), then removes 2 without a call.
            if (!openPositions.remove(chapterPosition)) {
                openPositions.add(chapterPosition)
                onItemOpenListener?.onOpen(chapterPosition)
            }
            // Rebinding lets convert apply the new open state to the arrow and the lesson list.
            notifyItemChanged(viewHolder.adapterPosition)
        }
    }
}
