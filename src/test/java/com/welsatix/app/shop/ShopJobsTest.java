/*
 * Robolectric tests that drive the shop and member-centre screens against a local backend started
 * by Host, checking both what the screens show and what the backend then holds. Before each test a
 * freshly numbered member signs in, and its token feeds every data() call that seeds or reads
 * backend state over its API. Acts of the seller or operator, such as shipping or finishing an
 * order, are made by editing the backend's in-memory store through reflection in store, rec and
 * stored. Shared helpers open a screen's address picker and delete an address, pick gallery
 * photos, and withdraw a photo while its upload is held back. After each test Host.closeAll runs
 * and the Alipay result is reset to the unpaid status.
 */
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
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.GiveAwayBean;
import com.welsatix.app.ui.mine.acty.MyIntegralActivity;
import com.welsatix.app.ui.mine.acty.RedeemNowActivity;
import com.welsatix.app.ui.mine.acty.WithdrawalActivity;
import com.welsatix.app.ui.mine.acty.SignCenterActivity;
import com.welsatix.app.bean.CreateOrderBean;
import com.welsatix.app.ui.shop.acty.EditInvoiceActivity;
import com.welsatix.app.ui.shop.acty.GoodsCommentActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop and member-centre jobs: goods, cart, confirm and pay, orders, parcels, reviews, addresses, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * token is set in signIn and read by every data() call; shownPay is written by buyNowAndPay
     * and compared later with the amount the backend stored.
     */
    String token, shownPay;

    /**
     * Runs before every test, so each test starts with a member of its own and sees none of the
     * carts, orders or addresses made by the others.
     */
    @Before
    public void signIn() {
        // The backend must be running before signIn, because signing in is itself a request to it.
        Host.startBackend();
        // The suffix is 10000000 plus a remainder below 89999999, so it always has eight digits
        // and the number eleven; for example 123456789012 microseconds leaves 66790383, giving
        // 13976790383.
        token = Host.signIn("139" + (10000000 + (System.nanoTime() / 1000) % 89999999));
    }

    /**
     * Runs after every test, passed or failed, so screens opened by one test do not leak into the
     * next.
     */
    @After
    public void unpaid() {
        Host.closeAll();
        // payResultAndAddressCheck sets the paid status; restoring this value gives the next test
        // the result that buyNowAndPayLeavesOrderUnpaid expects to yield "支付取消".
        PayTask.resultStatus = "6001";
    }

    /**
     * Posts to a backend path as the signed-in member, with body built from alternating keys and
     * values, and returns the whole JSON answer so callers pick out "data" themselves.
     */
    JsonObject data(String path, Object... kv) {
        return Host.call(path, token, body(kv));
    }

    /**
     * Adds one full address marked as default; most order tests need it, because the confirm page
     * refuses delivery orders without an address.
     */
    void addAddress() {
        data("address/add", "receiverName", "张三", "receiverPhone", "13900000000", "receiverProvince", "浙江省", "receiverCity", "杭州市",
                "receiverRegion", "西湖区", "receiverDetailAddress", "文三路1号", "defaultAddress", true);
    }

    /**
     * Puts one unit of a product in the cart and returns the cart line id that the backend
     * answers, which order/create and order/confirm take in cartIdList.
     */
    String addCart(String product) {
        return data("cart/add", "productId", product, "quantity", 1, "direct", false).get("data").getAsString();
    }

    /**
     * Reads the first page of up to 20 of the member's orders; the tests make only a few, so the
     * page holds them all.
     */
    JsonArray orders() {
        return data("order/search", "pageNum", 0, "pageSize", 20).getAsJsonObject("data").getAsJsonArray("content");
    }

    /**
     * Makes an order for one product through the API alone: it takes the first listed address,
     * adds the product to the cart and creates a WeChat Pay order from that one line, returning
     * the new order's id.
     */
    String order(String product) {
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        return data("order/create", "cartIdList", Collections.singletonList(addCart(product)), "payType", "WECHAT", "memberReceiveAddressId", address)
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** A collection of the backend stand-in's store: the seller's and operator's acts are set there from test code. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> store(String c) {
        // Reads the backend's private "db" map, whose keys are collection names and whose values
        // are lists of records; computeIfAbsent hands back an empty list that is kept in the map
        // for a new name, so additions reach the backend too.
        try {
            java.lang.reflect.Field f = backend.Backend.class.getDeclaredField("db");
            f.setAccessible(true);
            // The list returned is the backend's own list, so changes made to it or to its maps
            // show in the backend's next answers without any request.
            return ((Map<String, List<Map<String, Object>>>) f.get(Host.backend)).computeIfAbsent(c, k -> new ArrayList<>());
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access fails the test at once instead of giving a null
            // list.
            throw new IllegalStateException(e);
        }
    }

    /** Adds a record to the stand-in's store as the stand-in itself does (with an id and a creation time). */
    @SuppressWarnings("unchecked")
    public static void rec(String c, Object... kv) {
        // Builds the backend's own record type through its private no-argument constructor, so the
        // record is the same kind the backend makes for itself.
        try {
            Class<?> type = Class.forName("backend.Backend$M");
            java.lang.reflect.Constructor<?> make = type.getDeclaredConstructor();
            make.setAccessible(true);
            Map<String, Object> r = (Map<String, Object>) make.newInstance();
            // Fills the record from the key/value pairs before handing it over, so the backend's
            // rec adds its fields to what the test set.
            r.putAll(body(kv));
            // The private rec method is looked up with the exact record type, not Map, since
            // getDeclaredMethod matches parameter types exactly.
            java.lang.reflect.Method rec = backend.Backend.class.getDeclaredMethod("rec", String.class, type);
            rec.setAccessible(true);
            // Invoked on Host.backend, the running instance, so the record lands in the store that
            // answers the app's requests.
            rec.invoke(Host.backend, c, r);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds the first record of a collection whose field, turned into text, equals value;
     * String.valueOf lets a numeric id such as 7 match "7", and a missing field reads as "null".
     */
    public static Map<String, Object> stored(String c, String key, String value) {
        for (Map<String, Object> m : store(c)) if (value.equals(String.valueOf(m.get(key)))) return m;
        // No match fails with the collection, key and value in the message, so a test that
        // expected a record names what it looked for.
        throw new AssertionError(c + " " + key + "=" + value);
    }

    /** The seller ships an order (sets it in the stand-in's store). */
    static void ship(String orderId, String sn) {
        // Changes the stored order map itself, so the order list, detail and tracking screens read
        // the new status, company and waybill on their next request.
        Map<String, Object> o = stored("order", "id", orderId);
        o.put("status", "SHIPPED");
        o.put("deliveryCompany", "顺丰");
        o.put("deliverySn", sn);
    }

    /** Waits (up to 10 s of real time) until the app has asked to start a screen. */
    static void awaitStart() {
        // peekNextStartedActivity leaves the started intent in place, so Host.follow() can still
        // take it after this wait ends.
        await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static String text(Activity a, int id) {
        // Throws if the id is missing from the layout or is not a TextView, which fails the test
        // at the view it names.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Goes from the goods detail by buy-now to the confirm page and creates an Alipay order. */
    Activity buyNowAndPay() {
        // Product "1" is the good named 智能握力器, priced ¥259 in browseShop.
        ShopDetialActivity detail = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "1"));
        // The name arrives only after the detail is loaded, so this wait keeps the buy-now tap
        // from acting on an empty page.
        await(() -> "智能握力器".equals(text(detail, R.id.name)));
        Host.tap(detail, R.id.promptly_buy);
        // Buy-now opens the spec popup first; its buy button starts the confirm screen with the
        // variant shown.
        Host.tap(detail.findViewById(R.id.sku_popup).findViewById(R.id.buy));
        awaitStart();
        Activity confirm = Host.follow();
        assertTrue("confirm page, got " + confirm, confirm instanceof ShopOrderDetialActivity);
        // The confirm page has picked the default address added by addAddress.
        assertTrue(text(confirm, R.id.address).contains("文三路1号"));
        // Kept so the caller can compare the price the member saw with the amount the backend
        // charged.
        shownPay = text(confirm, R.id.payPrice);
        // Ticks Alipay as the payment choice before the order is created, so the order is stored
        // with payType ALIPAY.
        Host.tap(confirm, R.id.zfb_ck);
        Host.tap(confirm, R.id.createOrder);
        // Waits for the screen started once the payment result is handled, which the caller then
        // follows.
        awaitStart();
        return confirm;
    }

    /** Buys now from the goods detail with the default address and pays by Alipay: the stand-in leaves it unpaid. */
    @Test
    public void buyNowAndPayLeavesOrderUnpaid() {
        // Without the default address the confirm page would refuse to create the order.
        addAddress();
        buyNowAndPay();
        // With the reset payment status the pay step reports a cancel, which the app shows as a
        // toast.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        Activity shown = Host.follow();
        assertTrue(shown instanceof OrderDetialActivity);
        // The order state comes from the backend after the screen opens, so it is awaited before
        // it is read.
        await(() -> "待付款".equals(text(shown, R.id.orderState)));
        assertEquals("待付款", text(shown, R.id.orderState));
        assertEquals("取消订单", text(shown, R.id.btn1));
        assertEquals("立即付款", text(shown, R.id.btn2));
        JsonObject o = orders().get(0).getAsJsonObject();
        assertEquals("WAITING_FOR_PAYMENT", o.get("status").getAsString());
        assertEquals("ALIPAY", o.get("payType").getAsString());
        assertEquals("文三路1号", o.get("receiverDetailAddress").getAsString());
        // The stored amount has its trailing zeros dropped and is printed without exponent, so
        // 259.00 becomes "¥259" and 260.00 becomes "¥260" rather than 2.6E+2.
        assertEquals(shownPay, "¥" + o.get("payAmount").getAsBigDecimal().stripTrailingZeros().toPlainString());
        // Buy-now is made with a cart line, and creating the order from it leaves the cart empty.
        assertEquals(0, data("cart/list").getAsJsonArray("data").size());
    }

    /** A paid Alipay answer is reported as paid; a delivery order without an address is stopped before it is created. */
    @Test
    public void payResultAndAddressCheck() {
        addAddress();
        // Makes the pay step answer paid for this test only; unpaid() restores the unpaid status
        // afterwards.
        PayTask.resultStatus = "9000";
        buyNowAndPay();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.follow() instanceof OrderDetialActivity);

        // A second product is put in the cart for an order that should never be created.
        String cart = addCart("2");
        JsonObject confirm = data("order/confirm", "cartIdList", Collections.singletonList(cart)).getAsJsonObject("data");
        // Empties the address list that the confirm answer carries, so the confirm page opens with
        // no address to show.
        confirm.add("memberAddressList", new JsonArray());
        // The screen gets the same extras it would get from the cart: the cart line ids, the
        // confirm bean and an empty address bean.
        Intent i = new Intent().putExtra("cartIdList", new java.util.ArrayList<>(Collections.singletonList(cart)))
                .putExtra("orderConfirmBean", new com.google.gson.Gson().fromJson(confirm, com.welsatix.app.bean.OrderConfirmBean.class))
                .putExtra("addressBean", new com.welsatix.app.bean.AddressBean());
        Activity page = Host.launch(ShopOrderDetialActivity.class, i);
        Host.tap(page, R.id.createOrder);
        // The refusal toast comes without a request, so a fixed wait stands in place of a
        // condition to await.
        Host.settle(1000);
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        // Only the paid order from the first half exists; the second order was stopped before it
        // was created.
        assertEquals(1, orders().size());
    }

    /** The cart lists what was added; checking a shop's goods sums them (after unticking it, the other shop may be ticked), plus and delete reach the server (a shop whose last good is deleted leaves the list), then pay goes to confirm; a good without specs is listed and confirmed too. */
    @Test
    public void cartCountsChangesAndConfirms() {
        addAddress();
        // Good 3 belongs to the shop 健康馆, goods 1 and 2 to the other shop, so the cart shows two
        // shop groups.
        addCart("3");
        addCart("1");
        addCart("2");
        ShopCarActivity car = Host.launch(ShopCarActivity.class, null);
        ExpandableListView list = car.findViewById(R.id.cartExpandablelistview);
        // The list is filled after the cart request answers, so the test waits for rows before it
        // counts groups and children.
        await(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // The first group holds goods 1 and 2; visible rows are then 0 the first shop's header, 1
        // and 2 its goods, 3 健康馆's header and 4 its good, which the taps below rely on.
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        Host.tap(car, R.id.tv_go_to_pay);
        // Paying with nothing ticked is refused on the device.
        assertEquals("请选择要付款的商品", ShadowToast.getTextOfLatestToast());
        Host.tap(list.getChildAt(0).findViewById(R.id.check_box));
        assertEquals("共2件商品", text(car, R.id.cartNum));
        // Ticking the first shop selects goods 1 and 2, ¥259 plus ¥49 making 308; the trailing
        // ".0" digits are cut so "¥ 308.00" compares as "¥ 308".
        assertEquals("¥ 308", text(car, R.id.cartMoney).replaceAll("\\.0*$", ""));
        Host.tap(list.getChildAt(0).findViewById(R.id.check_box)); // untick this shop, then the other one may be ticked
        // With the first shop unticked, 健康馆's header at row 3 may be ticked, selecting its single
        // good.
        Host.tap(list.getChildAt(3).findViewById(R.id.check_box));
        assertEquals("共1件商品", text(car, R.id.cartNum));
        Host.tap(list.getChildAt(3).findViewById(R.id.check_box));
        Host.tap(list.getChildAt(0).findViewById(R.id.check_box));
        // Back to the first shop ticked, the count is again its two goods.
        assertEquals("共2件商品", text(car, R.id.cartNum));
        Host.tap(list.getChildAt(4).findViewById(R.id.item_chlid_check)); // a good of the other shop is refused and shows unticked
        assertEquals("请选择同一商铺的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(!((CheckBox) list.getChildAt(4).findViewById(R.id.item_chlid_check)).isChecked());
        // Clears the recorded toast so the next assertion can only pass on a new toast.
        ShadowToast.reset();
        Host.tap(list.getChildAt(3).findViewById(R.id.check_box)); // so is the other shop's header, which shows unticked
        assertEquals("请选择同一商铺的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(!((CheckBox) list.getChildAt(3).findViewById(R.id.check_box)).isChecked());
        // Plus on the first shop's first good raises its quantity from 1 to 2 on the server.
        Host.tap(list.getChildAt(1).findViewById(R.id.item_chlid_add));
        Host.settle(500);
        // Deleting row 2, the first shop's second good, shifts 健康馆's header to row 2 and its good
        // to row 3.
        Host.tap(list.getChildAt(2).findViewById(R.id.btn_delete));
        Host.settle(500);
        // 健康馆 keeps its good, so its name still shows.
        assertTrue(Host.texts(list).contains("健康馆"));
        // Row 3 is now 健康馆's only good; deleting it takes the shop out of the list.
        Host.tap(list.getChildAt(3).findViewById(R.id.btn_delete));
        Host.settle(500);
        assertTrue(!Host.texts(list).contains("健康馆"));
        // One line with quantity 2 is left: good 1 after the plus, since goods 2 and 3 were
        // deleted.
        await(() -> data("cart/list").getAsJsonArray("data").size() == 1 && data("cart/list").getAsJsonArray("data").get(0).getAsJsonObject().get("quantity").getAsInt() == 2);
        JsonArray left = data("cart/list").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals("共1件商品", text(car, R.id.cartNum));
        // The remaining ticked line goes on to the confirm screen.
        Host.tap(car, R.id.tv_go_to_pay);
        awaitStart();
        assertTrue(Host.follow() instanceof ShopOrderDetialActivity);
        // A cart line with an empty attribute list, added through the API, since goods without
        // specs cannot be picked in the popup.
        data("cart/add", "productId", "3", "quantity", 1, "direct", false, "productAttr", "[]"); // a good without specs
        ShopCarActivity again = Host.launch(ShopCarActivity.class, null);
        ExpandableListView rows = again.findViewById(R.id.cartExpandablelistview);
        await(() -> Host.texts(rows).contains("电子血压计"));
        // Ticks 健康馆, the shop of the spec-less good, found by its name in each visible row.
        for (int r = 0; r < rows.getChildCount(); r++) if (Host.texts(rows.getChildAt(r)).contains("健康馆")) Host.tap(rows.getChildAt(r).findViewById(R.id.check_box));
        Host.tap(again, R.id.tv_go_to_pay);
        awaitStart();
        Activity confirm = Host.follow();
        // The confirm page renders its goods after loading, so the spec-less good's name is
        // awaited in the whole window.
        await(() -> Host.texts(confirm.getWindow().getDecorView()).contains("电子血压计"));
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("电子血压计"));
    }

    /**
     * Returns the list of the resumed page whose "title" argument matches; pages not resumed are
     * skipped, so the tab the test has switched to is the one found.
     */
    static RecyclerView page(FragmentActivity a, String title) {
        // A fragment with no arguments would throw here instead of being skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isResumed() && title.equals(f.getArguments().getString("title"))) return f.requireView().findViewById(R.id.xListView);
        // No resumed page with that title fails the test with the title.
        throw new AssertionError(title);
    }

    /** The order list by state: cancelling an unpaid order closes it, and a closed order is deleted after confirming. */
    @Test
    public void orderListCancelAndDelete() {
        addAddress();
        String cart = addCart("1");
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The unpaid order is made through the API, so only the list screen's handling is under
        // test.
        data("order/create", "cartIdList", Collections.singletonList(cart), "payType", "WECHAT", "memberReceiveAddressId", address);
        // Index 1 opens the manager on its 待付款 tab.
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 1));
        await(() -> page(a, "待付款").getChildCount() > 0);
        RecyclerView unpaid = page(a, "待付款");
        assertEquals(1, unpaid.getAdapter().getItemCount());
        View row = unpaid.getChildAt(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.order_type)).getText().toString());
        // On an unpaid row cancel_order cancels the order, which the backend stores as CLOSED and
        // the tab no longer lists.
        Host.tap(row.findViewById(R.id.cancel_order));
        await(() -> unpaid.getAdapter().getItemCount() == 0);
        assertEquals("CLOSED", orders().get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(0, unpaid.getAdapter().getItemCount());
        // Tab 5 is the 已关闭 page, where the closed order now shows.
        Host.tap(((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabs)).getTabAt(5).view);
        RecyclerView closed = page(a, "已关闭");
        await(() -> closed.getChildCount() > 0);
        // On a closed row the go_pay button deletes the order, once the confirm dialog is
        // accepted.
        Host.tap(closed.getChildAt(0).findViewById(R.id.go_pay));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        await(() -> orders().size() == 0);
        assertEquals(0, orders().size());
    }

    /** Adding an address on its screen: a wrong phone number is refused; a right one with a picked area is stored. */
    @Test
    public void addAddressChecksPhoneAndStores() {
        // The "add" type opens the screen for a new address rather than editing one.
        AddAddressActivity a = Host.launch(AddAddressActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.username)).setText("李四");
        ((EditText) a.findViewById(R.id.phone)).setText("12012345678");
        ((EditText) a.findViewById(R.id.street)).setText("人民路8号");
        // The save button is checked first with a number the screen refuses, so no address is
        // sent.
        Host.tap(a, R.id.search);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server for the refused number.
        assertEquals(0, data("address/list").getAsJsonArray("data").size());
        Host.tap(a, R.id.area);
        // Accepts the area picker's preselected choice, whatever it is; the later assertions only
        // need it to be non-empty and consistent.
        Host.tap(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ((EditText) a.findViewById(R.id.phone)).setText("13812345678");
        Host.tap(a, R.id.search);
        // The screen closes itself once the server has stored the address.
        await(a::isFinishing);
        JsonObject stored = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("人民路8号", stored.get("receiverDetailAddress").getAsString());
        assertTrue(stored.get("receiverProvince").getAsString().length() > 0);
        // The area text shown equals province, city and region joined with nothing between them,
        // as stored.
        assertEquals(text(a, R.id.area), stored.get("receiverProvince").getAsString() + stored.get("receiverCity").getAsString() + stored.get("receiverRegion").getAsString());
        assertTrue(a.isFinishing());
    }

    /** Signing in at the sign-in centre gives points once a day (shown on the points screen); a second tap is refused. */
    @Test
    public void signInOncePerDay() {
        // The balance before signing in is read so the test holds whatever points the member
        // starts with.
        int before = data("integral/balance").get("data").getAsInt();
        SignCenterActivity a = Host.launch(SignCenterActivity.class, null);
        // Gives the screen time to load today's sign-in state before the tap.
        Host.settle(500);
        Host.tap(a, R.id.signIn);
        await(() -> "今日已签到".equals(text(a, R.id.signIn)));
        assertEquals("今日已签到", text(a, R.id.signIn));
        // One sign-in adds 5 points to the balance.
        assertEquals(before + 5, data("integral/balance").get("data").getAsInt());
        Host.tap(a, R.id.signIn);
        await(() -> "您已签过到啦～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已签过到啦～", ShadowToast.getTextOfLatestToast());
        // The refused second tap leaves the balance unchanged.
        assertEquals(before + 5, data("integral/balance").get("data").getAsInt());
        Activity points = Host.launch(MyIntegralActivity.class, null);
        await(() -> !text(points, R.id.tv_integral).isEmpty());
        // The points screen shows the balance followed by 分, for example 5分 for a member who
        // started at 0.
        assertEquals((before + 5) + "分", text(points, R.id.tv_integral));
    }

    /** A day missed between two sign-ins is made up from its 可补 slot after confirming, and then shows signed. */
    @Test
    public void makeUpMissedSignIn() {
        // The member's own id, so the record made next belongs to this member.
        Object me = data("member/userInfo").getAsJsonObject("data").get("id").getAsLong();
        // A valid sign-in two days back, leaving yesterday missed between it and today.
        rec("signIn", "memberId", me, "signInDate", java.time.LocalDate.now().minusDays(2).toString(), "isValid", true, "reset", false);
        SignCenterActivity a = Host.launch(SignCenterActivity.class, null);
        // The strip must have its second slot drawn before the test signs in and reads it.
        await(() -> ((RecyclerView) a.findViewById(R.id.signInRecycler)).getChildCount() > 1);
        Host.tap(a, R.id.signIn);
        await(() -> "今日已签到".equals(text(a, R.id.signIn)));
        View slot = ((RecyclerView) a.findViewById(R.id.signInRecycler)).getChildAt(1);
        // Slot 1 stands for yesterday here: the missed day between the two sign-ins, offered for
        // making up.
        assertEquals("可补", ((TextView) slot.findViewById(R.id.state)).getText().toString());
        Host.tap(slot);
        // The confirm dialog's sure button sends the make-up.
        Host.tap(Host.dialog().findViewById(R.id.tv_sure));
        RecyclerView strip = a.findViewById(R.id.signInRecycler);
        await(() -> "已签".equals(((TextView) strip.getChildAt(1).findViewById(R.id.state)).getText().toString()));
        // The make-up is stored as a sign-in for yesterday marked as a patch.
        assertEquals(true, stored("signIn", "signInDate", java.time.LocalDate.now().minusDays(1).toString()).get("patch"));
        slot = ((RecyclerView) a.findViewById(R.id.signInRecycler)).getChildAt(1);
        assertEquals("已签", ((TextView) slot.findViewById(R.id.state)).getText().toString());
    }

    /** A new invoice title entered on its screen is stored with the default personal VAT-normal type,
     * then edited and deleted from its row in the invoice manager. */
    @Test
    public void manageInvoiceTitles() {
        // "add" opens the screen for a new title; only the name is filled, so the stored types are
        // the screen's defaults.
        EditInvoiceActivity a = Host.launch(EditInvoiceActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.invoiceName)).setText("王五");
        Host.tap(a, R.id.search);
        // The screen closes once the server has stored the title.
        await(a::isFinishing);
        JsonObject stored = data("invoice/list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("王五", stored.get("invoiceName").getAsString());
        assertEquals("PERSONAL", stored.get("invoiceTitleType").getAsString());
        assertEquals("VAT_NORMAL", stored.get("invoiceType").getAsString());
        assertTrue(a.isFinishing());
        Activity m = Host.launch(com.welsatix.app.ui.shop.acty.InvoiceManagerActivity.class, null);
        RecyclerView list = m.findViewById(R.id.xListView);
        await(() -> list.getChildCount() > 0);
        Host.tap(list.getChildAt(0).findViewById(R.id.edit));
        // The row's edit button starts the same screen for editing, with its own title.
        Activity edit = Host.follow();
        assertEquals("编辑发票", text(edit, R.id.mytitle));
        ((EditText) edit.findViewById(R.id.invoiceName)).setText("赵六");
        Host.tap(edit, R.id.search);
        await(edit::isFinishing);
        // Lets the edit request answer before the list is read.
        Host.settle(1000);
        assertEquals("赵六", data("invoice/list").getAsJsonArray("data").get(0).getAsJsonObject().get("invoiceName").getAsString());
        // Deletes from the manager's row, which refreshes once the title is gone.
        Host.tap(list.getChildAt(0).findViewById(R.id.delete));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, data("invoice/list").getAsJsonArray("data").size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Redeeming a gift with too few points is refused with the server's word and the screen stays; the address deleted in the picker opened there is no longer shown or sent. */
    @Test
    public void redeemNeedsPoints() {
        addAddress();
        // Takes the first gift the backend lists and passes it to the screen as it would be passed
        // from the gift list.
        GiveAwayBean.ContentBean gift = new com.google.gson.Gson().fromJson(
                data("giveaway/search", "pageNum", 0, "pageSize", 10).getAsJsonObject("data").getAsJsonArray("content").get(0), GiveAwayBean.ContentBean.class);
        RedeemNowActivity a = Host.launch(RedeemNowActivity.class, new Intent().putExtra("bean", gift));
        // The default address loads after the screen opens.
        await(() -> text(a, R.id.address).contains("文三路1号"));
        assertTrue(text(a, R.id.address).contains("文三路1号"));
        // The points shown as the price are the gift's points with a minus sign, for example -100
        // for a gift worth 100.
        assertEquals(String.valueOf(-gift.getIntegral()), text(a, R.id.shippingPrice));
        // Deleting the only address makes the screen ask for one, which the next assertion checks
        // by the normal view being shown.
        deleteShownAddress(a); // the screen asks for one again
        assertTrue(a.findViewById(R.id.normal).isShown());
        Host.tap(a, R.id.submit);
        // The refusal text comes from the server's answer, so it is awaited rather than read at
        // once.
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        // The new member has no points, which is why the redemption is refused.
        assertEquals(0, data("integral/balance").get("data").getAsInt());
    }

    /** Withdrawing from the wallet: under 20 is refused on the device, more than the balance by the server; nothing is recorded. */
    @Test
    public void withdrawalLimits() {
        // An amount of "0" is passed in, so the app shows a zero balance.
        WithdrawalActivity a = Host.launch(WithdrawalActivity.class, new Intent().putExtra("amount", "0"));
        ((EditText) a.findViewById(R.id.et_input)).setText("19.9");
        Host.tap(a, R.id.submit);
        // 19.9 is below 20 and is refused before any request.
        assertEquals("提现金额不能低于20！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_input)).setText("30");
        Host.tap(a, R.id.submit);
        // 30 passes the device check and the server refuses it against the member's empty wallet.
        await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        // Neither attempt recorded a transaction.
        assertEquals(0, data("wallet/info").getAsJsonObject("data").get("totalTransaction").getAsInt());
    }

    /** Applying for a return: a photo taken off before its upload answered is not sent; a missing reason is refused; with reason, text and contact the order item is marked returned. */
    @Test
    public void returnGoodsApplies() {
        addAddress();
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // An order for good 2 is made through the API so the return screen gets a real order item.
        String id = data("order/create", "cartIdList", Collections.singletonList(addCart("2")), "payType", "WECHAT", "memberReceiveAddressId", address)
                .getAsJsonObject("data").get("id").getAsString();
        // The first item of the order, which the return screen receives as its bean.
        JsonObject item = data("order/detail/" + id).getAsJsonObject("data").getAsJsonArray("orderItemList").get(0).getAsJsonObject();
        // Built with a controller so the photo helper can pause and resume the screen around the
        // gallery.
        ActivityController<ReturnGoodsActivity> c = Robolectric.buildActivity(ReturnGoodsActivity.class, new Intent().putExtra("orderBean",
                new com.google.gson.Gson().fromJson(item, CreateOrderBean.OrderItemListBean.class))).setup();
        ReturnGoodsActivity a = c.get();
        // Lets the screen finish loading before photos are picked.
        Host.settle(500);
        takeOffPhotoBeforeUpload(c);
        Host.tap(a, R.id.submit);
        // A submit without a reason is refused before any request.
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        Host.tap(a, R.id.reason);
        // Accepts the reason picker's preselected reason.
        Host.tap(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ((EditText) a.findViewById(R.id.description)).setText("尺寸不合适");
        ((EditText) a.findViewById(R.id.returnName)).setText("张三");
        ((EditText) a.findViewById(R.id.returnPhone)).setText("13900000000");
        Host.tap(a, R.id.submit);
        // The screen closes once the server has stored the return.
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        JsonObject order = data("order/detail/" + id).getAsJsonObject("data");
        assertTrue(order.get("isExistRefund").getAsBoolean());
        assertTrue(order.getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("isRefund").getAsBoolean());
        // The photo taken off before its upload answered left no proof pictures in the stored
        // return.
        assertEquals(null, stored("return", "description", "尺寸不合适").get("proofPics"));
    }

    /** The shop tab (ShopFragment, hosted in MainActivity) lists the goods with their prices; a product opens its detail, the floating buttons the cart and the mall centre. */
    @Test
    public void browseShop() {
        com.welsatix.app.ui.main.MainActivity main = Host.launch(com.welsatix.app.ui.main.MainActivity.class, null);
        // The fragment is made directly and added over MainActivity's content, so the test needs
        // no tab navigation.
        com.welsatix.app.ui.main.fragment.ShopFragment shop = new com.welsatix.app.ui.main.fragment.ShopFragment();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        android.widget.GridView grid = shop.requireView().findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        // The backend lists three goods.
        assertEquals(3, grid.getAdapter().getCount());
        List<String> first = Host.texts(grid.getChildAt(0));
        assertTrue(first.toString(), first.contains("智能握力器") && first.contains("¥259"));
        // The first cell is laid out with a real height, not only present in the adapter.
        assertTrue(grid.getChildAt(0).isShown() && grid.getChildAt(0).getHeight() > 0);
        // Clicks position 0 as the grid itself would, starting the first good's detail.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Host.settle(300);
        Activity detail = Host.follow();
        await(() -> "智能握力器".equals(text(detail, R.id.name)));
        assertEquals("智能握力器", text(detail, R.id.name));
        // The floating cart button opens the cart screen.
        Host.tap(shop.requireView().findViewById(R.id.cart));
        assertTrue(Host.follow() instanceof ShopCarActivity);
        // The floating "my" button opens the mall user centre.
        Host.tap(shop.requireView().findViewById(R.id.my));
        assertTrue(Host.follow() instanceof com.welsatix.app.ui.shop.acty.ShopUserInfoActivity);
    }

    /** The product detail shows the product and its one picture (tapped, it opens large), adds the chosen variant to the cart (then opens it) and opens customer service. */
    @Test
    public void productDetailAddsToCart() {
        Map<String, Object> good = stored("product", "name", "康复弹力带");
        // The good's pictures are kept so they can be put back after the detail has loaded.
        Object pics = good.get("albumPics");
        String pic = Host.backend.url() + "static/shopBanner.png";
        // One picture URL served by the backend's own static path, so the image can load in the
        // test.
        good.put("albumPics", pic); // the operator gives the good one picture
        ShopDetialActivity d;
        try {
            d = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "2"));
            await(() -> "康复弹力带".equals(text(d, R.id.name)));
        } finally {
            // Restored as soon as the detail has read the good, so other tests see its usual
            // pictures.
            good.put("albumPics", pics);
        }
        assertEquals("康复弹力带", text(d, R.id.name));
        assertEquals("¥49", text(d, R.id.price));
        // The banner's ViewPager2 holds its pages in an inner RecyclerView, the first child of the
        // pager.
        RecyclerView shown = (RecyclerView) ((com.to.aboomy.pager2banner.Banner) d.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        // Waits until the first page's image has been decoded into a drawable.
        await(() -> shown.getChildCount() > 0 && ((android.widget.ImageView) shown.getChildAt(0)).getDrawable() != null);
        Host.tap(shown.getChildAt(0));
        // getNextStartedActivity takes the intent, so later checks see only screens started after
        // this.
        Intent big = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.welsatix.app.ui.mine.acty.ViewPagerActivity.class.getName(), big.getComponent().getClassName());
        // The large view gets the one picture URL as its list.
        assertEquals(Collections.singletonList(pic), big.getStringArrayListExtra("img"));
        Host.tap(d, R.id.add_car);
        // Add-to-cart opens the spec popup; its buy button adds the shown variant and opens the
        // cart.
        Host.tap(d.findViewById(R.id.sku_popup).findViewById(R.id.buy));
        awaitStart();
        assertTrue(Host.follow() instanceof ShopCarActivity);
        JsonArray cart = data("cart/list").getAsJsonArray("data");
        assertEquals(1, cart.size());
        // The cart line holds the variant shown in the popup when it opened.
        assertEquals("21", cart.get(0).getAsJsonObject().get("productSkuId").getAsString());
        Host.tap(d, R.id.kefu);
        Intent service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.welsatix.app.ui.webview.WebviewActivity.class.getName(), service.getComponent().getClassName());
        // The customer service page is a web view whose title extra is 客服.
        assertEquals("客服", service.getStringExtra(com.welsatix.app.constant.Constants.Companion.getTITLE_NAME()));
    }

    /** Picking the dearer colour in the spec popup shows its price on the buy button, also times the quantity, which stops at that colour's stock; going back to it from 25 of the other colour cuts the count, the detail's line naming it. On a good with member prices a colour with a department price shows and totals at its own price, the others at the member price. */
    @Test
    public void pickedSpecPricesBuyButton() {
        ShopDetialActivity d = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "1"));
        await(() -> "智能握力器".equals(text(d, R.id.name)));
        Host.tap(d, R.id.add_car);
        View pop = d.findViewById(R.id.sku_popup);
        // Child 1 of the spec tags is the dearer colour, 蓝色 at ¥269.
        Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.flexboxLayout)).getChildAt(1));
        assertEquals("¥269", text(d, R.id.price));
        assertEquals("¥269 | 立即购买", text(d, R.id.promptly_buy));
        // Child 2 of the quantity group is plus and child 1 shows the count; one tap makes 2, so
        // the button shows 2 × 269 = 538.
        Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.add)).getChildAt(2));
        assertEquals("¥538 | 立即购买", text(d, R.id.promptly_buy));
        // Twenty more taps stop at 20, that colour's stock, giving 20 × 269 = 5380.
        for (int i = 0; i < 20; i++) Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.add)).getChildAt(2));
        assertEquals("20", ((TextView) ((android.view.ViewGroup) pop.findViewById(R.id.add)).getChildAt(1)).getText().toString());
        assertEquals("¥5380 | 立即购买", text(d, R.id.promptly_buy));
        // Switches to the other colour and raises its count by five to 25, more than 蓝色's stock of
        // 20.
        Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.flexboxLayout)).getChildAt(0));
        for (int i = 0; i < 5; i++) Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.add)).getChildAt(2));
        // Back on 蓝色 the count is cut to its stock of 20, which the detail's line shows.
        Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.flexboxLayout)).getChildAt(1));
        assertEquals("蓝色 ×20", ((TextView) d.findViewById(R.id.galleryLay).findViewById(R.id.color)).getText().toString());
        // a good with member prices (set by the operator): its department-priced colour costs its own price, the other the member price
        rec("product", "name", "会员握力器", "subTitle", "", "description", "", "pic", "", "albumPics", "", "detailMobileHtml", "", "price", 95, "originalPrice", 120,
                "stock", 20, "promotionType", 1, "serviceIds", "", "isAllowedPickUp", false, "salesmanId", "1", "salesmanName", "官方旗舰店",
                "skuList", java.util.Arrays.asList(body("id", 91, "price", 95, "pic", "", "stock", 10, "spData", "[{\"key\":\"颜色\",\"value\":\"蓝色\"}]", "isDepartmentPrice", true),
                        body("id", 92, "price", 100, "pic", "", "stock", 10, "spData", "[{\"key\":\"颜色\",\"value\":\"白色\"}]", "isDepartmentPrice", false)),
                "levelPrices", Collections.singletonList(body("levelId", App.getApp().getUserInfor().getLevelId(), "originalPrice", 120, "memberPrice", 90)));
        // Read back so its id can be passed to the detail and the record removed at the end.
        Map<String, Object> good = stored("product", "name", "会员握力器");
        try {
            ShopDetialActivity m = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", String.valueOf(good.get("id"))));
            await(() -> "会员握力器".equals(text(m, R.id.name)));
            assertEquals("¥95", text(m, R.id.price));
            // The first colour shown, 蓝色, keeps its department price, so the page shows ¥95 and
            // not the member price.
            assertEquals("¥95 | 立即购买", text(m, R.id.promptly_buy));
            Host.tap(m, R.id.add_car);
            pop = m.findViewById(R.id.sku_popup);
            Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.flexboxLayout)).getChildAt(1)); // 白色, at the member price
            assertEquals("¥90", text(m, R.id.price));
            assertEquals("¥90 | 立即购买", text(m, R.id.promptly_buy));
            Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.flexboxLayout)).getChildAt(0)); // 蓝色 again, at its department price
            assertEquals("¥95", text(m, R.id.price));
            Host.tap(((android.view.ViewGroup) pop.findViewById(R.id.add)).getChildAt(2));
            // Quantity 2 of 蓝色 at its department price: 2 × 95 = 190.
            assertEquals("¥190 | 立即购买", text(m, R.id.promptly_buy));
        } finally {
            // The good is taken out of the store even if an assertion fails, so other tests list
            // only the usual goods.
            store("product").remove(good);
        }
    }

    /** On a good with two specs the cart gets the variant of the colour and the size checked: first those shown, then those picked; a colour the checked size lacks brings a size it has. */
    @Test
    public void twoSpecsAddTheCheckedVariant() throws ReflectiveOperationException {
        String red = "{\"key\":\"颜色\",\"value\":\"红色\"}", blue = "{\"key\":\"颜色\",\"value\":\"蓝色\"}";
        String small = "{\"key\":\"尺码\",\"value\":\"小号\"}", large = "{\"key\":\"尺码\",\"value\":\"大号\"}";
        // Three variants: red small at 60, red large at 70 and blue small at 80; blue comes in
        // small only.
        rec("product", "name", "双规格弹力带", "subTitle", "", "description", "", "pic", "", "albumPics", "", "detailMobileHtml", "", "price", 60, "originalPrice", 90,
                "stock", 30, "promotionType", 0, "serviceIds", "", "isAllowedPickUp", false, "salesmanId", "1", "salesmanName", "官方旗舰店",
                "skuList", java.util.Arrays.asList(body("id", 81, "price", 60, "pic", "", "stock", 10, "spData", "[" + red + "," + small + "]", "isDepartmentPrice", false),
                        body("id", 82, "price", 70, "pic", "", "stock", 10, "spData", "[" + red + "," + large + "]", "isDepartmentPrice", false),
                        body("id", 83, "price", 80, "pic", "", "stock", 10, "spData", "[" + blue + "," + small + "]", "isDepartmentPrice", false)),
                "levelPrices", new ArrayList<>());
        Map<String, Object> good = stored("product", "name", "双规格弹力带");
        // The static norm method is called with no instance and turns the variant list into the
        // form the backend keeps for its own records.
        java.lang.reflect.Method norm = backend.Backend.class.getDeclaredMethod("norm", Object.class); // the variants stored as the stand-in stores them
        norm.setAccessible(true);
        good.put("skuList", norm.invoke(null, good.get("skuList")));
        try {
            // The id the backend gave the new record opens its detail.
            ShopDetialActivity d = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", String.valueOf(good.get("id"))));
            await(() -> "双规格弹力带".equals(text(d, R.id.name)));
            assertEquals("¥60", text(d, R.id.price));
            Host.tap(d, R.id.add_car);
            View pop = d.findViewById(R.id.sku_popup);
            // Without a pick, buy adds the variant shown first, red small, id 81.
            Host.tap(pop.findViewById(R.id.buy)); // 红色 小号, as shown
            await(() -> data("cart/list").getAsJsonArray("data").size() == 1);
            Host.tap(d, R.id.add_car);
            // The flexbox holds the tags of every variant in order, two per variant, so index 3 is
            // large and index 4 is blue.
            android.view.ViewGroup tags = pop.findViewById(R.id.flexboxLayout); // 红色 小号 红色 大号 蓝色 小号
            // Large with red already checked is variant 82 at ¥70.
            Host.tap(tags.getChildAt(3)); // 大号, with 红色
            assertEquals("¥70", text(d, R.id.price));
            // Blue has no large variant, so the size switches to small, making variant 83 at ¥80.
            Host.tap(tags.getChildAt(4)); // 蓝色 comes in 小号 only
            assertEquals("¥80", text(d, R.id.price));
            Host.tap(pop.findViewById(R.id.buy));
            await(() -> data("cart/list").getAsJsonArray("data").size() == 2);
            List<String> skus = new ArrayList<>();
            for (com.google.gson.JsonElement c : data("cart/list").getAsJsonArray("data")) skus.add(c.getAsJsonObject().get("productSkuId").getAsString());
            Collections.sort(skus);
            // Sorted because the cart order is not what is checked; only red small and blue small
            // were added.
            assertEquals(java.util.Arrays.asList("81", "83"), skus);
        } finally {
            store("product").remove(good);
        }
    }

    /** Buying now a good that may be picked up, the member switches the confirm page from 自提 to 配送: the order is a delivery; back on the goods, the address deleted in the picker opened there is no longer shown. */
    @Test
    public void confirmDeliveryTabMakesDeliveryOrder() {
        addAddress();
        ShopDetialActivity d = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "1"));
        await(() -> "智能握力器".equals(text(d, R.id.name)));
        // Good 1 may be picked up, so its confirm page opens on the pick-up tab.
        Host.tap(d, R.id.promptly_buy);
        Host.tap(d.findViewById(R.id.sku_popup).findViewById(R.id.buy));
        awaitStart();
        Activity confirm = Host.follow();
        com.google.android.material.tabs.TabLayout tabs = confirm.findViewById(R.id.tabs);
        // Tab 1 is the pick-up tab that the confirm page starts on.
        assertEquals(1, tabs.getSelectedTabPosition());
        // Tab 0 switches the order to delivery before it is created.
        Host.tap(tabs.getTabAt(0).view);
        Host.tap(confirm, R.id.createOrder);
        await(() -> orders().size() > 0);
        // The created order is not a pick-up.
        assertTrue(!orders().get(0).getAsJsonObject().get("isPickUp").getAsBoolean());
        Host.tap(confirm, R.id.back);
        // Choosing delivery on the detail shows the default address there.
        Host.tap(d, R.id.radioButton1); // 快递配送
        assertTrue(text(d, R.id.address).contains("文三路1号"));
        deleteShownAddress(d);
        // With its only address deleted the detail shows the prompt to add one.
        assertEquals("暂无默认地址，请去添加收货地址", text(d, R.id.address));
    }

    /** A shipped order (the seller's act) is tracked from the to-receive tab, then its receipt is confirmed. */
    @Test
    public void trackParcelThenConfirmReceipt() {
        addAddress();
        String id = order("1");
        // The order is marked shipped with its waybill straight in the store.
        ship(id, "SF1001");
        // Index 3 opens the manager on its 待收货 tab.
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 3));
        await(() -> page(a, "待收货").getChildCount() > 0);
        View row = page(a, "待收货").getChildAt(0);
        assertEquals("已发货", ((TextView) row.findViewById(R.id.order_type)).getText().toString());
        // On a shipped row cancel_order opens the parcel tracking screen.
        Host.tap(row.findViewById(R.id.cancel_order));
        Activity parcel = Host.follow();
        await(() -> "快递单号：SF1001".equals(text(parcel, R.id.number)));
        assertEquals("快递单号：SF1001", text(parcel, R.id.number));
        assertEquals("配送企业：顺丰", text(parcel, R.id.expName));
        // The tracking list has the shipped entry.
        assertTrue(Host.texts(parcel.findViewById(R.id.mRecyclerView_vertical)).contains("商家已发货"));
        Host.tap(parcel, R.id.back);
        // Back on the list, go_pay on the shipped row confirms receipt.
        Host.tap(row.findViewById(R.id.go_pay));
        // A received order leaves the to-receive tab once the list refreshes.
        await(() -> page(a, "待收货").getAdapter().getItemCount() == 0);
        assertEquals("FINISHED", stored("order", "id", id).get("status"));
        assertEquals(0, page(a, "待收货").getAdapter().getItemCount());
    }

    /** A shipped order opened from the to-receive tab shows its parcel's tracking from the detail's 查看物流. */
    @Test
    public void orderDetailTracksParcel() {
        addAddress();
        // The order is shipped in the store before the list is opened.
        ship(order("1"), "SF1003");
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 3));
        await(() -> page(a, "待收货").getChildCount() > 0);
        // Tapping the row itself opens the order detail.
        Host.tap(page(a, "待收货").getChildAt(0));
        Activity detail = Host.follow();
        // For a shipped order the detail's first button is 查看物流, set once the detail has loaded.
        await(() -> "查看物流".equals(text(detail, R.id.btn1)));
        assertEquals("查看物流", text(detail, R.id.btn1));
        Host.tap(detail, R.id.btn1);
        Activity parcel = Host.follow();
        await(() -> "快递单号：SF1003".equals(text(parcel, R.id.number)));
        assertEquals("快递单号：SF1003", text(parcel, R.id.number));
        assertEquals("配送企业：顺丰", text(parcel, R.id.expName));
    }

    /** Buying a finished two-item order again from its detail, or from the finished tab, puts both goods in the cart and opens the cart once. */
    @Test
    public void buyAgainOpensCartOnce() {
        addAddress();
        String address = data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // One order from two cart lines, goods 1 and 2.
        String id = data("order/create", "cartIdList", java.util.Arrays.asList(addCart("1"), addCart("2")), "payType", "WECHAT", "memberReceiveAddressId", address)
                .getAsJsonObject("data").get("id").getAsString();
        // Finished straight in the store, so the detail offers buying again.
        stored("order", "id", id).put("status", "FINISHED");
        Activity detail = Host.launch(OrderDetialActivity.class, new Intent().putExtra("orderId", id));
        await(() -> "再次购买".equals(text(detail, R.id.btn2)));
        Host.tap(detail, R.id.btn2);
        awaitStart();
        Activity car = Host.follow();
        await(() -> ((ExpandableListView) car.findViewById(R.id.cartExpandablelistview)).getChildCount() > 0);
        // Both goods of the order are in the cart's single shop group.
        assertEquals(2, ((ExpandableListView) car.findViewById(R.id.cartExpandablelistview)).getExpandableListAdapter().getChildrenCount(0));
        // No further screen was started, so buying again opened the cart once.
        assertEquals(null, Host.follow());
        // Index 4 opens the manager on its 已完成 tab.
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 4)); // and again from the finished tab
        await(() -> page(a, "已完成").getChildCount() > 0);
        Host.tap(page(a, "已完成").getChildAt(0).findViewById(R.id.go_pay));
        awaitStart();
        // Waits long enough for any second cart start, which the null follow below would catch.
        Host.settle(1000);
        assertEquals("ShopCarActivity", Host.follow().getClass().getSimpleName());
        assertEquals(null, Host.follow());
    }

    /** A finished order's goods are reviewed from the finished tab (a photo taken off before its upload answered is not sent); the review then shows under my reviews. */
    @Test
    public void reviewGoodsThenMyReviews() {
        addAddress();
        String id = order("2");
        ship(id, "SF1002");
        // Finished in the store, so the finished tab offers a review per good.
        stored("order", "id", id).put("status", "FINISHED");
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 4));
        await(() -> page(a, "已完成").getChildCount() > 0);
        // Each order row holds its goods in an inner list whose rows carry the review button.
        android.widget.ListView goods = page(a, "已完成").getChildAt(0).findViewById(R.id.xListView);
        Host.tap(goods.getChildAt(0).findViewById(R.id.return_goods));
        // The review screen is built from the intent the app started, under a controller the photo
        // helpers need.
        ActivityController<GoodsCommentActivity> c = Robolectric.buildActivity(GoodsCommentActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity review = c.get();
        // The photo picked here is withdrawn before its upload answers, so this review has no
        // pictures.
        takeOffPhotoBeforeUpload(c);
        ((EditText) review.findViewById(R.id.content)).setText("弹力合适，做操方便");
        ((com.iarcuschin.simpleratingbar.SimpleRatingBar) review.findViewById(R.id.star_comments)).setRating(4);
        Host.tap(review, R.id.submit);
        await(review::isFinishing);
        assertTrue(review.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A second order of goods 1 and 3 gives two more goods to review.
        String two = data("order/create", "cartIdList", java.util.Arrays.asList(addCart("1"), addCart("3")), "payType", "WECHAT", "memberReceiveAddressId",
                data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString()).getAsJsonObject("data").get("id").getAsString();
        ship(two, "SF1003");
        stored("order", "id", two).put("status", "FINISHED");
        // Each row gives the review text, its star count and how many photos are picked with it.
        Object[][] reviews = {{"两张图都拍清楚了", 3, 2}, {"一张图看得出开线", 1, 1}}; // text, stars, photos
        for (int i = 0; i < reviews.length; i++) { // the orders close after each review, so they are opened again
            OrderManagerActivity orders = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 4));
            await(() -> page(orders, "已完成").getChildCount() > 0);
            // Row 0 of the finished tab is read after each launch; goods row i picks the good
            // reviewed in this pass.
            goods = page(orders, "已完成").getChildAt(0).findViewById(R.id.xListView);
            Host.tap(goods.getChildAt(i).findViewById(R.id.return_goods));
            // Each pass builds its own review screen from the intent just started.
            c = Robolectric.buildActivity(GoodsCommentActivity.class, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            pickPhotos(c, (Integer) reviews[i][2]);
            ((EditText) c.get().findViewById(R.id.content)).setText((String) reviews[i][0]);
            ((com.iarcuschin.simpleratingbar.SimpleRatingBar) c.get().findViewById(R.id.star_comments)).setRating((Integer) reviews[i][1]);
            Host.tap(c.get(), R.id.submit);
            await(c.get()::isFinishing);
            assertTrue(c.get().isFinishing());
        }
        Activity mine = Host.launch(com.welsatix.app.ui.shop.acty.MyCommentActivity.class, new Intent().putExtra("title", "我的评价"));
        await(() -> Host.texts(mine.getWindow().getDecorView()).contains("弹力合适，做操方便"));
        assertTrue(Host.texts(mine.getWindow().getDecorView()).contains("弹力合适，做操方便"));
        // The first review was stored without any picture list.
        assertEquals(null, stored("comment", "content", "弹力合适，做操方便").get("pictureList"));
        // listed[t] holds the indexes into texts that tab t must show, and no others; for example
        // 有图 has "12", the two reviews with photos.
        String[] tabs = {"全部", "好评", "中评", "差评", "有图"}, texts = {"弹力合适，做操方便", "两张图都拍清楚了", "一张图看得出开线"};
        String[] listed = {"012", "0", "1", "2", "12"}; // the four-star review under 好评, three stars under 中评, one under 差评, both with photos under 有图
        for (int t = 0; t < tabs.length; t++) {
            Host.tap(((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tabs)).getTabAt(t).view);
            String tab = tabs[t];
            int rows = listed[t].length();
            // The page must show exactly as many rows as its list of indexes has characters.
            await(() -> page((FragmentActivity) mine, tab).getChildCount() == rows);
            List<String> shown = Host.texts(page((FragmentActivity) mine, tabs[t]));
            // Each review must be shown where its index is listed and absent where it is not.
            for (int r = 0; r < texts.length; r++) assertEquals(tabs[t] + " " + texts[r], listed[t].contains("" + r), shown.contains(texts[r]));
        }
        RecyclerView pictured = page((FragmentActivity) mine, "有图");
        for (int r = 0; r < pictured.getChildCount(); r++) { // each photo shows in the review's grid
            android.widget.GridView grid = pictured.getChildAt(r).findViewById(R.id.gridview);
            // The review with two photos is told apart by its text; the other pictured review has
            // one.
            int photos = Host.texts(pictured.getChildAt(r)).contains("两张图都拍清楚了") ? 2 : 1;
            assertEquals(photos, grid.getChildCount());
            // The last photo of each grid is laid out and shown, not only counted.
            assertTrue(grid.getHeight() > 0 && grid.getChildAt(photos - 1).getHeight() > 0 && grid.getChildAt(photos - 1).isShown());
        }
        // Only the two reviews with photos are on the 有图 tab.
        assertEquals(2, pictured.getChildCount());
    }

    /** Picks n photos from the gallery on the review or return screen; their uploads answer. */
    static void pickPhotos(ActivityController<? extends Activity> c, int n) {
        // Picks n photos on a review or return screen built with the controller c, and waits for
        // their uploads to answer.
        Activity a = c.get();
        RecyclerView photos = a.findViewById(R.id.rvImage);
        // The first tile of the photo list starts the gallery.
        Host.tap(photos.getChildAt(0).findViewById(R.id.iv_image));
        c.pause(); // the gallery covers the screen
        ArrayList<String> paths = new ArrayList<>();
        // Each call to photo writes a new file, so n picks are n distinct paths.
        for (int i = 0; i < n; i++) paths.add(photo(a).getPath());
        // Hands the gallery's answer to the screen as the result of the intent it started, with
        // the paths under select_result.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        c.resume();
        // Gives the uploads time to answer before the tiles are counted.
        Host.settle(1000);
        // The list holds the n photos and one more tile, the one tapped to open the gallery.
        assertEquals(n + 1, photos.getAdapter().getItemCount());
    }

    static File photo(Activity a) {
        // nanoTime in the name keeps each file apart from the others made in the same test.
        File f = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try {
            // Writes four fixed bytes, enough for a file that the screens can select and upload.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (java.io.IOException e) {
            // A failed write fails the test at once.
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Picks a photo on the review or return screen and takes it off again before the slow server has answered for its upload. */
    static void takeOffPhotoBeforeUpload(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        RecyclerView photos = a.findViewById(R.id.rvImage);
        // Opens the gallery from the first tile, as pickPhotos does.
        Host.tap(photos.getChildAt(0).findViewById(R.id.iv_image));
        c.pause(); // the gallery covers the screen
        File f = photo(a);
        // Holding the backend's lock keeps the upload request waiting while the photo is taken
        // off.
        synchronized (Host.backend) { // the server answers nothing until the block ends
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(f.getPath()))));
            c.resume();
            Host.settle(300);
            // The photo is taken off while its upload is still waiting.
            Host.tap(photos.getChildAt(0).findViewById(R.id.delete));
        }
        // After the lock is freed the upload answers; the wait lets that answer come in.
        Host.settle(1000);
        // Only the tile that opens the gallery is left, so the late answer did not put the photo
        // back.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /** An order from another platform is bound from the mall centre's other-orders screen and then listed there. */
    @Test
    public void bindOtherPlatformOrder() {
        Activity centre = Host.launch(com.welsatix.app.ui.shop.acty.ShopUserInfoActivity.class, null);
        // otherOrder opens the other-orders screen, whose search button opens the bind form.
        Host.tap(centre, R.id.otherOrder);
        Activity other = Host.follow();
        Host.tap(other, R.id.search);
        Activity add = Host.follow();
        Host.tap(add, R.id.btn);
        // Binding with empty fields is refused for the phone number first.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        Host.tap(add, R.id.orderPlatform);
        // Accepts the platform picker's preselected choice, which the next line checks by name.
        Host.tap(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("淘宝", text(add, R.id.orderPlatform));
        ((EditText) add.findViewById(R.id.orderNum)).setText("TB20240501");
        ((EditText) add.findViewById(R.id.phone)).setText("13900000000");
        Host.tap(add, R.id.btn);
        // The success toast follows the server's answer, so it is awaited.
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The bound order is stored under its platform's source code.
        assertEquals("TB", stored("order/external", "orderSn", "TB20240501").get("sourceType"));
        Activity list = Host.launch(com.welsatix.app.ui.shop.acty.OtherOrderActivity.class, null);
        // The other-orders list shows the bound order number once loaded.
        await(() -> Host.texts(list.findViewById(R.id.xListView)).contains("订单号：TB20240501"));
        assertTrue(Host.texts(list.findViewById(R.id.xListView)).contains("订单号：TB20240501"));
    }

    /** The mall user centre opens the orders by state, reviews, after-sale, addresses, invoices and service. */
    @Test
    public void mallUserCentreEntries() {
        Activity centre = Host.launch(com.welsatix.app.ui.shop.acty.ShopUserInfoActivity.class, null);
        // Each pair names a button of the user centre and the screen class it must start.
        Object[][] entries = {{R.id.wait_pay, OrderManagerActivity.class}, {R.id.myorder_all, OrderManagerActivity.class},
                {R.id.myevaluate, com.welsatix.app.ui.shop.acty.MyCommentActivity.class}, {R.id.aftersale, com.welsatix.app.ui.shop.acty.AfterSaleServiceActivity.class},
                {R.id.address, com.welsatix.app.ui.shop.acty.AddressMangerActivity.class}, {R.id.invoice, com.welsatix.app.ui.shop.acty.InvoiceManagerActivity.class},
                {R.id.servicecentre, com.welsatix.app.ui.webview.WebviewActivity.class}};
        for (Object[] e : entries) {
            Host.tap(centre, (Integer) e[0]);
            // getNextStartedActivity takes each intent in turn, so every check reads the screen
            // started by its own tap.
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
        }
        Host.tap(centre, R.id.wait_receiving);
        // 待收货 is opened at index 3, the same index the order tests use for that tab.
        assertEquals(3, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("index", -1));
    }

    /** WeChat Pay: the app's part ends at sendReq; the host (WeChat) answers cancelled, and the app shows the order unpaid. */
    @Test
    public void wechatPayCancelledLeavesOrderUnpaid() {
        addAddress();
        String cart = addCart("2");
        // The confirm data comes from the API and is given to the screen as the cart would give
        // it.
        JsonObject confirm = data("order/confirm", "cartIdList", Collections.singletonList(cart)).getAsJsonObject("data");
        Intent i = new Intent().putExtra("cartIdList", new ArrayList<>(Collections.singletonList(cart)))
                .putExtra("orderConfirmBean", new com.google.gson.Gson().fromJson(confirm, com.welsatix.app.bean.OrderConfirmBean.class))
                .putExtra("addressBean", new com.welsatix.app.bean.AddressBean());
        Activity page = Host.launch(ShopOrderDetialActivity.class, i);
        // Ticks WeChat Pay before the order is created.
        Host.tap(page, R.id.wx_ck);
        Host.tap(page, R.id.createOrder);
        // Gives the order request and the pay request time to go out before the WeChat answer is
        // faked.
        Host.settle(1500);
        // The WeChat result screen is launched directly, as WeChat would open it after paying.
        com.soldario.technology.wxapi.WXPayEntryActivity wx = Host.launch(com.soldario.technology.wxapi.WXPayEntryActivity.class, new Intent());
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // The code the test sends for a cancelled payment.
        resp.errCode = -2;
        // The screen's onResp handles the answer as it would from WeChat.
        wx.onResp(resp);
        Host.settle(300);
        // The result screen closes itself after handling the answer.
        assertTrue(wx.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        Activity shown = Host.follow();
        Host.settle(1000);
        assertTrue(shown instanceof OrderDetialActivity);
        assertEquals("待付款", text(shown, R.id.orderState));
        assertEquals("立即付款", text(shown, R.id.btn2));
        // No field of the detail shows the word null for a value the order lacks.
        assertTrue(!Host.texts(shown.getWindow().getDecorView()).toString().contains("null"));
        JsonObject o = orders().get(0).getAsJsonObject();
        assertEquals("WAITING_FOR_PAYMENT", o.get("status").getAsString());
        assertEquals("WECHAT", o.get("payType").getAsString());
    }

    /** After the seller approves a return (set in the stand-in's store), the member sees its photos and sends the goods back, entering the waybill on the after-sale detail. */
    @Test
    public void returnTrackingAfterApproval() {
        addAddress();
        String id = order("2");
        String item = data("order/detail/" + id).getAsJsonObject("data").getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("id").getAsString();
        String proof = Host.backend.url() + "oss/return/proof1.jpg," + Host.backend.url() + "oss/return/proof2.jpg";
        // A return with two proof photos, their URLs joined by a comma in one field.
        data("return/add", "orderItemId", item, "reason", "发错货", "description", "", "returnName", "张三", "returnPhone", "13900000000", "quantity", 1, "proofPics", proof);
        // The newest return is set to await the goods, as the seller's approval would leave it.
        store("return").get(store("return").size() - 1).put("status", "WAITING_FOR_RETURNING");
        FragmentActivity a = Host.launch(com.welsatix.app.ui.shop.acty.AfterSaleServiceActivity.class, null);
        // The 全部 page lists the return once it has loaded.
        await(() -> page(a, "全部").getChildCount() > 0);
        View row = page(a, "全部").getChildAt(0);
        // WAITING_FOR_RETURNING is shown as 待寄出.
        assertEquals("待寄出", ((TextView) row.findViewById(R.id.order_type)).getText().toString());
        Host.tap(row.findViewById(R.id.detial));
        Activity detail = Host.follow();
        // The detail shows the same return number as the list row.
        assertEquals(text(detail, R.id.refundSn), ((TextView) row.findViewById(R.id.orderNum)).getText().toString());
        // The return address shown is checked by its street text.
        assertTrue(text(detail, R.id.address).contains("文三路100号"));
        android.widget.GridView proofs = detail.findViewById(R.id.gridview); // both photos of the return show
        // The two photos in proofPics each get a cell.
        assertEquals(2, proofs.getChildCount());
        assertTrue(proofs.getHeight() > 0 && proofs.getChildAt(1).getHeight() > 0 && proofs.getChildAt(1).isShown());
        // With photos present the no-picture view is hidden.
        assertTrue(!detail.findViewById(R.id.noPic).isShown());
        ((EditText) detail.findViewById(R.id.deliveryCompany)).setText("顺丰");
        ((EditText) detail.findViewById(R.id.deliverySn)).setText("SF2001");
        Host.tap(detail, R.id.submit);
        await(detail::isFinishing);
        // The return is found by the waybill entered on the detail.
        Map<String, Object> back = stored("return", "deliverySn", "SF2001");
        // Sending the waybill moves the return to RETURNING.
        assertEquals("RETURNING", back.get("status"));
        assertTrue(detail.isFinishing());
    }

    /** An invoice issued by the seller (its PDF link set in the store) is opened from the finished order. */
    @Test
    public void issuedInvoicePdf() {
        addAddress();
        String id = order("1");
        Map<String, Object> o = stored("order", "id", id);
        o.put("status", "FINISHED");
        // A PDF link under the backend's own path, marked as issued for this order.
        o.put("invoiceUrl", Host.backend.url() + "oss/invoice/" + id + "/a/invoice.pdf");
        OrderManagerActivity a = Host.launch(OrderManagerActivity.class, new Intent().putExtra("index", 4));
        await(() -> page(a, "已完成").getChildCount() > 0);
        View row = page(a, "已完成").getChildAt(0);
        // A finished order with an invoice link offers 查看发票 on its cancel_order button.
        assertEquals("查看发票", ((TextView) row.findViewById(R.id.cancel_order)).getText().toString());
        Host.tap(row.findViewById(R.id.cancel_order));
        Activity pdf = Host.follow();
        assertEquals("发票信息", text(pdf, R.id.mytitle));
        // The web view loads the app's bundled PDF page with the invoice link as its query.
        assertEquals("file:///android_asset/pdf.html?" + o.get("invoiceUrl"), shadowOf((android.webkit.WebView) pdf.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A gift shipped by the operator is tracked and its receipt confirmed from the exchange records. */
    @Test
    public void giftReceipt() {
        Object me = data("member/userInfo").getAsJsonObject("data").get("id").getAsLong();
        // A shipped gift exchange of this member, with its waybill, made straight in the store.
        rec("giveaway/order", "memberId", me, "giveawayId", 1L, "name", "握力球", "pic", "", "integral", 100L, "status", "SHIPPED", "deliveryCompany", "顺丰", "deliverySn", "SF3001");
        Activity a = Host.launch(com.welsatix.app.ui.mine.acty.ExChangeRecordActivity.class, null);
        // Waits for the exchange records to load.
        await(() -> ((RecyclerView) a.findViewById(R.id.mRecycler)).getChildCount() > 0);
        View row = ((RecyclerView) a.findViewById(R.id.mRecycler)).getChildAt(0);
        assertEquals("已发货", ((TextView) row.findViewById(R.id.state)).getText().toString());
        // tv_logistics opens the gift's parcel tracking.
        Host.tap(row.findViewById(R.id.tv_logistics));
        Activity parcel = Host.follow();
        await(() -> "快递单号：SF3001".equals(text(parcel, R.id.number)));
        assertEquals("快递单号：SF3001", text(parcel, R.id.number));
        Host.tap(parcel, R.id.back);
        // tv_sure asks for confirmation, then confirms receipt of the gift.
        Host.tap(row.findViewById(R.id.tv_sure));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        // The gift exchange is finished once the request answers.
        await(() -> "FINISHED".equals(stored("giveaway/order", "deliverySn", "SF3001").get("status")));
        assertEquals("FINISHED", stored("giveaway/order", "deliverySn", "SF3001").get("status"));
    }

    /** Deleting in the address picker the address the confirm page shows takes it off that page, which then asks for an address. */
    @Test
    public void confirmDropsAddressDeletedInPicker() {
        addAddress();
        // A second, non-default address, so the picker lists two.
        data("address/add", "receiverName", "李四", "receiverPhone", "13900000001", "receiverProvince", "浙江省", "receiverCity", "杭州市",
                "receiverRegion", "西湖区", "receiverDetailAddress", "人民路8号", "defaultAddress", false);
        ShopDetialActivity detail = Host.launch(ShopDetialActivity.class, new Intent().putExtra("id", "1"));
        await(() -> "智能握力器".equals(text(detail, R.id.name)));
        Host.tap(detail, R.id.promptly_buy);
        Host.tap(detail.findViewById(R.id.sku_popup).findViewById(R.id.buy));
        awaitStart();
        Activity confirm = Host.follow();
        // Tab 0 is delivery, the only mode that needs an address.
        Host.tap(((com.google.android.material.tabs.TabLayout) confirm.findViewById(R.id.tabs)).getTabAt(0).view); // 配送
        Host.tap(confirm, R.id.addressLay);
        Activity picker = Host.follow();
        await(() -> ((RecyclerView) picker.findViewById(R.id.xListView)).getChildCount() > 1);
        // The picker lists the newest first, so row 1 is the default address the confirm page
        // shows.
        View shown = ((RecyclerView) picker.findViewById(R.id.xListView)).getChildAt(1); // newest first
        assertTrue(Host.texts(shown).toString(), Host.texts(shown).toString().contains("文三路1号"));
        Host.tap(shown.findViewById(R.id.delete));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        // One address is left in the picker after the delete.
        await(() -> ((RecyclerView) picker.findViewById(R.id.xListView)).getAdapter().getItemCount() == 1);
        Host.tap(picker, R.id.back);
        Host.settle(500);
        // The confirm page no longer shows the deleted address.
        assertTrue(!confirm.findViewById(R.id.addressInfo).isShown());
        Host.tap(confirm, R.id.createOrder);
        Host.settle(1000);
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        // The refused order was never created.
        assertEquals(0, orders().size());
    }

    /** Deleting in the invoice picker the title the confirm page shows takes it off that page; the order is then made without an invoice. */
    @Test
    public void confirmDropsInvoiceDeletedInPicker() {
        addAddress();
        // Two titles, neither default, so the confirm page starts without an invoice.
        data("invoice/add", "invoiceName", "王五", "invoiceTitleType", "PERSONAL", "invoiceType", "VAT_NORMAL", "defaultTitle", false);
        data("invoice/add", "invoiceName", "赵六", "invoiceTitleType", "PERSONAL", "invoiceType", "VAT_NORMAL", "defaultTitle", false);
        String cart = addCart("2");
        JsonObject confirm = data("order/confirm", "cartIdList", Collections.singletonList(cart)).getAsJsonObject("data");
        Activity page = Host.launch(ShopOrderDetialActivity.class, new Intent().putExtra("cartIdList", new ArrayList<>(Collections.singletonList(cart)))
                .putExtra("orderConfirmBean", new com.google.gson.Gson().fromJson(confirm, com.welsatix.app.bean.OrderConfirmBean.class))
                .putExtra("addressBean", new com.welsatix.app.bean.AddressBean()));
        // Pass 0 picks 王五; pass 1 opens the picker again and deletes that same title.
        for (int pass = 0; pass < 2; pass++) { // pick 王五, then delete it in the picker
            Host.tap(page, R.id.invoiceLay);
            Activity picker = Host.follow();
            RecyclerView list = picker.findViewById(R.id.xListView);
            await(() -> list.getChildCount() > 1);
            // The row is found by its text, as the two titles' order in the list is not relied on.
            View row = Host.texts(list.getChildAt(0)).contains("发票抬头名称：王五") ? list.getChildAt(0) : list.getChildAt(1);
            if (pass == 0) Host.tap(row);
            else {
                Host.tap(row.findViewById(R.id.delete));
                Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
                // One title remains after the delete.
                await(() -> list.getAdapter().getItemCount() == 1);
                Host.tap(picker, R.id.back);
            }
            Host.settle(500);
        }
        // With the chosen title gone the page falls back to no invoice.
        assertEquals("不开发票", text(page, R.id.memberInvoiceTitle));
        assertTrue(!page.findViewById(R.id.invoiceInfo).isShown());
        Host.tap(page, R.id.zfb_ck);
        Host.tap(page, R.id.createOrder);
        await(() -> orders().size() > 0);
        // The order is created with invoiceType NONE.
        assertEquals("NONE", orders().get(0).getAsJsonObject().get("invoiceType").getAsString());
    }

    /** An address deleted in the picker from the confirm page is not offered again when the cart goes on to confirm once more. */
    @Test
    public void cartForgetsAddressDeletedInPicker() {
        addAddress();
        addCart("2");
        // Built with a controller so the cart can be paused while confirm covers it and resumed
        // afterwards.
        ActivityController<ShopCarActivity> c = Robolectric.buildActivity(ShopCarActivity.class).setup();
        // Pass 0 deletes the address the confirm page shows; pass 1 goes to confirm again and
        // checks that no address is shown.
        for (int pass = 0; pass < 2; pass++) {
            // Lets the cart load, or reload after resuming, before its first row is ticked.
            Host.settle(1000);
            ExpandableListView list = c.get().findViewById(R.id.cartExpandablelistview);
            // Row 0 is the only shop's header; ticking it selects its one good.
            Host.tap(list.getChildAt(0).findViewById(R.id.check_box));
            Host.tap(c.get(), R.id.tv_go_to_pay);
            Host.settle(1000);
            c.pause(); // the confirm page covers the cart
            Activity confirm = Host.follow();
            if (pass == 1) {
                assertTrue(!confirm.findViewById(R.id.addressInfo).isShown());
                // The second confirm page is checked and the loop ends.
                break;
            }
            deleteShownAddress(confirm);
            Host.tap(confirm, R.id.back);
            c.resume();
        }
        // Takes the cart through the rest of its life cycle so it does not stay open.
        c.pause().stop().destroy();
    }

    /** Opens the address picker from the screen, deletes its first address after confirming, and comes back. */
    static void deleteShownAddress(Activity screen) {
        // addressLay opens the address picker from the confirm page or the detail.
        Host.tap(screen, R.id.addressLay);
        Activity picker = Host.follow();
        RecyclerView list = picker.findViewById(R.id.xListView);
        await(() -> list.getChildCount() > 0);
        // Counts the rows before deleting, so the wait below knows one has gone.
        int shown = list.getAdapter().getItemCount();
        Host.tap(list.getChildAt(0).findViewById(R.id.delete));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        await(() -> list.getAdapter().getItemCount() == shown - 1);
        Host.tap(picker, R.id.back);
        // Lets the screen take in the picker's change before the caller checks it.
        Host.settle(500);
    }

    /** The address manager makes another address the default and deletes one after confirming. */
    @Test
    public void manageAddresses() {
        addAddress();
        data("address/add", "receiverName", "李四", "receiverPhone", "13900000001", "receiverProvince", "浙江省", "receiverCity", "杭州市",
                "receiverRegion", "西湖区", "receiverDetailAddress", "人民路8号", "defaultAddress", false);
        Activity a = Host.launch(com.welsatix.app.ui.shop.acty.AddressMangerActivity.class, null);
        RecyclerView list = a.findViewById(R.id.xListView);
        await(() -> list.getChildCount() > 1);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newer address, 李四's.
        View other = list.getChildAt(0);
        assertTrue(Host.texts(other).toString(), Host.texts(other).contains("浙江省杭州市西湖区人民路8号"));
        // Ticking its check box makes it the default on the server.
        Host.tap(other.findViewById(R.id.check_box));
        // Waits until the server lists the newer address as default.
        await(() -> data("address/list").getAsJsonArray("data").get(0).getAsJsonObject().get("isDefaultAddress").getAsBoolean());
        // Lets the list refresh after the default change.
        Host.settle(1000);
        JsonArray both = data("address/list").getAsJsonArray("data"); // newest first
        assertTrue(both.get(0).getAsJsonObject().get("isDefaultAddress").getAsBoolean());
        // Only one address is default: making the newer one default cleared the older one.
        assertTrue(!both.get(1).getAsJsonObject().get("isDefaultAddress").getAsBoolean());
        // Row 1, the older address, is deleted once the dialog is confirmed.
        Host.tap(list.getChildAt(1).findViewById(R.id.delete));
        Host.tap(((com.welsatix.app.widget.RxDialogSureCancel) Host.dialog()).getSureView());
        await(() -> data("address/list").getAsJsonArray("data").size() == 1);
        // One address remains after the delete.
        assertEquals(1, data("address/list").getAsJsonArray("data").size());
    }
}
