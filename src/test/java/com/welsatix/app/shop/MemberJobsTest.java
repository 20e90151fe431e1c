/*
 * Drives the app's membership screens under Robolectric against the backend started by Host,
 * checking both what the screens show and what the backend's store holds afterwards. Each test
 * signs in a fresh member in signIn, seeds data through backend calls or by editing stored
 * records, launches an activity, waits for its asynchronous load, and follows the activities it
 * starts. The token field holds the current member's session and must be restored after another
 * member signs in, which fan does. The helpers me, fan, list, orderOfProductOne and paidFanOrder
 * are shared across tests, and close shuts everything down after each one.
 */
package com.welsatix.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.ui.mine.acty.CouponActivity;
import com.welsatix.app.ui.mine.acty.FreeShippingActivity;
import com.welsatix.app.ui.mine.acty.InviteFansActivity;
import com.welsatix.app.ui.mine.acty.MemberUpgradeActivity;
import com.welsatix.app.ui.mine.acty.MemberUpgradeNewActivity;
import com.welsatix.app.ui.mine.acty.MyPrizeListActivity;
import com.welsatix.app.ui.mine.acty.MyProfitActivity;
import com.welsatix.app.ui.mine.acty.MyfansActivity;
import com.welsatix.app.ui.mine.acty.SettingInvitationCodeActivity;
import com.welsatix.app.ui.mine.acty.SettingWeChatActivity;
import com.welsatix.app.ui.mine.acty.WithdrawalActivity;
import com.welsatix.app.ui.shop.acty.ShopOrderDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.welsatix.app.Host.body;
import static com.welsatix.app.Host.await;
import static com.welsatix.app.shop.ShopJobsTest.store;
import static com.welsatix.app.shop.ShopJobsTest.stored;
import static com.welsatix.app.shop.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership jobs: coupons and the 9.9 offer, member upgrade, fans and invitation, invitation code and WeChat ID, earnings, prizes. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    String token;

    static String phone() {
        // The microsecond count modulo 89999999 plus 10000000 gives an eight-digit tail for a
        // non-negative nanoTime. For example, 123456789 % 89999999 = 33456790, plus 10000000 gives
        // 43456790, so the number is 13843456790. Calls in different microseconds usually give
        // different numbers.
        return "138" + (10000000 + (System.nanoTime() / 1000) % 89999999);
    }

    @Before
    public void signIn() {
        Host.startBackend();
        // The token belongs to the member that every test acts as unless it signs in someone else.
        token = Host.signIn(phone());
    }

    @After
    public void close() {
        Host.closeAll();
    }

    JsonObject me() {
        // This is read afresh on each call, so it reflects store changes made since the last read.
        // It always uses the token field as it stands at that moment.
        return Host.call("member/userInfo", token, body()).getAsJsonObject("data");
    }

    /** Signs in a fan invited by the current member; the current member stays the app's login. */
    String fan() {
        // The invite code is read before the fan signs in, while the token still names the current
        // member.
        String invite = me().get("inviteCode").getAsString(), fan = Host.signIn(phone());
        Host.call("member/golden/set", fan, body("inviteCode", invite));
        // me() here still runs with the old token. Signing in again by that member's phone makes
        // the member the app's login again and refreshes the token.
        token = Host.signIn(me().get("phone").getAsString());
        return fan;
    }

    static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    static RecyclerView list(FragmentActivity a, int page) {
        // This relies on the fragment manager listing the pages in tab order. requireView throws
        // if that page's view has not been created yet.
        Fragment f = a.getSupportFragmentManager().getFragments().get(page);
        return f.requireView().findViewById(R.id.square_recycler);
    }

    /** The coupon screen counts the newcomer's coupon and right; the right opens the 9.9 offer, whose newcomer price reaches the confirm page, where the coupon is chosen. */
    @Test
    public void couponsAndNewcomerOffer() {
        CouponActivity c = Host.launch(CouponActivity.class, null);
        TabLayout tabs = c.findViewById(R.id.tabs);
        // The tab titles and the list load asynchronously, so both are awaited before the titles
        // are asserted.
        await(() -> tabs.getTabCount() == 2 && Host.texts(list(c, 0)).contains("新人券"));
        assertEquals("优惠券·1", tabs.getTabAt(0).getText().toString());
        assertEquals("权益·1", tabs.getTabAt(1).getText().toString());
        assertTrue(Host.texts(list(c, 0)).contains("新人券"));
        Host.tap(tabs.getTabAt(1).view);
        // The second page fills only after its tab is shown, so the test waits for a bound row.
        await(() -> list(c, 1).getChildCount() > 0);
        RecyclerView rights = list(c, 1);
        assertEquals(1, rights.getAdapter().getItemCount());
        Host.tap(rights.getChildAt(0));
        Activity offer = Host.follow();
        assertTrue(offer instanceof FreeShippingActivity);
        RecyclerView goods = offer.findViewById(R.id.mGoodsRecycler);
        await(() -> goods.getChildCount() > 0);
        assertEquals(2, goods.getAdapter().getItemCount());
        View first = goods.getChildAt(0);
        // The list of row texts doubles as the failure message, which shows what the row actually
        // held.
        assertTrue(Host.texts(first).toString(), Host.texts(first).contains("¥199"));
        Host.tap(first.findViewById(R.id.tv_buy));
        ShopJobsTest.awaitStart();
        Activity confirm = Host.follow();
        assertTrue(confirm instanceof ShopOrderDetialActivity);
        assertEquals("¥199", text(confirm, R.id.totalPrice));
        // The total of 199 minus the 20 coupon gives 179.
        assertEquals("¥179", text(confirm, R.id.payPrice)); // the newcomer coupon (20 off from 100) applies
        Host.tap(confirm, R.id.couponLay);
        Activity choose = Host.follow();
        Host.tap(((RecyclerView) choose.findViewById(R.id.coupon_recycler)).getChildAt(0));
        // The settle gives the choose screen time to return its result and finish before the
        // checks below.
        Host.settle(300);
        assertTrue(choose.isFinishing());
        // Choosing the coupon that was already applied leaves the pay price unchanged.
        assertEquals("¥179", text(confirm, R.id.payPrice));
    }

    /** A member who has paid an order is no newcomer: no right, and the same product costs its variant price. */
    @Test
    public void paidMemberHasNoNewcomerRight() {
        String order = orderOfProductOne();
        // A payAmount of 199 shows the order was priced at the newcomer price before it was marked
        // paid.
        assertEquals(199, ((Number) stored("order", "id", order).get("payAmount")).intValue());
        // The stored record is edited directly, with no payment flow, so the backend sees a paid
        // order on its next read.
        stored("order", "id", order).put("status", "WAITING_FOR_SHIPPING"); // paid
        CouponActivity c = Host.launch(CouponActivity.class, null);
        await(() -> ((TabLayout) c.findViewById(R.id.tabs)).getTabCount() == 2);
        assertEquals("权益·0", ((TabLayout) c.findViewById(R.id.tabs)).getTabAt(1).getText().toString());
        String again = Host.call("cart/add", token, body("productId", "1", "quantity", 1, "direct", true)).get("data").getAsString();
        JsonObject confirm = Host.call("order/confirm", token, body("cartIdList", Collections.singletonList(again))).getAsJsonObject("data");
        // A fresh direct cart entry for the same product is confirmed, and 259 is expected now
        // that the member has a paid order.
        assertEquals(259, confirm.getAsJsonObject("calculatedPrice").get("payPrice").getAsInt());
    }

    /** An order of product 1, bought now and sent to a new default address; its id. */
    private String orderOfProductOne() {
        Host.call("address/add", token, body("receiverName", "张三", "receiverPhone", "13900000000", "receiverDetailAddress", "文三路1号", "defaultAddress", true));
        String cart = Host.call("cart/add", token, body("productId", "1", "quantity", 1, "direct", true)).get("data").getAsString();
        // This takes the first address, which is the only one for a member created in this test.
        String address = Host.call("address/list", token, body()).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        String order = Host.call("order/create", token, body("cartIdList", Collections.singletonList(cart), "payType", "WECHAT", "memberReceiveAddressId", address))
                .getAsJsonObject("data").get("id").getAsString();
        return order;
    }

    /** A new member's upgrade screen shows the way to gold, whose entries open the invitation code screen. */
    @Test
    public void memberUpgradeToGold() {
        MemberUpgradeActivity u = Host.launch(MemberUpgradeActivity.class, null);
        // A fixed settle is used here instead of an await, so the checks assume loading ends
        // within 1000 ms.
        Host.settle(1000);
        assertEquals("黄金会员权益", text(u, R.id.memberTitle));
        // With a gold target, the platinum section stays hidden.
        assertEquals(View.GONE, u.findViewById(R.id.lay_upgradeToPlatinum).getVisibility());
        assertEquals("0", text(u, R.id.toGold_finishNum));
        Host.tap(u, R.id.toGold_goPerfect);
        assertTrue(Host.follow() instanceof SettingInvitationCodeActivity);
    }

    /** The upgrade screen's bar and label show the member's whole spending against the level's target, above 100 too. */
    @Test
    public void memberUpgradeShowsSpending() {
        String order = orderOfProductOne();
        stored("order", "id", order).put("status", "WAITING_FOR_SHIPPING"); // paid, 199
        MemberUpgradeNewActivity u = Host.launch(MemberUpgradeNewActivity.class, null);
        await(() -> !text(u, R.id.myMoney).isEmpty());
        // The spacing in this label is asserted exactly as the screen formats it.
        assertEquals("消费   ¥199 / ¥ 600", text(u, R.id.myMoney));
        ProgressBar bar = u.findViewById(R.id.toDiamonds_progressBar);
        // A progress of 199 against a maximum of 600 shows the bar is scaled to the target amount
        // and is not a percentage capped at 100.
        assertEquals(199, bar.getProgress());
        assertEquals(600, bar.getMax());
    }

    /** A fan entering the member's invitation code is bound to them; a wrong code is refused. Then the fan sets a WeChat ID. */
    @Test
    public void invitationCodeAndWeChatId() {
        // Both values are read before the new sign-in, while the token still names the inviter.
        String invite = me().get("inviteCode").getAsString(), inviter = me().get("id").getAsString();
        // The returned token is dropped, because the screens act as whichever member is the app's
        // login, now the new fan.
        Host.signIn(phone());
        SettingInvitationCodeActivity a = Host.launch(SettingInvitationCodeActivity.class, null);
        ((EditText) a.findViewById(R.id.invitationCode)).setText("NOSUCH");
        Host.tap(a, R.id.btn);
        // The toast is shown after an asynchronous reply, so it is awaited before the assertion.
        await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.invitationCode)).setText(invite);
        Host.tap(a, R.id.btn);
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The fan's id comes from the app's logged-in user and not from a backend call.
        String fanId = String.valueOf(App.getApp().getUserInfor().getId());
        // Both sides are compared as strings, since the stored id may not be a string.
        assertEquals(inviter, String.valueOf(stored("member", "id", fanId).get("inviterId")));
        SettingWeChatActivity w = Host.launch(SettingWeChatActivity.class, null);
        ((EditText) w.findViewById(R.id.weChatCode)).setText("kangfu_2024");
        Host.tap(w, R.id.btn);
        // The WeChat ID is saved asynchronously, so the test polls the stored member record.
        await(() -> "kangfu_2024".equals(stored("member", "id", fanId).get("wechatId")));
        assertEquals("kangfu_2024", stored("member", "id", fanId).get("wechatId"));
    }

    /** My fans counts the invited fan and the fan's own invitee and lists each under its tab with the fan's own level; inviting shows my code and the share choices. */
    @Test
    public void fansAndInvitation() {
        // fan() returns the fan's token, which is used to read the fan's own invite code.
        String code = Host.call("member/userInfo", fan(), body()).getAsJsonObject("data").get("inviteCode").getAsString();
        // A second new member uses that code, becoming the member's second-level invitee.
        Host.call("member/golden/set", Host.signIn(phone()), body("inviteCode", code));
        stored("member", "id", me().get("id").getAsString()).put("levelName", "黄金会员"); // the member has risen a level; the fans have not
        // Signing in again makes the app's login carry the raised level.
        token = Host.signIn(me().get("phone").getAsString());
        MyfansActivity f = Host.launch(MyfansActivity.class, null);
        // A count of 2 is one direct fan plus one second-level invitee, and fans1 and fans2 each
        // show 1.
        await(() -> "2".equals(text(f, R.id.fansCount)));
        assertEquals("2", text(f, R.id.fansCount));
        assertEquals("1", text(f, R.id.fans1));
        assertEquals("1", text(f, R.id.fans2));
        // The direct tab must show the fan's own level, not the member's raised one.
        assertTrue(Host.texts(f.getSupportFragmentManager().getFragments().get(0).requireView()).contains("普通用户"));
        Host.tap(((TabLayout) f.findViewById(R.id.tabs)).getTabAt(1).view);
        await(() -> ((RecyclerView) f.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.mRecycler)).getChildCount() > 0);
        RecyclerView invited = f.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.mRecycler);
        // The second-level invitee has invited no one, so its row shows a count of 0.
        assertTrue(Host.texts(invited).toString(), Host.texts(invited).contains("推:0") && Host.texts(invited).contains("普通用户"));
        Host.tap(f, R.id.inviteFans);
        Activity invite = Host.follow();
        assertTrue(invite instanceof InviteFansActivity);
        assertEquals(me().get("inviteCode").getAsString(), text(invite, R.id.code));
        Host.tap(invite, R.id.share);
        // Tapping share opens a dialog, and its texts list the share targets.
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("微信好友"));
    }

    /** Each fan's row, under either tab, shows the fan's phone number once. */
    @Test
    public void fanRowsShowPhoneOnce() {
        String fan = fan(), invitee = Host.signIn(phone());
        Host.call("member/golden/set", invitee, body("inviteCode", Host.call("member/userInfo", fan, body()).getAsJsonObject("data").get("inviteCode").getAsString()));
        String fanPhone = Host.call("member/userInfo", fan, body()).getAsJsonObject("data").get("phone").getAsString();
        String inviteePhone = Host.call("member/userInfo", invitee, body()).getAsJsonObject("data").get("phone").getAsString();
        token = Host.signIn(me().get("phone").getAsString());
        MyfansActivity f = Host.launch(MyfansActivity.class, null);
        RecyclerView direct = f.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.mRecycler);
        await(() -> direct.getChildCount() > 0);
        // The frequency check catches a phone number that is rendered twice in one row.
        assertEquals(Host.texts(direct).toString(), 1, Collections.frequency(Host.texts(direct), fanPhone));
        Host.tap(((TabLayout) f.findViewById(R.id.tabs)).getTabAt(1).view);
        // The second tab's list loads only after the tab is shown, so its rows are awaited.
        await(() -> ((RecyclerView) f.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.mRecycler)).getChildCount() > 0);
        RecyclerView invited = f.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.mRecycler);
        assertEquals(Host.texts(invited).toString(), 1, Collections.frequency(Host.texts(invited), inviteePhone));
    }

    /** Earnings: a fan's paid order is not yet entered, a finished one is; the withdrawal screen gets the balance. */
    @Test
    public void earningsFromFansOrders() {
        String order = paidFanOrder();
        MyProfitActivity p = Host.launch(MyProfitActivity.class, null);
        // startsWith tolerates a decimal tail while waiting, such as 未入账 ¥98.00.
        await(() -> text(p, R.id.notRecorded1).startsWith("未入账 ¥98"));
        // The regex strips a trailing dot and zeros, so 未入账 ¥98.00 becomes 未入账 ¥98.
        assertEquals("未入账 ¥98", text(p, R.id.notRecorded1).replaceAll("\\.0+$", ""));
        assertEquals("已入账 ¥0", text(p, R.id.recorded1).replaceAll("\\.0+$", ""));
        // The second line counts orders, so one unfinished paid order gives 1.
        assertEquals("未入账 1", text(p, R.id.notRecorded2));
        stored("order", "id", order).put("status", "FINISHED");
        // A new activity is launched so the figures are loaded again after the status change.
        MyProfitActivity q = Host.launch(MyProfitActivity.class, null);
        await(() -> text(q, R.id.recorded1).startsWith("已入账 ¥98") && !text(q, R.id.income).isEmpty());
        assertEquals("已入账 ¥98", text(q, R.id.recorded1).replaceAll("\\.0+$", ""));
        assertTrue(text(q, R.id.zongjiangjin).contains("9.8"));
        Host.tap(q, R.id.withdrawal);
        Activity w = Host.follow();
        assertTrue(w instanceof WithdrawalActivity);
        await(() -> !text(w, R.id.money).isEmpty());
        // Finished earnings are expected not to reach the withdrawal balance here, so it stays ¥0.
        assertEquals("账户余额:¥0", text(w, R.id.money));
    }

    /** A fan's order paid this month; returns its id. */
    String paidFanOrder() {
        // fan() leaves the token on the inviting member, so all calls below pass the fan's token
        // explicitly.
        String fan = fan();
        Host.call("address/add", fan, body("receiverName", "李四", "receiverPhone", "13900000001", "receiverDetailAddress", "人民路8号", "defaultAddress", true));
        // The cart id is returned even for a non-direct add, and the quantity of 2 is part of the
        // earnings that follow.
        String cart = Host.call("cart/add", fan, body("productId", "2", "quantity", 2, "direct", false)).get("data").getAsString();
        String address = Host.call("address/list", fan, body()).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        String order = Host.call("order/create", fan, body("cartIdList", Collections.singletonList(cart), "payType", "WECHAT", "memberReceiveAddressId", address))
                .getAsJsonObject("data").get("id").getAsString();
        // Only the status is edited, so the order counts as paid this month.
        stored("order", "id", order).put("status", "WAITING_FOR_SHIPPING"); // paid
        return order;
    }

    /** Picking another month on the earnings screen shows that month's figures. */
    @Test
    public void earningsOfPickedMonth() {
        paidFanOrder();
        MyProfitActivity p = Host.launch(MyProfitActivity.class, null);
        // The current month's figures are awaited first, so the later change can be told apart
        // from the initial load.
        await(() -> "未入账 1".equals(text(p, R.id.notRecorded2)));
        assertEquals("未入账 1", text(p, R.id.notRecorded2));
        Host.tap(p, R.id.tv_date);
        AlertDialog picker = (AlertDialog) Host.dialog();
        // This assumes the custom view's first child holds the wheels and the year wheel is its
        // first child.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        year.setValue(year.getValue() - 1); // a year back, the same month
        // NumberPicker.setValue does not notify its listener, so the change from the old value
        // (one higher) to the new one is delivered by hand.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() + 1, year.getValue());
        Host.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // A year back holds no orders, so the count drops to 0.
        await(() -> "未入账 0".equals(text(p, R.id.notRecorded2)));
        // The date label starts with the four-digit year just picked.
        assertEquals(String.valueOf(year.getValue()), text(p, R.id.tv_date).substring(0, 4));
        assertEquals("未入账 0", text(p, R.id.notRecorded2));
    }

    /** The withdrawal details saved on the info screen are there again when it is reopened from the withdrawal screen. */
    @Test
    public void withdrawalInfoKept() throws Exception {
        // Building the activity through a controller lets the test pause and resume it as if
        // another screen covered it.
        ActivityController<WithdrawalActivity> w = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("amount", "0")).setup();
        Host.settle(1000);
        Host.tap(w.get(), R.id.search);
        // The pause mirrors the withdrawal screen being covered by the info screen.
        w.pause();
        Activity info = Host.follow();
        ((EditText) info.findViewById(R.id.name)).setText("王五");
        ((EditText) info.findViewById(R.id.phone)).setText("13900000002");
        ((EditText) info.findViewById(R.id.idCard)).setText("11010519491231002X");
        ((EditText) info.findViewById(R.id.bankOfDeposit)).setText("工商银行");
        ((EditText) info.findViewById(R.id.bankCardNumber)).setText("6222020000000000");
        // Each side is tapped separately and gets its own cache file, named after the view id.
        for (int side : new int[]{R.id.idcard_front, R.id.idcard_back}) {
            Host.tap(info, side);
            File photo = new File(info.getCacheDir(), "card" + side + ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            // getNextStartedActivity consumes the intent the tap started, and the result is sent
            // back with request code 17 and the file path in image_path.
            shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), 17, new Intent().putExtra("image_path", photo.getAbsolutePath()));
            Host.settle(1000);
        }
        Host.tap(info, R.id.submit);
        // Submitting saves asynchronously, and the screen finishes once the save is done.
        await(info::isFinishing);
        assertTrue(info.isFinishing());
        // Resuming before the second tap restores the lifecycle that a user returning to this
        // screen would trigger.
        w.resume();
        Host.settle(1000);
        Host.tap(w.get(), R.id.search);
        // The reopened info screen must show the name saved before.
        assertEquals("王五", text(Host.follow(), R.id.name));
        // The controller's activity is taken down explicitly, since the test built it itself.
        w.pause().stop().destroy();
    }

    /** After a withdrawal its screen shows the lowered balance and 全部提现 offers it; the earnings screen under it shows it too. */
    @Test
    public void withdrawalLowersBalance() {
        // A wallet record of 50 gives the member a balance before any screen opens.
        ShopJobsTest.rec("wallet/record", "memberId", me().get("id").getAsLong(), "amount", 50);
        ActivityController<MyProfitActivity> p = Robolectric.buildActivity(MyProfitActivity.class).setup();
        Host.settle(1000);
        Host.tap(p.get(), R.id.withdrawal);
        // Pausing here, with a later resume, lets the earnings screen reload when it is shown
        // again.
        p.pause();
        Activity w = Host.follow();
        Host.settle(1000);
        ((EditText) w.findViewById(R.id.et_input)).setText("30");
        Host.tap(w, R.id.submit);
        // The balance of 50 minus the 30 withdrawn gives 20.
        await(() -> "账户余额:¥20".equals(text(w, R.id.money)));
        assertEquals("账户余额:¥20", text(w, R.id.money));
        Host.tap(w, R.id.withdrawalAll);
        // 全部提现 copies the whole remaining balance, 20, into the amount field.
        assertEquals("20", text(w, R.id.et_input));
        p.resume();
        // Resuming the earnings screen must reload the lowered balance into its income label.
        await(() -> "账户余额:¥20".equals(text(p.get(), R.id.income)));
        assertEquals("账户余额:¥20", text(p.get(), R.id.income));
    }

    /** My prizes lists what the member won on the turntable page (recorded by the operator) and whether it was sent. */
    @Test
    public void myPrizes() {
        // The id is kept as a boxed Long so it can be passed to rec and also compared as a string
        // below.
        Object id = me().get("id").getAsLong();
        ShopJobsTest.rec("lottery/record", "memberId", id, "lotteryId", 1L, "send", false);
        ShopJobsTest.rec("lottery/record", "memberId", id, "lotteryId", 3L, "send", true);
        MyPrizeListActivity p = Host.launch(MyPrizeListActivity.class, null);
        RecyclerView l = p.findViewById(R.id.mRecycler);
        // Waiting for more than one child ensures both rows are bound before their texts are read.
        await(() -> l.getChildCount() > 1);
        assertEquals(2, l.getAdapter().getItemCount());
        List<String> all = Host.texts(l);
        assertTrue(all.toString(), all.contains("30积分") && all.contains("已发") && all.contains("10积分") && all.contains("未发"));
        // Comparing ids as strings avoids a mismatch between numeric types. The count of 2 shows
        // that opening the list added no records.
        assertEquals(2, store("lottery/record").stream().filter(r -> String.valueOf(r.get("memberId")).equals(String.valueOf(id))).count());
    }
}
