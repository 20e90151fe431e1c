/*
 * Renders a product's mobile HTML description into tv_content. initData takes the ShopDetialBean
 * passed under "shopDetialBean", makes links clickable, sets the RichText cache directory, and
 * then renders detailMobileHtml.
 */
package com.welsatix.app.ui.shop.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod

import com.welsatix.app.R
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.fragment_goodimg.*

class GoodsIntroduceFragment : BaseFragment<SciencePresenter>(), ScienceView {
    override fun createPresenter() = SciencePresenter(this)
    override fun getLayoutId(): Int {
        return R.layout.fragment_goodimg
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    // Replaced in initData by the bean from the arguments.
    private var bean: ShopDetialBean= ShopDetialBean()

    override fun initData() {
           // The cast is to a non-null type, so a missing "shopDetialBean" argument throws here.
           bean= arguments?.getSerializable("shopDetialBean") as ShopDetialBean
        // LinkMovementMethod lets links in the rendered HTML respond to taps.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        // The cache directory is set up before fromHtml renders into the view.
        RichText.initCacheDir(tv_content.context)
        RichText.fromHtml(bean.detailMobileHtml).into(tv_content);
    }

    override fun onFirstLoad() {
    }
    override fun onDestroy() {
        super.onDestroy()

    }

}
