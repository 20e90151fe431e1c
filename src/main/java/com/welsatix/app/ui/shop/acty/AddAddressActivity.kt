/*
 * Lets the user create a new delivery address or edit an existing one, then submits it through
 * ChooseAddressPresenter. initData reads the required "type" extra. In edit mode it fills the form
 * from the passed AddressBean and copies that bean's province, city and region into the activity's
 * fields. Tapping the area field parses the area.json asset into a three-level
 * province/city/region picker, and the chosen names replace those fields. Tapping save checks the
 * phone number, builds a string map and calls addAddress, or setAddress with the id added when
 * editing; both presenter callbacks close the screen.
 */
package com.welsatix.app.ui.shop.acty

import android.graphics.Color
import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.AddressInfoPO
import com.welsatix.app.bean.PCACodePO
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.presenter.ChooseAddressPresenter
import com.welsatix.app.ui.shop.util.FileUtil
import com.welsatix.app.ui.shop.view.ChooseAddressView

@Suppress("NAME_SHADOWING")
class AddAddressActivity : BaseActivity<ChooseAddressPresenter>(), ChooseAddressView {

    override fun createPresenter(): ChooseAddressPresenter = ChooseAddressPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }

    /**
     * Names sent as receiverProvince, receiverCity and receiverRegion on save. They stay empty
     * until the picker or edit mode fills them, so saving a new address without picking a region
     * sends empty strings.
     */
    private var receiverProvince = ""
    private var receiverCity = ""
    private var receiverRegion = ""
    /**
     * Selects the request on save. Only "add" calls addAddress; any other value goes down the
     * setAddress branch.
     */
    private var type = "add"
    /**
     * Only read in edit mode. In add mode it stays a default instance.
     */
    private var addressBean = AddressBean()

    override fun initData() {
        findViewById<TextView>(R.id.search).text = "保存"
        setListener()
        // The !! makes a missing "type" extra throw a NullPointerException before any field is
        // filled.
        type = intent.getStringExtra("type")!!
        if (type == "edit") {
            // The cast to a non-null type throws if the "addressBean" extra is absent.
            addressBean = intent.getSerializableExtra("addressBean") as AddressBean
            findViewById<EditText>(R.id.username).setText(
                Editable.Factory.getInstance().newEditable(
                    addressBean.receiverName
                )
            )
            findViewById<EditText>(R.id.phone).setText(
                Editable.Factory.getInstance().newEditable(
                    addressBean.receiverPhone
                )
            )
            // Shown with "/" separators here, while the picker callback writes the three names
            // joined with no separator.
            findViewById<TextView>(R.id.area).text =
                addressBean.receiverProvince + "/" + addressBean.receiverCity + "/" + addressBean.receiverRegion
            findViewById<EditText>(R.id.street).setText(
                Editable.Factory.getInstance().newEditable(
                    addressBean.receiverDetailAddress
                )
            )
            findViewById<CheckBox>(R.id.setDefaultCk).isChecked = addressBean.isDefaultAddress
            // Copying the stored names is what lets an edited address be saved unchanged when the
            // user never opens the picker.
            receiverProvince = addressBean.receiverProvince
            receiverCity = addressBean.receiverCity
            receiverRegion = addressBean.receiverRegion

            findViewById<TextView>(R.id.mytitle).text = "编辑地址"
        } else {
            findViewById<TextView>(R.id.mytitle).text = "新增地址"
        }
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.area).setOnClickListener {
            // 初始化选择省市区
            initAddressPicker()
        }

        // Both branches build the same map from the form. The edit branch also adds the existing
        // id.
        findViewById<TextView>(R.id.search).setOnClickListener {
            //定义手机号的正则表达式，11位
            val regex = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$")
            //2.调用matches函数，判断手机号是否匹配正则表达式
            var tellNumbler = findViewById<EditText>(R.id.phone).text.toString()
            // An 11-digit number such as 13812345678 passes. Any 10- or 12-digit input fails,
            // because the pattern is anchored at both ends.
            if (tellNumbler.matches(regex)) {
                if (this.type == "add") {
                    var map = HashMap<String, String>()
                    map["defaultAddress"] = findViewById<CheckBox>(R.id.setDefaultCk).isChecked.toString()
                    map["receiverCity"] = receiverCity
                    map["receiverDetailAddress"] = findViewById<EditText>(R.id.street).text.toString()
                    map["receiverName"] = findViewById<EditText>(R.id.username).text.toString()
                    map["receiverPhone"] = findViewById<EditText>(R.id.phone).text.toString()
                    // The post code is always sent as an empty string.
                    map["receiverPostCode"] = ""
                    map["receiverProvince"] = receiverProvince
                    map["receiverRegion"] = receiverRegion
                    mPresenter.addAddress(map)
                } else {
                    var map = HashMap<String, String>()
                    // The id tells setAddress which stored address to overwrite.
                    map["id"] = addressBean.id
                    map["defaultAddress"] = findViewById<CheckBox>(R.id.setDefaultCk).isChecked.toString()
                    map["receiverCity"] = receiverCity
                    map["receiverDetailAddress"] = findViewById<EditText>(R.id.street).text.toString()
                    map["receiverName"] = findViewById<EditText>(R.id.username).text.toString()
                    map["receiverPhone"] = findViewById<EditText>(R.id.phone).text.toString()
                    map["receiverPostCode"] = ""
                    map["receiverProvince"] = receiverProvince
                    map["receiverRegion"] = receiverRegion
                    mPresenter.setAddress(map)
                }
            } else {
                showToast("请输入正确的手机号码")
            }

        }
    }

    /**
     * 初始化选择省市区
     */
    private fun initAddressPicker() {
        // 省
        val provinceItems: MutableList<AddressInfoPO> = ArrayList()
        // 市
        val cityItems: MutableList<List<AddressInfoPO>> = ArrayList()
        // 县（区）
        val areaItems: MutableList<List<List<AddressInfoPO>>> = ArrayList()
        val gson = Gson()
        // The asset is read and parsed again on every tap of the area field.
        val addressJson = FileUtil.getAssetsFileText(this, "area.json")
        val pcaCodeList =
            gson.fromJson<List<PCACodePO>>(
                addressJson,
                object : TypeToken<List<PCACodePO?>?>() {}.type
            )
        // Builds three lists that share indices: provinceItems[i], cityItems[i][j] and
        // areaItems[i][j][k] describe the same branch of the tree, which the picker callback
        // depends on.
        for (pcaCodePO in pcaCodeList) {
            val cityItem: MutableList<AddressInfoPO> = ArrayList()
            val areaItem: MutableList<List<AddressInfoPO>> = java.util.ArrayList()
            for (cityPO in pcaCodePO.children) {
                // Cities are rebuilt from code and name only. Areas are added as the parsed
                // objects themselves.
                cityItem.add(AddressInfoPO(cityPO.code, cityPO.name))
                val areaList: MutableList<AddressInfoPO> = java.util.ArrayList()
                for (areaPO in cityPO.children) {
                    areaList.add(areaPO)
                }
                areaItem.add(areaList)
            }
            provinceItems.add(AddressInfoPO(pcaCodePO.code, pcaCodePO.name))
            cityItems.add(cityItem)
            areaItems.add(areaItem)
        }
        showAddressPicker(provinceItems, cityItems, areaItems)
    }

    /**
     * 选择省市区的弹框
     *
     * @param provinceItems 省
     * @param cityItems 市
     * @param areaItems 县（区）
     */
    private fun showAddressPicker(
        provinceItems: List<AddressInfoPO>, cityItems: List<List<AddressInfoPO>>,
        areaItems: List<List<List<AddressInfoPO>>>
    ) {
        // The callback receives the selected wheel indices. The view argument v is not used.
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            // 省
            this.receiverProvince = provinceItems[options1].name
            // 市
            this.receiverCity = cityItems[options1][option2].name
            // 县~区
            this.receiverRegion = areaItems[options1][option2][options3].name

            // 设置城市
            findViewById<TextView>(R.id.area).text = receiverProvince + receiverCity + receiverRegion
        }.setTitleText("区域选择") // 标题
            .setDividerColor(Color.BLACK) // 设置分割线的颜色
            .setTextColorCenter(Color.BLACK) // 设置选中项的颜色
            .setContentTextSize(20).build<Any>()
        // Passing all three lists links the wheels, so each lower wheel lists the children of the
        // item selected above it.
        pvOptions.setPicker(provinceItems, cityItems, areaItems)
        pvOptions.show()
    }

    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(
            findViewById<EditText>(R.id.username)!!.id,
            findViewById<EditText>(R.id.phone)!!.id,
            findViewById<EditText>(R.id.street)!!.id
        )
    }

    override fun filterViewByIds(): Array<View> {

        return arrayOf(
            findViewById<EditText>(R.id.username) as View,
            findViewById<EditText>(R.id.phone) as View,
            findViewById<EditText>(R.id.street) as View
        )
    }

    /**
     * Unused on this screen.
     */
    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
    }

    /**
     * The message is ignored. A successful add simply returns to the previous screen.
     */
    override fun addAddress(message: String) {
        onBackPressed()
    }

    override fun setAddress(message: String) {
        onBackPressed()
    }

    override fun defaultAddress(message: String) {
    }

    override fun deleteAddress(message: String) {
    }
}
