package com.welsatix.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.GiveAwayBean;
import com.welsatix.app.ui.mine.acty.MyIntegralActivity;
import com.welsatix.app.ui.mine.acty.RedeemNowActivity;
import com.welsatix.app.ui.mine.acty.WithdrawalActivity;
import com.welsatix.app.ui.mine.acty.SignCenterActivity;
import com.welsatix.app.bean.CreateOrderBean;
import com.welsatix.app.ui.shop.acty.EditInvoiceActivity;
import com.welsatix.app.ui.shop.acty.ReturnGoodsActivity;
import com.welsatix.app.ui.shop.acty.AddAddressActivity;
import com.welsatix.app.ui.shop.acty.OrderDetialActivity;
import com.welsatix.app.ui.shop.acty.OrderManagerActivity;
import com.welsatix.app.ui.shop.acty.ShopCarActivity;
import com.welsatix.app.ui.shop.acty.ShopDetialActivity;
import com.welsatix.app.ui.shop.acty.ShopOrderDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shop and member-centre jobs: goods, cart, confirm and pay, orders, addresses, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    String token, shownPay;

    @Before
    public void signIn() {
        Host.startBackend();
        token = Host.signIn("139" + (10000000 + (System.nanoTime() / 1000) % 89999999));
    }

    @After
    public void unpaid() {
        Host.closeAll();
        PayTask.resultStatus = "6001";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    JsonObject data(String path, Object... kv) {
        return Host.call(path, token, m(kv));
    }

    void addAddress() {
        data("address/add", "receiverName", "张三", "receiverPhone", "13900000000", "receiverProvince", "浙江省", "receiverCity", "杭州市",
                "receiverRegion", "西湖区", "receiverDetailAddress", "文三路1号", "defaultAddress", true);
    }

    String addCart(String product) {
        return data("cart/add", "productId", product, "quantity", 1, "direct", false).get("data").getAsString();
    }

    JsonArray orders() {
        return data("order/search", "pageNum", 0, "pageSize", 20).getAsJsonObject("data").getAsJsonArray("content");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Goes from the goods detail by buy-now to the confirm page and creates an Alipay order. */
    Activity buyNowAndPay() {
        ShopDetialActivity detail = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "1"));
        detail.findViewById(R.id.promptly_buy).performClick();
        Host.settle(300);
        detail.findViewById(R.id.sku_popup).findViewById(R.id.buy).performClick();
        Host.settle(1500);
        Activity confirm = Host.follow();
        assertTrue("confirm page, got " + confirm, confirm instanceof ShopOrderDetialActivity);
        assertTrue(text(confirm, R.id.address).contains("文三路1号"));
        shownPay = text(confirm, R.id.payPrice);
        ((CheckBox) confirm.findViewById(R.id.zfb_ck)).setChecked(true);
        confirm.findViewById(R.id.createOrder).performClick();
        Host.settle(2000);
        return confirm;
    }

    /** Buys now from the goods detail with the default address and pays by Alipay: the stand-in leaves it unpaid. */
    @Test
    public void buyNowAndPayLeavesOrderUnpaid() {
        addAddress();
        buyNowAndPay();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Activity shown = Host.follow();
        assertTrue(shown instanceof OrderDetialActivity);
        Host.settle(1000);
        assertEquals("WAITING_FOR_PAYMENT", text(shown, R.id.orderState));
        assertEquals("取消订单", text(shown, R.id.btn1));
        assertEquals("立即付款", text(shown, R.id.btn2));
        JsonObject o = orders().get(0).getAsJsonObject();
        assertEquals("WAITING_FOR_PAYMENT", o.get("status").getAsString());
        assertEquals("ALIPAY", o.get("payType").getAsString());
        assertEquals("文三路1号", o.get("receiverDetailAddress").getAsString());
        assertEquals(shownPay, "¥" + o.get("payAmount").getAsBigDecimal().stripTrailingZeros().toPlainString());
        assertEquals(0, data("cart/list").getAsJsonArray("data").size());
    }

    /** A paid Alipay answer is reported as paid; a delivery order without an address is stopped before it is created. */
    @Test
    public void payResultAndAddressCheck() {
        addAddress();
        PayTask.resultStatus = "9000";
        buyNowAndPay();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.follow() instanceof OrderDetialActivity);

        String cart = addCart("2");
        JsonObject confirm = data("order/confirm", "cartIdList", Collections.singletonList(cart)).getAsJsonObject("data");
        confirm.add("memberAddressList", new JsonArray());
        Intent i = new Intent().putExtra("cartIdList", new java.util.ArrayList<>(Collections.singletonList(cart)))
                .putExtra("orderConfirmBean", new com.google.gson.Gson().fromJson(confirm, com.welsatix.app.bean.OrderConfirmBean.class))
                .putExtra("addressBean", new com.welsatix.app.bean.AddressBean());
        Activity page = Host.launch(ShopOrderDetialActivity.class, i);
        page.findViewById(R.id.createOrder).performClick();
        Host.settle(1000);
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders().size());
    }

    /** The cart lists what was added; checking a shop's goods sums them, plus and delete reach the server, then pay goes to confirm. */
    @Test
    public void cartCountsChangesAndConfirms() {
        addAddress();
        addCart("1");
        addCart("2");
        ShopCarActivity car = Host.launch(ShopCarActivity.class, null);
        Host.settle(1000);
        ExpandableListView list = car.findViewById(R.id.cartExpandablelistview);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        car.findViewById(R.id.tv_go_to_pay).performClick();
        Host.settle(100);
        assertEquals("请选择要付款的商品", ShadowToast.getTextOfLatestToast());
        group(list).findViewById(R.id.check_box).performClick();
        Host.settle(300);
        assertEquals("共2件商品", text(car, R.id.cartNum));
        assertEquals("¥ 308", text(car, R.id.cartMoney).replaceAll("\\.0*$", ""));
        child(list, 0).findViewById(R.id.item_chlid_add).performClick();
        Host.settle(500);
        child(list, 1).findViewById(R.id.btn_delete).performClick();
        Host.settle(500);
        JsonArray left = data("cart/list").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals("共1件商品", text(car, R.id.cartNum));
        car.findViewById(R.id.tv_go_to_pay).performClick();
        Host.settle(1000);
        assertTrue(Host.follow() instanceof ShopOrderDetialActivity);
    }

    static View group(ExpandableListView l) {
        return l.getExpandableListAdapter().getGroupView(0, true, null, l);
    }

    static View child(ExpandableListView l, int i) {
        return l.getExpandableListAdapter().getChildView(0, i, false, null, l);
    }

    static RecyclerView page(FragmentActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isResumed() && title.equals(f.getArguments().getString("title"))) return f.requireView().findViewById(R.id.xListView);
        throw new AssertionError(title);
    }

    /** The order list by state: cancelling an unpaid order closes it, and a closed order is deleted after confirming. */
    @Test
    public void orderListCancelAndDelete() {
        addAddress();
        String cart = addCart("1");
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        data("order/create", "cartIdList", Collections.singletonList(cart), "payType", "WECHAT", "memberReceiveAddressId", address);
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 1));
        Host.settle(1000);
        RecyclerView unpaid = page(a, "待付款");
        assertEquals(1, unpaid.getAdapter().getItemCount());
        View row = unpaid.getChildAt(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.order_type)).getText().toString());
        row.findViewById(R.id.cancel_order).performClick();
        Host.settle(1000);
        assertEquals("CLOSED", orders().get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(0, unpaid.getAdapter().getItemCount());
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager_train)).setCurrentItem(5);
        Host.settle(300);
        RecyclerView closed = page(a, "已关闭");
        closed.getChildAt(0).findViewById(R.id.go_pay).performClick();
        ((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView().performClick();
        Host.settle(1000);
        assertEquals(0, orders().size());
    }

    /** Adding an address on its screen: a wrong phone number is refused; a right one with a picked area is stored. */
    @Test
    public void addAddressChecksPhoneAndStores() {
        AddAddressActivity a = Host.launch(AddAddressActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.username)).setText("李四");
        ((EditText) a.findViewById(R.id.phone)).setText("12012345678");
        ((EditText) a.findViewById(R.id.street)).setText("人民路8号");
        a.findViewById(R.id.search).performClick();
        Host.settle(500);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data("address/list").getAsJsonArray("data").size());
        a.findViewById(R.id.area).performClick();
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(100);
        ((EditText) a.findViewById(R.id.phone)).setText("13812345678");
        a.findViewById(R.id.search).performClick();
        Host.settle(1000);
        JsonObject stored = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("人民路8号", stored.get("receiverDetailAddress").getAsString());
        assertTrue(stored.get("receiverProvince").getAsString().length() > 0);
        assertEquals(text(a, R.id.area), stored.get("receiverProvince").getAsString() + stored.get("receiverCity").getAsString() + stored.get("receiverRegion").getAsString());
        assertTrue(a.isFinishing());
    }

    /** Signing in at the sign-in centre gives points once a day (shown on the points screen); a second tap is refused. */
    @Test
    public void signInOncePerDay() {
        int before = data("integral/balance").get("data").getAsInt();
        SignCenterActivity a = Host.launch(SignCenterActivity.class, null);
        Host.settle(500);
        a.findViewById(R.id.signIn).performClick();
        Host.settle(1000);
        assertEquals("今日已签到", text(a, R.id.signIn));
        assertEquals(before + 5, data("integral/balance").get("data").getAsInt());
        a.findViewById(R.id.signIn).performClick();
        Host.settle(1000);
        assertEquals("您已签过到啦～", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, data("integral/balance").get("data").getAsInt());
        assertEquals((before + 5) + "分", text(Host.launch(MyIntegralActivity.class, null), R.id.tv_integral));
    }

    /** A new invoice title entered on its screen is stored with the default personal VAT-normal type. */
    @Test
    public void addInvoiceStores() {
        EditInvoiceActivity a = Host.launch(EditInvoiceActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.invoiceName)).setText("王五");
        a.findViewById(R.id.search).performClick();
        Host.settle(1000);
        JsonObject stored = data("invoice/list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王五", stored.get("invoiceName").getAsString());
        assertEquals("PERSONAL", stored.get("invoiceTitleType").getAsString());
        assertEquals("VAT_NORMAL", stored.get("invoiceType").getAsString());
        assertTrue(a.isFinishing());
    }

    /** Redeeming a gift with too few points is refused with the server's word and the screen stays. */
    @Test
    public void redeemNeedsPoints() {
        addAddress();
        GiveAwayBean.ContentBean gift = new com.google.gson.Gson().fromJson(
                data("giveaway/search", "pageNum", 0, "pageSize", 10).getAsJsonObject("data").getAsJsonArray("content").get(0), GiveAwayBean.ContentBean.class);
        RedeemNowActivity a = Host.launch(RedeemNowActivity.class, new Intent().putExtra("bean", gift));
        Host.settle(500);
        assertTrue(text(a, R.id.address).contains("文三路1号"));
        assertEquals(String.valueOf(-gift.getIntegral()), text(a, R.id.shippingPrice));
        a.findViewById(R.id.submit).performClick();
        Host.settle(1000);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        assertEquals(0, data("integral/balance").get("data").getAsInt());
    }

    /** Withdrawing from the wallet: under 20 is refused on the device, more than the balance by the server; nothing is recorded. */
    @Test
    public void withdrawalLimits() {
        WithdrawalActivity a = Host.launch(WithdrawalActivity.class, new Intent().putExtra("amount", "0"));
        ((EditText) a.findViewById(R.id.et_input)).setText("19.9");
        a.findViewById(R.id.submit).performClick();
        Host.settle(500);
        assertEquals("提现金额不能低于20！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_input)).setText("30");
        a.findViewById(R.id.submit).performClick();
        Host.settle(1000);
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data("wallet/info").getAsJsonObject("data").get("totalTransaction").getAsInt());
    }

    /** Applying for a return: a missing reason is refused; with reason, text and contact the order item is marked returned. */
    @Test
    public void returnGoodsApplies() {
        addAddress();
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        String id = data("order/create", "cartIdList", Collections.singletonList(addCart("2")), "payType", "WECHAT", "memberReceiveAddressId", address)
                .getAsJsonObject("data").get("id").getAsString();
        JsonObject item = data("order/detail/" + id).getAsJsonObject("data").getAsJsonArray("orderItemList").get(0).getAsJsonObject();
        ReturnGoodsActivity a = Host.launch(ReturnGoodsActivity.class, new Intent().putExtra("orderBean",
                new com.google.gson.Gson().fromJson(item, CreateOrderBean.OrderItemListBean.class)));
        Host.settle(500);
        a.findViewById(R.id.submit).performClick();
        Host.settle(100);
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.reason).performClick();
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(100);
        ((EditText) a.findViewById(R.id.description)).setText("尺寸不合适");
        ((EditText) a.findViewById(R.id.returnName)).setText("张三");
        ((EditText) a.findViewById(R.id.returnPhone)).setText("13900000000");
        a.findViewById(R.id.submit).performClick();
        Host.settle(1000);
        assertTrue(a.isFinishing());
        JsonObject order = data("order/detail/" + id).getAsJsonObject("data");
        assertTrue(order.get("isExistRefund").getAsBoolean());
        assertTrue(order.getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("isRefund").getAsBoolean());
    }
}
