/*
 * Shows one of three fixed help pages, chosen by the type extra. Each page sets a title and loads
 * four mipmap images into img1 to img4 through Utils.setGlideim. The class is typed on
 * MainPresenter and implements MainView, but both MainView callbacks are empty, so no presenter
 * result changes this screen.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.R
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.MainPresenter
import com.welsatix.app.ui.main.MainView
import com.welsatix.app.util.Utils

class LoaclImageActivity : BaseActivity<MainPresenter>(), MainView {
    override fun createPresenter(): MainPresenter {
       return MainPresenter(this)
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        //1使用注意 2入门 3故障排除
        var type=intent.getIntExtra("type",0)
        // type defaults to 0 when the extra is missing. 0, or any value outside 1 to 3, matches no
        // branch and leaves the layout's default title and images as they are.
        when(type){
            1->{
                findViewById<TextView>(R.id.mytitle).text="使用注意事项"
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img1),R.mipmap.notes1)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img2),R.mipmap.notes2)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img3),R.mipmap.notes3)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img4),R.mipmap.notes4)
            }
            2->{
                findViewById<TextView>(R.id.mytitle).text="使用入门指南"
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img1),R.mipmap.guide1)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img2),R.mipmap.guide2)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img3),R.mipmap.guide3)
                Utils.setGlideim(this,findViewById<ImageView>(R.id.img4),R.mipmap.guide4)
            }
            3-> {
                findViewById<TextView>(R.id.mytitle).text = "故障排除"
                Utils.setGlideim(this, findViewById<ImageView>(R.id.img1), R.mipmap.trouble1)
                Utils.setGlideim(this, findViewById<ImageView>(R.id.img2), R.mipmap.trouble2)
                Utils.setGlideim(this, findViewById<ImageView>(R.id.img3), R.mipmap.trouble3)
                Utils.setGlideim(this, findViewById<ImageView>(R.id.img4), R.mipmap.trouble4)
            }
        }

    }

    /**
     * Empty body, so a version result delivered to this screen is ignored.
     */
    override fun getAppVersionBean(appVersionBean: BaseModel<AppVersionBean>) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loacl_image
    }

    /**
     * Also empty, so medication search results are never shown here.
     */
    override fun searchMedication(trainData: BaseModel<List<MedicationReminderBean>>) {

    }

}
