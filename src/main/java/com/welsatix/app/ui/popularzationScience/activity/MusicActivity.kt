/*
 * Lists the audio found on the device so the user can pick one song. initData scans through
 * loadSongList and wires the back button. loadSongList fills songList, switches between the empty
 * placeholder and the list, and attaches a SongAdapter built over songList. A tapped row's Song is
 * published on LiveEventBus under the key "song", and then this screen closes; the result goes
 * back through that bus, not through an activity result.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.widget.video.music.ScanMusicUtils
import com.welsatix.app.widget.video.music.Song
import com.welsatix.app.widget.video.music.SongAdapter

class MusicActivity :BaseActivity<SciencePresenter>(),ScienceView{
    override fun getLayoutId(): Int {
         return R.layout.activity_music
    }

    /**
     * Replaced on every loadSongList call by the scan result. The adapter is built from this same
     * list and click positions index into it, so it must not be reassigned after the adapter is
     * created.
     */
    private var songList:MutableList<Song> = ArrayList<Song>()

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        loadSongList()
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mytitle).text="本地音乐"


    }




    /**
     * The scan runs synchronously on the calling thread before any view is configured. The empty
     * check only toggles visibility: the adapter and layout manager are attached in both branches,
     * so an empty scan still gets a zero-row list behind the placeholder.
     */
    private fun loadSongList() {
        var ctx:Context=this
        songList=ScanMusicUtils.getMusicData(ctx)
       if(songList.isEmpty()){
           findViewById<LinearLayout>(R.id.noDataLay).visibility=View.VISIBLE
           findViewById<RecyclerView>(R.id.mRecyclerView).visibility=View.GONE
       }else{
           findViewById<LinearLayout>(R.id.noDataLay).visibility=View.GONE
           findViewById<RecyclerView>(R.id.mRecyclerView).visibility=View.VISIBLE
       }
        val adapter= SongAdapter(songList)
        val layoutManager= LinearLayoutManager(ctx)
        layoutManager.orientation=RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager=layoutManager
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter=adapter
        // post the picked song to listeners and close the list
        adapter.setOnSongItemClickListen { pos ->
            LiveEventBus.get<Song>("song",Song::class.java).post(songList[pos])
            finish()
        }


    }

}
