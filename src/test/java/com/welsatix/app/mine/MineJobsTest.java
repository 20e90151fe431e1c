package com.welsatix.app.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.ui.about.AboutActivity;
import com.welsatix.app.util.AppUtil;
import com.welsatix.app.ui.login.LoginActivity;
import com.welsatix.app.ui.main.MainActivity;
import com.welsatix.app.ui.mine.acty.AccountLogOutActivity;
import com.welsatix.app.ui.mine.acty.AddRelativesActivity;
import com.welsatix.app.ui.mine.acty.DoctorPatientChatActivity;
import com.welsatix.app.ui.mine.acty.EditRelativesActivity;
import com.welsatix.app.ui.mine.acty.FriendDetialActivity;
import com.welsatix.app.ui.mine.acty.HealthEducationActivity;
import com.welsatix.app.ui.mine.acty.HelpAndExitActivity;
import com.welsatix.app.ui.mine.acty.LoaclImageActivity;
import com.welsatix.app.ui.mine.acty.LogOutSuccessActivity;
import com.welsatix.app.ui.mine.acty.MaintainRelativesActivity;
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity;
import com.welsatix.app.ui.mine.acty.MyFriendsActivity;
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity;
import com.welsatix.app.ui.mine.acty.UpdateUserInfoActivity;
import com.welsatix.app.ui.mine.fragment.AddFriendsFragment;
import com.welsatix.app.ui.mine.fragment.FriendsApplyInfoFragment;
import com.welsatix.app.ui.mine.fragment.FriendsListFragment;
import com.welsatix.app.ui.register.RegisterActivity;
import com.welsatix.app.ui.user.AddUserActivity;
import com.welsatix.app.widget.RxDialogSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section A (account, profile, help, cancel account, Mine tab) and section I (friends, relatives, doctor). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @After
    public void close() {
        Host.closeAll();
    }

    @Before
    public void backend() {
        Host.startBackend();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String code(String phone) {
        return Host.call("member/sendSms", null, m("phone", phone)).get("message").getAsString().replaceAll("\\D", "");
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void pickFirst() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(100);
    }

    static void sure() {
        ((RxDialogSureCancel) Host.dialog()).getSureView().performClick();
        Host.settle(1000);
    }

    static String nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? nextStarted() : i.getComponent().getClassName();
    }

    static void clickRow(RecyclerView rv, int row, int child) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(child).performClick();
        Host.settle(300);
    }

    static JsonArray list(String path, String token) {
        return Host.call(path, token, m("pageNum", 0, "pageSize", 10)).getAsJsonObject("data").getAsJsonArray("content");
    }

    /** The agreement and privacy texts come from the server, each under its own title. */
    @Test
    public void agreementAndPrivacyShowServerText() {
        for (String type : new String[]{"REGISTER", "PRIVACY"}) {
            Activity about = Host.launch(AboutActivity.class, new Intent().putExtra("type", type));
            Host.settle(1000);
            assertEquals(type.equals("REGISTER") ? "注册协议" : "隐私政策", ((TextView) about.findViewById(R.id.mytitle)).getText().toString());
            assertTrue(type + " text shown", ((TextView) about.findViewById(R.id.tv_content)).getText().length() > 0);
        }
    }

    /** Password login: without the agreement ticked or with a wrong password it stays; the right one opens the main screen. */
    @Test
    public void passwordLogin() {
        String phone = "13700000001";
        Host.call("member/register", null, m("phone", phone, "code", code(phone), "password", "secret1"));
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, R.id.account, phone);
        ((CheckBox) login.findViewById(R.id.login_type)).setChecked(true);
        for (String pw : new String[]{"secret1", "wrong"}) {
            type(login, R.id.password, pw);
            login.findViewById(R.id.login).performClick();
            Host.settle(1500);
            assertFalse(App.getApp().getLoginStatus());
            assertNull(Host.follow());
            ((CheckBox) login.findViewById(R.id.fund)).setChecked(true);
        }
        type(login, R.id.password, "secret1");
        login.findViewById(R.id.login).performClick();
        Host.settle(2000);
        assertTrue(Host.follow() instanceof MainActivity);
        assertEquals("用户0001", App.getApp().getUserInfor().getNickname());
    }

    /** Registering with the SMS code signs the new account in and leads to the profile form. */
    @Test
    public void registerLeadsToProfileForm() {
        String phone = "13700000002";
        Activity reg = Host.launch(RegisterActivity.class, null);
        type(reg, R.id.account, phone);
        reg.findViewById(R.id.tv_yanzheng).performClick();
        Host.settle(1000);
        type(reg, R.id.code, toast().replaceAll("\\D", ""));
        assertFalse(reg.findViewById(R.id.register).isEnabled());
        type(reg, R.id.password, "pw1234");
        assertTrue(reg.findViewById(R.id.register).isEnabled());
        reg.findViewById(R.id.register).performClick();
        Host.settle(1500);
        assertTrue(Host.follow() instanceof AddUserActivity);
        assertEquals(phone, Host.call("member/userInfo", App.getApp().getToken(), m()).getAsJsonObject("data").get("phone").getAsString());
    }

    /** The profile form is enabled once every field is filled; finishing stores the profile and opens the main screen. */
    @Test
    public void completeProfile() {
        String token = Host.signIn("13700000011");
        Activity add = Host.launch(AddUserActivity.class, null);
        type(add, R.id.userName, "小林");
        add.findViewById(R.id.sex).performClick();
        pickFirst();
        add.findViewById(R.id.age).performClick();
        pickFirst();
        assertFalse(add.findViewById(R.id.finish).isEnabled());
        add.findViewById(R.id.type).performClick();
        pickFirst();
        assertTrue(add.findViewById(R.id.finish).isEnabled());
        add.findViewById(R.id.finish).performClick();
        Host.settle(2000);
        assertTrue(Host.follow() instanceof MainActivity);
        JsonObject me = Host.call("member/userInfo", token, m()).getAsJsonObject("data");
        assertEquals("小林", me.get("nickname").getAsString());
        assertEquals("男", me.get("sex").getAsString());
        assertEquals("empty", me.get("type").getAsString());
        assertEquals(10, me.get("age").getAsString().length());
        assertEquals("小林", App.getApp().getUserInfor().getNickname());
    }

    /** Editing personal info saves it on the server and in the cached profile. */
    @Test
    public void editPersonalInfo() {
        String token = Host.signIn("13700000003");
        Activity edit = Host.launch(UpdateUserInfoActivity.class, null);
        type(edit, R.id.userName, "新名字");
        edit.findViewById(R.id.type).performClick();
        pickFirst();
        edit.findViewById(R.id.search).performClick();
        Host.settle(1500);
        assertEquals("新名字", Host.call("member/userInfo", token, m()).getAsJsonObject("data").get("nickname").getAsString());
        assertEquals("新名字", App.getApp().getUserInfor().getNickname());
    }

    /** Help screen: guide rows and agreement rows open their pages, the version check answers, log out returns to login. */
    @Test
    public void helpVersionAndLogOut() {
        Host.signIn("13700000004");
        Activity help = Host.launch(HelpAndExitActivity.class, null);
        int[] rows = {R.id.notes, R.id.guide, R.id.troubles, R.id.agree, R.id.privacy_policy};
        for (int i = 0; i < rows.length; i++) {
            help.findViewById(rows[i]).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(i < 3 ? LoaclImageActivity.class.getName() : AboutActivity.class.getName(), next.getComponent().getClassName());
            if (i < 3) assertEquals(i + 1, next.getIntExtra("type", 0));
            else assertEquals(i == 3 ? "REGISTER" : "PRIVACY", next.getStringExtra("type"));
        }
        help.findViewById(R.id.version).performClick();
        Host.settle(1000);
        assertTrue(toast().equals("当前已是灵谷优优最新版本") || Host.texts(Host.dialog().getWindow().getDecorView()).contains("首个版本"));
        help.findViewById(R.id.search).performClick();
        Host.settle(100);
        sure();
        assertFalse(App.getApp().getLoginStatus());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    /** The version check offers an update only for a newer server version, comparing numerically segment by segment. */
    @Test
    public void versionComparison() {
        AppUtil.Companion v = AppUtil.Companion;
        assertEquals(-1, v.compareVersion("1.2.0", "1.10.0"));
        assertEquals(1, v.compareVersion("2.0", "1.9.9"));
        assertEquals(0, v.compareVersion("1.2", "1.2.0"));
        assertEquals(1, v.compareVersion("1.2.1", "1.2"));
        assertEquals(-1, v.compareVersion("1.2", "1.2.0.1"));
        assertEquals(0, v.compareVersion("1.0", ""));
    }

    /** Cancelling the account removes it on the server, clears the login and returns to the login screen. */
    @Test
    public void cancelAccount() {
        String phone = "13700000005";
        Host.call("member/register", null, m("phone", phone, "code", code(phone), "password", "pw"));
        String token = Host.call("member/login", null, m("account", phone, "password", "pw")).get("data").getAsString();
        App.getApp().changeLoginStatus(token);
        Activity apply = Host.launch(AccountLogOutActivity.class, null);
        apply.findViewById(R.id.button_apply).performClick();
        Host.settle(1000);
        Activity done = Host.follow();
        assertTrue(done instanceof LogOutSuccessActivity);
        done.findViewById(R.id.sure).performClick();
        Host.settle(300);
        assertFalse(App.getApp().getLoginStatus());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("账号或密码错误", Host.call("member/login", null, m("account", phone, "password", "pw")).get("message").getAsString());
    }

    /** The Mine tab shows the user's name and the unread-education dot, and each row opens its screen; the doctor row opens the chat when a doctor is linked. */
    @Test
    public void mineRowsOpenTheirScreens() {
        Host.signIn("13700000006");
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.self_page).performClick();
        Host.settle(1000);
        assertTrue(Host.texts(main.findViewById(R.id.user_name)).contains(App.getApp().getUserInfor().getNickname()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.health_education_tv).getVisibility());
        while (nextStarted() != null) ;
        Object[][] rows = {{R.id.personal_info, UpdateUserInfoActivity.class}, {R.id.my_friends, MyFriendsActivity.class},
                {R.id.maintain_friends, MaintainRelativesActivity.class}, {R.id.train_data, TrainingDataAnalysisActivity.class},
                {R.id.medication_reminder, MedicationReminderActivity.class}, {R.id.health_education, HealthEducationActivity.class},
                {R.id.help_exit, HelpAndExitActivity.class}, {R.id.doctor_patient_interaction, DoctorPatientChatActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), nextStarted());
        }
    }

    /** Friends: search a member by phone and apply; the other accepts from the requests tab; then deletes the friend. */
    @Test
    public void friendsSearchApplyAcceptDelete() {
        String other = "13700000008";
        String otherToken = Host.signIn(other);
        String myToken = Host.signIn("13700000007");
        Activity friends = Host.launch(MyFriendsActivity.class, null);
        ((ViewPager) friends.findViewById(R.id.view_pager_train)).setCurrentItem(2);
        Host.settle(500);
        EditText search = friends.findViewById(R.id.search_name);
        search.setText(other);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle(1000);
        clickRow(listIn(friends, AddFriendsFragment.class), 0, R.id.detial);
        Activity detail = Host.follow();
        assertTrue(detail instanceof FriendDetialActivity);
        assertEquals("137****0008", ((TextView) detail.findViewById(R.id.phone)).getText().toString());
        detail.findViewById(R.id.add_friend).performClick();
        Host.settle(1000);
        assertEquals("申请已发送", toast());

        Host.signIn(other);
        Activity theirs = Host.launch(MyFriendsActivity.class, null);
        ((ViewPager) theirs.findViewById(R.id.view_pager_train)).setCurrentItem(1);
        Host.settle(1000);
        clickRow(listIn(theirs, FriendsApplyInfoFragment.class), 0, R.id.detial);
        Activity apply = Host.follow();
        apply.findViewById(R.id.accept).performClick();
        Host.settle(1000);
        assertEquals("已添加好友", toast());
        assertEquals(1, list("grip/relation/friend/search", myToken).size());

        Activity mine = Host.launch(MyFriendsActivity.class, null);
        Host.settle(1000);
        clickRow(listIn(mine, FriendsListFragment.class), 0, R.id.detial);
        Activity friend = Host.follow();
        friend.findViewById(R.id.delete_friend).performClick();
        Host.settle(100);
        sure();
        assertEquals(0, list("grip/relation/friend/search", otherToken).size());
        assertEquals(0, list("grip/relation/friend/search", myToken).size());
    }

    static RecyclerView listIn(Activity a, Class<?> page) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.xListView);
        throw new AssertionError("no page " + page);
    }

    /** Relatives: one is added with an SMS-verified phone, edited and removed; with three the add row refuses. */
    @Test
    public void maintainRelatives() {
        String token = Host.signIn("13700000009");
        Activity list = Host.launch(MaintainRelativesActivity.class, null);
        list.findViewById(R.id.add_realative).performClick();
        Activity add = Host.follow();
        assertTrue(add instanceof AddRelativesActivity);
        type(add, R.id.relative_phone, "13700000010");
        add.findViewById(R.id.tv_yanzheng).performClick();
        Host.settle(1000);
        type(add, R.id.code, toast().replaceAll("\\D", ""));
        add.findViewById(R.id.relation).performClick();
        pickFirst();
        add.findViewById(R.id.search).performClick();
        Host.settle(1000);
        JsonArray rel = list("grip/relation/relative/search", token);
        assertEquals(1, rel.size());
        assertEquals("13700000010", rel.get(0).getAsJsonObject().get("phone").getAsString());

        list = Host.launch(MaintainRelativesActivity.class, null);
        Host.settle(500);
        clickRow(list.findViewById(R.id.xListView), 0, R.id.edit);
        Activity edit = Host.follow();
        assertTrue(edit instanceof EditRelativesActivity);
        edit.findViewById(R.id.remove_relatives).performClick();
        Host.settle(100);
        sure();
        assertEquals(0, list("grip/relation/relative/search", token).size());

        for (int i = 0; i < 3; i++) {
            String p = "1370000002" + i;
            Host.call("grip/relation/relative/add", token, m("phone", p, "code", code(p), "relation", "子女"));
        }
        list = Host.launch(MaintainRelativesActivity.class, null);
        Host.settle(500);
        assertEquals("已添加三名亲友", ((TextView) list.findViewById(R.id.add_realative_tv)).getText().toString());
        list.findViewById(R.id.add_realative).performClick();
        Host.settle(100);
        assertEquals("最多只能添加3名亲友", toast());
        assertNull(nextStarted());
    }
}
