/*
 * Robolectric tests that drive the app's account, profile, Mine-tab, friends, relatives, notes,
 * points, update, reminder, chat and settings screens against the backend that Host starts before
 * each test and closes after it. Each test signs in through Host or through the app's own screens,
 * launches an activity, taps views by id and waits with await for server replies. It then checks
 * both what the screens show and what the server holds, read back through Host.call. Static
 * helpers wrap the recurring steps: reading SMS codes, following started screens, confirming
 * dialogs, finding lists inside fragments and making touch gestures. Screens that must be left and
 * returned to are built with an ActivityController and paused and resumed by hand around the child
 * screen. Tests that sign in use phone numbers of their own.
 */
package com.welsatix.app.mine;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.app.updater.service.DownloadService;
import com.soldario.technology.wxapi.WXEntryActivity;
import com.soldario.technology.wxapi.WXPayEntryActivity;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welsatix.app.bean.EventBusBody;
import com.welsatix.app.ui.mine.acty.DemandRegistrationActivity;
import com.welsatix.app.ui.mine.acty.IndividualizationActivity;
import com.welsatix.app.ui.mine.acty.ProgrammingActivity;
import com.welsatix.app.ui.popularzationScience.activity.MusicActivity;
import com.welsatix.app.widget.video.music.Song;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.ui.about.AboutActivity;
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity;
import com.welsatix.app.ui.webview.WebviewActivity;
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
import com.welsatix.app.ui.mine.acty.IntegralDetailsActivity;
import com.welsatix.app.ui.mine.acty.LoaclImageActivity;
import com.welsatix.app.ui.mine.acty.LogOutSuccessActivity;
import com.welsatix.app.ui.mine.acty.MaintainRelativesActivity;
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity;
import com.welsatix.app.ui.mine.acty.MyCollectionActivity;
import com.welsatix.app.ui.mine.acty.MyFriendsActivity;
import com.welsatix.app.ui.mine.acty.MyNoteActivity;
import com.welsatix.app.ui.mine.acty.MyZanActivity;
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity;
import com.welsatix.app.ui.mine.acty.UpdateUserInfoActivity;
import com.welsatix.app.ui.mine.fragment.AddFriendsFragment;
import com.welsatix.app.ui.mine.fragment.FriendsApplyInfoFragment;
import com.welsatix.app.ui.mine.fragment.FriendsListFragment;
import com.welsatix.app.ui.popularzationScience.activity.ReleaseImageAndVideoActivity;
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

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section A (account, profile, help, cancel account, main screen, Mine tab), section I (friends, relatives, doctor, health education) and section P (demand registration, privacy switches, local music, WeChat results). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Runs after every test, whether it passed or failed, so whatever Host opened is closed before
     * the next test's startBackend.
     */
    @After
    public void close() {
        Host.closeAll();
    }

    @Before
    public void backend() {
        // Each test reaches the server through Host.call and through the app's own requests, so
        // the backend is started before each test rather than once per class.
        Host.startBackend();
    }

    /**
     * Asks the server to send an SMS to the phone and keeps only the digits of the reply's message
     * text. A message such as "code: 123456" would give "123456". Register and relative-add calls
     * pass this straight on as their code.
     */
    static String code(String phone) {
        return Host.call("member/sendSms", null, body("phone", phone)).get("message").getAsString().replaceAll("\\D", "");
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so callers can use equals and
     * matches on the result without a null check.
     */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the whole text at once on the EditText with that id; the view must be an EditText or
     * the cast throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Confirms the most recently shown AlertDialog through its positive button, accepting whatever
     * the dialog currently has selected.
     */
    static void pickFirst() {
        Host.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Confirms the app's sure-or-cancel dialog that Host.dialog returns, then lets 1000 ms settle
     * so the action started by the confirmation can reach the server and come back.
     */
    static void sure() {
        Host.tap(((RxDialogSureCancel) Host.dialog()).getSureView());
        Host.settle(1000);
    }

    /** The code of the SMS the app asked for, from its toast once the reply has come. */
    static String smsCode() {
        // Before the reply arrives the latest toast may be absent ("null") or an earlier text, so
        // the wait lasts until some digit shows. The digits are then stripped out of the same
        // toast.
        await(() -> toast().matches(".*\\d.*"));
        return toast().replaceAll("\\D", "");
    }

    /** Follows the screen the app starts once the replies it waits for have come. */
    static Activity followStarted() {
        // A one-element array lets the lambda keep the activity it found, since locals captured by
        // a lambda must be effectively final.
        Activity[] started = new Activity[1];
        await(() -> (started[0] = Host.follow()) != null); // system screens (a permission request) may come first
        return started[0];
    }

    static String nextStarted() {
        // Pops started intents from the shadow application one at a time and skips any without an
        // explicit component. It returns the class name of the first intent that has one, or null
        // once none is left. Each skipped intent adds one level of recursion.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? nextStarted() : i.getComponent().getClassName();
    }

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition gives null for an unbound
     * row, and that makes the call throw. Callers therefore wait for a child count first.
     */
    static void clickRow(RecyclerView rv, int row, int child) {
        Host.tap(rv.findViewHolderForAdapterPosition(row).itemView.findViewById(child));
    }

    /** Taps the tab that shows the title. */
    static void tab(Activity a, String title) {
        // Walks the tabs in order and taps the first one whose text equals the title exactly. If
        // no tab matches, the AssertionError below fails the test.
        TabLayout tabs = a.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                Host.tap(tabs.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Reads the first page of ten from a paged search endpoint as the given member. Tests use it
     * to check server state after a screen has acted, for example a size of 1 once one friend
     * request is accepted.
     */
    static JsonArray list(String path, String token) {
        return Host.call(path, token, body("pageNum", 0, "pageSize", 10)).getAsJsonObject("data").getAsJsonArray("content");
    }

    /** Opens the main screen on its Mine tab. */
    private static MainActivity mineTab() {
        // Launches the main screen, taps the self_page entry and settles for a second before
        // callers look at the tab's views.
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.tap(main, R.id.self_page);
        Host.settle(1000);
        return main;
    }

    /** The agreement and privacy texts come from the server, each under its own title. */
    @Test
    public void agreementAndPrivacyShowServerText() {
        // One pass per type extra. The title expected depends on the type, and waiting for
        // non-empty content covers the server reply that fills it.
        for (String type : new String[]{"REGISTER", "PRIVACY"}) {
            Activity about = Host.launch(AboutActivity.class, new Intent().putExtra("type", type));
            await(() -> ((TextView) about.findViewById(R.id.tv_content)).getText().length() > 0);
            assertEquals(type.equals("REGISTER") ? "注册协议" : "隐私政策", ((TextView) about.findViewById(R.id.mytitle)).getText().toString());
            assertTrue(type + " text shown", ((TextView) about.findViewById(R.id.tv_content)).getText().length() > 0);
        }
    }

    /** Password login: without the agreement ticked or with a wrong password it stays; the right one opens the main screen. */
    @Test
    public void passwordLogin() {
        // The account is registered directly on the server with a code from code(), so only the
        // login screen itself is under test.
        String phone = "13700000001";
        Host.call("member/register", null, body("phone", phone, "code", code(phone), "password", "secret1"));
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, R.id.account, phone);
        // The login_type tap comes before any password is typed, so every pass below fills the
        // password field.
        Host.tap(login, R.id.login_type);
        // Two refused passes. The first, with the right password, comes before R.id.fund is
        // tapped. The second, after that tap, uses the wrong password. Neither may log in or start
        // a screen.
        for (String pw : new String[]{"secret1", "wrong"}) {
            type(login, R.id.password, pw);
            Host.tap(login, R.id.login);
            Host.settle(1500);
            assertFalse(App.getApp().getLoginStatus());
            assertNull(Host.follow());
            if (pw.equals("secret1")) Host.tap(login, R.id.fund);
        }
        // Only with R.id.fund tapped and the right password must the main screen follow. The
        // nickname expected ends with the phone's last four digits.
        type(login, R.id.password, "secret1");
        Host.tap(login, R.id.login);
        assertTrue(followStarted() instanceof MainActivity);
        assertEquals("用户0001", App.getApp().getUserInfor().getNickname());
    }

    /** Registering with the SMS code signs the new account in and leads to the profile form. */
    @Test
    public void registerLeadsToProfileForm() {
        // The register button is checked after each field: it stays disabled with phone and code
        // only, and it becomes enabled once the password is typed too.
        String phone = "13700000002";
        Activity reg = Host.launch(RegisterActivity.class, null);
        assertFalse(reg.findViewById(R.id.register).isEnabled());
        type(reg, R.id.account, phone);
        // Requests the SMS code through the screen itself; smsCode then waits for the toast that
        // carries it.
        Host.tap(reg, R.id.tv_yanzheng);
        type(reg, R.id.code, smsCode());
        assertFalse(reg.findViewById(R.id.register).isEnabled());
        type(reg, R.id.password, "pw1234");
        assertTrue(reg.findViewById(R.id.register).isEnabled());
        Host.tap(reg, R.id.register);
        assertTrue(followStarted() instanceof AddUserActivity);
        // The token the app keeps after registering must belong, on the server, to the phone just
        // registered.
        assertEquals(phone, Host.call("member/userInfo", App.getApp().getToken(), body()).getAsJsonObject("data").get("phone").getAsString());
    }

    /** The profile form is enabled once every field is filled; finishing stores the profile and opens the main screen; a photo taken after a gallery pick is the avatar. */
    @Test
    public void completeProfile() throws Exception {
        // The finish button starts disabled; it is checked again after each picker below.
        String token = Host.signIn("13700000011");
        Activity add = Host.launch(AddUserActivity.class, null);
        assertFalse(add.findViewById(R.id.finish).isEnabled());
        // Two passes: a gallery pick, then a shot flagged with is_camera_image. Each pass waits
        // until the server avatar ends with that file's extension, ".jpg" and then ".png".
        for (String name : new String[]{"pick.jpg", "shot.png"}) {
            Host.tap(add, R.id.user_head);
            File f = new File(add.getCacheDir(), name);
            // A few bytes are written so the picked path exists and has content to upload.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            // Answers the activity that the head tap started, giving it the extras the form reads:
            // the path list under select_result and the camera flag.
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(f.getAbsolutePath()))).putExtra("is_camera_image", name.startsWith("shot")));
            await(() -> avatar(token).endsWith(name.substring(name.indexOf('.'))));
        }
        // After both passes the server avatar must be the camera shot, stored under an oss/ path.
        assertTrue(avatar(token), avatar(token).contains("oss/") && avatar(token).endsWith(".png"));
        type(add, R.id.userName, "小林");
        // Each picker is confirmed with its positive button. After sex and age the form is still
        // disabled; only once the type picker is answered too does finish become enabled.
        Host.tap(add, R.id.sex);
        pickFirst();
        Host.tap(add, R.id.age);
        pickFirst();
        assertFalse(add.findViewById(R.id.finish).isEnabled());
        Host.tap(add, R.id.type);
        pickFirst();
        assertTrue(add.findViewById(R.id.finish).isEnabled());
        Host.tap(add, R.id.finish);
        assertTrue(followStarted() instanceof MainActivity);
        // The stored profile must carry the typed name and the first choice of each picker. For
        // age, only its length of ten characters is checked.
        JsonObject me = Host.call("member/userInfo", token, body()).getAsJsonObject("data");
        assertEquals("小林", me.get("nickname").getAsString());
        assertEquals("男", me.get("sex").getAsString());
        assertEquals("empty", me.get("type").getAsString());
        assertEquals(10, me.get("age").getAsString().length());
        assertEquals("小林", App.getApp().getUserInfor().getNickname());
    }

    /**
     * Gives an empty string when the profile has no avatar field or holds JSON null, so the
     * endsWith checks inside await can run before any upload.
     */
    static String avatar(String token) {
        JsonElement a = Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("avatar");
        return a == null || a.isJsonNull() ? "" : a.getAsString();
    }

    /** Editing personal info saves it on the server and in the cached profile. */
    @Test
    public void editPersonalInfo() {
        // The save reply arrives after the tap, so the wait is on the cached profile; the server
        // and the cache are then both checked.
        String token = Host.signIn("13700000003");
        Activity edit = Host.launch(UpdateUserInfoActivity.class, null);
        type(edit, R.id.userName, "新名字");
        Host.tap(edit, R.id.type);
        pickFirst();
        Host.tap(edit, R.id.search);
        await(() -> "新名字".equals(App.getApp().getUserInfor().getNickname()));
        assertEquals("新名字", Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("nickname").getAsString());
        assertEquals("新名字", App.getApp().getUserInfor().getNickname());
    }

    /** Help screen: guide rows and agreement rows open their pages, the version check answers, log out returns to login. */
    @Test
    public void helpVersionAndLogOut() {
        Host.signIn("13700000004");
        Activity help = Host.launch(HelpAndExitActivity.class, null);
        // Rows in tap order. The first three must open LoaclImageActivity with type 1, 2 and 3.
        // The last two must open AboutActivity with REGISTER and then PRIVACY.
        int[] rows = {R.id.notes, R.id.guide, R.id.troubles, R.id.agree, R.id.privacy_policy};
        for (int i = 0; i < rows.length; i++) {
            Host.tap(help, rows[i]);
            // Read straight after each tap, so each intent is matched to the row just tapped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(i < 3 ? LoaclImageActivity.class.getName() : AboutActivity.class.getName(), next.getComponent().getClassName());
            if (i < 3) assertEquals(i + 1, next.getIntExtra("type", 0));
            else assertEquals(i == 3 ? "REGISTER" : "PRIVACY", next.getStringExtra("type"));
        }
        Host.tap(help, R.id.version);
        // The version check ends either in the latest-version toast or in a dialog, depending on
        // the version the server holds. The check accepts either outcome.
        await(() -> toast().equals("当前已是灵谷优优最新版本") || Host.dialog() != null);
        assertTrue(toast().equals("当前已是灵谷优优最新版本") || Host.texts(Host.dialog().getWindow().getDecorView()).contains("首个版本"));
        // Tapping R.id.search brings up the confirmation whose sure button must clear the login
        // and start the login screen.
        Host.tap(help, R.id.search);
        sure();
        assertFalse(App.getApp().getLoginStatus());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    /** Forgotten password: from the help screen an SMS code sets a new password, which then logs in. */
    @Test
    public void forgottenPassword() {
        String phone = "13700000038";
        // Signing in first gives the phone an account whose password the forgotten-password flow
        // can then replace.
        Host.signIn(phone);
        Activity help = Host.launch(HelpAndExitActivity.class, null);
        Host.tap(help, R.id.forget_password);
        // The forget_password row's screen is taken with Host.follow and filled like the register
        // form.
        Activity forget = Host.follow();
        type(forget, R.id.account, phone);
        Host.tap(forget, R.id.tv_yanzheng);
        type(forget, R.id.code, smsCode());
        type(forget, R.id.password, "new222");
        Host.tap(forget, R.id.commit);
        await(forget::isFinishing);
        assertTrue(forget.isFinishing());
        // A code of 200 from the server's login call with the new password shows that the reset
        // was stored.
        assertEquals(200, Host.call("member/login", null, body("account", phone, "password", "new222")).get("code").getAsInt());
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
        // Registers and logs in through the server, then hands the token to the app, so the cancel
        // screen acts for this account.
        String phone = "13700000005";
        Host.call("member/register", null, body("phone", phone, "code", code(phone), "password", "pw"));
        String token = Host.call("member/login", null, body("account", phone, "password", "pw")).get("data").getAsString();
        App.getApp().changeLoginStatus(token);
        Activity apply = Host.launch(AccountLogOutActivity.class, null);
        Host.tap(apply, R.id.button_apply);
        Activity done = followStarted();
        assertTrue(done instanceof LogOutSuccessActivity);
        Host.tap(done, R.id.sure);
        assertFalse(App.getApp().getLoginStatus());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // After cancelling, logging in with the same credentials must give the
        // wrong-account-or-password message, which shows the account is gone.
        assertEquals("账号或密码错误", Host.call("member/login", null, body("account", phone, "password", "pw")).get("message").getAsString());
    }

    /** The Mine tab shows the user's name and the unread-education dot, and each row opens its screen; the doctor row opens the chat when a doctor is linked. */
    @Test
    public void mineRowsOpenTheirScreens() {
        Host.signIn("13700000006");
        MainActivity main = mineTab();
        // The user_name view must show the nickname cached in the app after signing in.
        assertTrue(Host.texts(main.findViewById(R.id.user_name)).contains(App.getApp().getUserInfor().getNickname()));
        await(() -> main.findViewById(R.id.health_education_tv).getVisibility() == View.VISIBLE); // the doctor's and the articles' replies
        assertEquals(View.VISIBLE, main.findViewById(R.id.health_education_tv).getVisibility());
        while (nextStarted() != null) ;
        // Pairs of view id and expected screen. The head and the personal-info row both open the
        // profile editor.
        Object[][] rows = {{R.id.personal_info, UpdateUserInfoActivity.class}, {R.id.my_friends, MyFriendsActivity.class},
                {R.id.maintain_friends, MaintainRelativesActivity.class}, {R.id.train_data, TrainingDataAnalysisActivity.class},
                {R.id.medication_reminder, MedicationReminderActivity.class}, {R.id.health_education, HealthEducationActivity.class},
                {R.id.help_exit, HelpAndExitActivity.class}, {R.id.doctor_patient_interaction, DoctorPatientChatActivity.class},
                {R.id.user_head, UpdateUserInfoActivity.class}, {R.id.my_equipment, BindEquipmentActivity.class}};
        for (Object[] row : rows) {
            Host.tap(main, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), nextStarted());
        }
        // These two rows must open the web view, passing the row's own label as the page title.
        for (int row : new int[]{R.id.buy_equipment, R.id.customer_service}) {
            Host.tap(main, row);
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(((TextView) main.findViewById(row)).getText().toString(), web.getStringExtra("titleName"));
        }
    }

    /** Friends: search a member by phone and apply; the other accepts from the requests tab; then deletes the friend. */
    @Test
    public void friendsSearchApplyAcceptDelete() {
        // The screens act as whichever member Host.signIn named last. That is why the other member
        // is signed in again further down before accepting.
        String other = "13700000008";
        String otherToken = Host.signIn(other);
        String myToken = Host.signIn("13700000007");
        Activity friends = Host.launch(MyFriendsActivity.class, null);
        tab(friends, "添加好友");
        EditText search = friends.findViewById(R.id.search_name);
        search.setText(other);
        // Fires the keyboard's search action on the field, which is what runs the member search
        // here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> listIn(friends, AddFriendsFragment.class).getChildCount() > 0);
        clickRow(listIn(friends, AddFriendsFragment.class), 0, R.id.detial);
        Activity detail = Host.follow();
        assertTrue(detail instanceof FriendDetialActivity);
        await(() -> ((TextView) detail.findViewById(R.id.phone)).getText().length() > 0);
        // The detail must mask the middle four digits of the phone.
        assertEquals("137****0008", ((TextView) detail.findViewById(R.id.phone)).getText().toString());
        Host.tap(detail, R.id.add_friend);
        await(() -> toast().equals("申请已发送"));
        assertEquals("申请已发送", toast());

        Host.signIn(other);
        Activity theirs = Host.launch(MyFriendsActivity.class, null);
        tab(theirs, "申请信息");
        await(() -> listIn(theirs, FriendsApplyInfoFragment.class).getChildCount() > 0);
        clickRow(listIn(theirs, FriendsApplyInfoFragment.class), 0, R.id.detial);
        Activity apply = Host.follow();
        Host.tap(apply, R.id.accept);
        await(() -> toast().equals("已添加好友"));
        assertEquals("已添加好友", toast());
        // The applicant's friend list on the server must now hold exactly the one accepted friend.
        assertEquals(1, list("grip/relation/friend/search", myToken).size());

        // Still signed in as the accepting member, whose request list must be empty and whose
        // friend list must hold the applicant.
        Activity mine = Host.launch(MyFriendsActivity.class, null);
        Host.settle(1000);
        tab(mine, "申请信息");
        Host.settle(500);
        assertEquals(0, listIn(mine, FriendsApplyInfoFragment.class).getAdapter().getItemCount()); // the accepted request is no longer offered
        tab(mine, "好友列表");
        await(() -> listIn(mine, FriendsListFragment.class).getChildCount() > 0);
        clickRow(listIn(mine, FriendsListFragment.class), 0, R.id.detial);
        Activity friend = Host.follow();
        Host.tap(friend, R.id.delete_friend);
        sure();
        await(friend::isFinishing);
        // Deleting from the accepting side must empty the friend list on the server for both
        // members.
        assertEquals(0, list("grip/relation/friend/search", otherToken).size());
        assertEquals(0, list("grip/relation/friend/search", myToken).size());
    }

    /**
     * Scans the fragments the activity's manager holds for one of the given class and returns its
     * xListView. A page whose fragment is not held there fails with "no page".
     */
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
        Host.tap(list, R.id.add_realative);
        Activity add = Host.follow();
        assertTrue(add instanceof AddRelativesActivity);
        // The relative's phone is verified with its own SMS code before the relation picker is
        // answered and the form saved.
        type(add, R.id.relative_phone, "13700000010");
        Host.tap(add, R.id.tv_yanzheng);
        type(add, R.id.code, smsCode());
        Host.tap(add, R.id.relation);
        pickFirst();
        Host.tap(add, R.id.search);
        await(add::isFinishing);
        // The server must hold exactly the one relative, with the phone typed.
        JsonArray rel = list("grip/relation/relative/search", token);
        assertEquals(1, rel.size());
        assertEquals("13700000010", rel.get(0).getAsJsonObject().get("phone").getAsString());

        Activity relatives = Host.launch(MaintainRelativesActivity.class, null);
        await(() -> ((RecyclerView) relatives.findViewById(R.id.xListView)).getChildCount() > 0);
        clickRow(relatives.findViewById(R.id.xListView), 0, R.id.edit);
        Activity edit = Host.follow();
        assertTrue(edit instanceof EditRelativesActivity);
        // The edit screen's removal goes through the confirmation dialog, and the server list must
        // then be empty.
        Host.tap(edit, R.id.remove_relatives);
        sure();
        await(edit::isFinishing);
        assertEquals(0, list("grip/relation/relative/search", token).size());

        // Three relatives are added straight through the server, with codes for phones ending in
        // 0, 1 and 2, which reaches the limit the add row enforces.
        for (int i = 0; i < 3; i++) {
            String p = "1370000002" + i;
            Host.call("grip/relation/relative/add", token, body("phone", p, "code", code(p), "relation", "子女"));
        }
        Activity three = Host.launch(MaintainRelativesActivity.class, null);
        await(() -> ((TextView) three.findViewById(R.id.add_realative_tv)).getText().toString().equals("已添加三名亲友"));
        assertEquals("已添加三名亲友", ((TextView) three.findViewById(R.id.add_realative_tv)).getText().toString());
        Host.tap(three, R.id.add_realative);
        // At three, tapping the add row only shows the limit toast and starts no screen.
        assertEquals("最多只能添加3名亲友", toast());
        assertNull(nextStarted());
    }

    /** A photo taken after a gallery pick from the Mine tab's head becomes the avatar kept for the Mine tab to show on return. */
    @Test
    public void avatarChangeReachesMineTab() throws Exception {
        String token = Host.signIn("13700004801");
        MainActivity main = mineTab();
        Host.tap(main, R.id.user_head);
        Activity edit = Host.follow();
        Host.tap(edit, R.id.user_head);
        File photo = new File(edit.getCacheDir(), "head.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        await(() -> avatar(token).endsWith(".jpg"));
        Host.tap(edit, R.id.user_head);
        File shot = new File(edit.getCacheDir(), "shot.png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(shot.getAbsolutePath()))).putExtra("is_camera_image", true));
        await(() -> avatar(token).endsWith(".png") && avatar(token).equals(App.getApp().getUserInfor().getAvatar()));
        String avatar = avatar(token);
        assertTrue(avatar, avatar.contains("oss/") && avatar.endsWith(".png"));
        Host.tap(edit, R.id.back);
        assertEquals(avatar, App.getApp().getUserInfor().getAvatar()); // what the Mine tab loads into its head on resume
    }

    /** Once a relative of three is removed, the list offers the add row again instead of "three added". */
    @Test
    public void relativesAddRowAfterRemoval() {
        String token = Host.signIn("13700000042");
        for (int i = 0; i < 3; i++) {
            String p = "1370000005" + i;
            Host.call("grip/relation/relative/add", token, body("phone", p, "code", code(p), "relation", "子女"));
        }
        // Built with a controller rather than Host.launch, so the list can be paused while the
        // edit screen is up and resumed afterwards, as on a real return.
        ActivityController<MaintainRelativesActivity> list = Robolectric.buildActivity(MaintainRelativesActivity.class).setup();
        await(() -> ((TextView) list.get().findViewById(R.id.add_realative_tv)).getText().toString().equals("已添加三名亲友"));
        assertEquals("已添加三名亲友", ((TextView) list.get().findViewById(R.id.add_realative_tv)).getText().toString());
        clickRow(list.get().findViewById(R.id.xListView), 0, R.id.edit);
        list.pause();
        Activity edit = Host.follow();
        Host.tap(edit, R.id.remove_relatives);
        sure();
        await(edit::isFinishing);
        list.resume();
        // On resume the list must reload. Two rows remain, and the add row's label goes back from
        // the three-added text to the add text.
        await(() -> ((RecyclerView) list.get().findViewById(R.id.xListView)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) list.get().findViewById(R.id.xListView)).getAdapter().getItemCount());
        assertEquals("添加亲友", ((TextView) list.get().findViewById(R.id.add_realative_tv)).getText().toString());
        list.pause().stop().destroy();
    }

    /** Un-liking the only liked note from its page leaves 我的点赞 empty on return. */
    @Test
    public void unlikeEmptiesMyLikes() {
        String token = Host.signIn("13700000044");
        // Likes post 2 on the server, whose page must show the title waited for below.
        Host.call("posts/like/2", token, body());
        ActivityController<MyZanActivity> liked = Robolectric.buildActivity(MyZanActivity.class).setup();
        await(() -> ((RecyclerView) liked.get().findViewById(R.id.square_recycler)).getChildCount() > 0);
        // Opens the liked note's page from the first card, then pauses the list as leaving it
        // would.
        Host.tap(((RecyclerView) liked.get().findViewById(R.id.square_recycler)).getChildAt(0));
        liked.pause();
        Activity note = Host.follow();
        await(() -> Host.texts(note.getWindow().getDecorView()).contains("术后饮食心得"));
        Host.tap(note, R.id.iv_zan);
        // Waits until the server holds no like before going back, so the resumed list reloads an
        // empty result.
        await(() -> list("posts/like/search", token).size() == 0);
        Host.tap(note, R.id.back);
        liked.resume();
        await(() -> !Host.texts(liked.get().getWindow().getDecorView()).contains("术后饮食心得"));
        assertFalse(Host.texts(liked.get().getWindow().getDecorView()).contains("术后饮食心得"));
        liked.pause().stop().destroy();
    }

    /** Pulling up at the end of my notes brings no second card for the kept draft; the card counts only this member's drafts, and a member with none sees no card. */
    @Test
    public void myNotesPullUpKeepsOneDraftCard() throws Exception {
        File photo = new File(App.getApp().getCacheDir(), "draft.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Each member keeps a draft with saveLocal on the compose screen. The loop ends signed in
        // as the second member.
        for (String phone : new String[]{"13700000048", "13700000045"}) { // another member of this phone keeps a draft first
            Host.signIn(phone);
            Activity compose = Host.launch(ReleaseImageAndVideoActivity.class, new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(photo.getPath()))));
            type(compose, R.id.topicTitle, "草稿" + phone.substring(9));
            Host.tap(compose, R.id.saveLocal);
        }
        // One published note for the current member, so the list has a card besides the draft
        // card.
        Host.call("posts/add", App.getApp().getToken(), body("title", "我写的笔记", "desc", "d", "topicId", "3", "fileList", ""));
        Activity notes = Host.launch(MyNoteActivity.class, null);
        await(() -> Host.texts(notes.getWindow().getDecorView()).contains("我写的笔记"));
        pullUp(notes.findViewById(R.id.refresh));
        List<String> shown = Host.texts(notes.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("我写的笔记"));
        // Exactly one text may match the draft-card pattern after the pull-up, and it must count
        // one draft. That shows the other member's draft is not counted.
        assertEquals(1, shown.stream().filter(x -> x.matches("有\\d+篇笔记待发布 >")).count());
        assertTrue(shown.toString(), shown.contains("有1篇笔记待发布 >"));
        // A third member with no drafts must see no draft card once the list has items.
        Host.signIn("13700000049");
        Activity none = Host.launch(MyNoteActivity.class, null);
        await(() -> ((RecyclerView) none.findViewById(R.id.square_recycler)).getAdapter().getItemCount() > 0);
        assertFalse(Host.texts(none.getWindow().getDecorView()).stream().anyMatch(x -> x.matches("有\\d+篇笔记待发布 >")));
    }

    /** After pulling up 我的点赞 and 我的笔记 for their second page, coming back from a note lists no note twice. */
    @Test
    public void notesAndLikesAfterSecondPageListNoNoteTwice() {
        String token = Host.signIn("13700000047");
        // Eleven notes is one more than the page size of ten, so the first page shows ten and the
        // pull-up must bring exactly one more.
        for (int i = 0; i < 11; i++) Host.call("posts/add", token, body("title", "笔记" + i, "desc", "d", "topicId", "2", "fileList", ""));
        // Each of the eleven notes is liked, so the likes list and the notes list both hold
        // eleven.
        for (JsonElement p : Host.call("posts/my/search", token, body("pageNum", 0, "pageSize", 20)).getAsJsonObject("data").getAsJsonArray("content"))
            Host.call("posts/like/" + p.getAsJsonObject().get("id").getAsString(), token, body());
        for (Class<? extends Activity> screen : Arrays.asList(MyZanActivity.class, MyNoteActivity.class)) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
            RecyclerView rv = c.get().findViewById(R.id.square_recycler);
            // Both screens are run the same way: wait for the first page of ten, scroll to its
            // end, pull up for the eleventh, then open a note and come back.
            await(() -> rv.getAdapter().getItemCount() == 10);
            rv.scrollToPosition(9); // to the end of the first page
            Host.settle(300);
            pullUp(c.get().findViewById(R.id.refresh));
            await(() -> rv.getAdapter().getItemCount() == 11);
            assertEquals(11, rv.getAdapter().getItemCount());
            Host.tap(rv.getChildAt(0));
            c.pause();
            Host.tap(Host.follow(), R.id.back);
            c.resume();
            Host.settle(1500);
            // Coming back must not append a page again; more than eleven items would list a note
            // twice.
            assertTrue(screen.getSimpleName(), rv.getAdapter().getItemCount() <= 11);
            c.pause().stop().destroy();
        }
    }

    /** Coming back to 我的收藏 adds no page: swiping on past the last tab stays on it; each list starts right under the tabs; a kept video opens itself. */
    @Test
    public void favouritesAfterReturnSwipeStopsAtLastTab() {
        String token = Host.signIn("13700000071");
        // Two video posts, each given a video id built from its title's hashCode, so the two ids
        // differ.
        for (String title : new String[]{"收藏的视频一", "收藏的视频二"})
            Host.call("posts/add", token, body("title", title, "desc", "d", "topicId", "1", "fileList", "", "videoId", "vod" + title.hashCode()));
        // Favourites every post the member has, so both videos are kept.
        for (JsonElement p : Host.call("posts/my/search", token, body("pageNum", 0, "pageSize", 20)).getAsJsonObject("data").getAsJsonArray("content"))
            Host.call("posts/favorite/" + p.getAsJsonObject().get("id").getAsString(), token, body());
        ActivityController<MyCollectionActivity> c = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        Host.settle(1500);
        // A pause followed by a resume stands for coming back to the screen; the pages must not
        // grow from it.
        c.pause().resume();
        Host.settle(1500);
        await(() -> c.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.welsatix.app.ui.mine.fragment.NoteCollectionFragment
                && ((RecyclerView) f.getView().findViewById(R.id.square_recycler)).getChildCount() > 0));
        androidx.viewpager.widget.ViewPager pager = c.get().findViewById(R.id.view_pager_train);
        int tabs = ((TabLayout) c.get().findViewById(R.id.tabs)).getTabCount();
        // under holds the tabs' window position and list each page's list position. Each list's
        // top must equal the tabs' top plus their height, so it starts right below them.
        int[] under = new int[2], list = new int[2];
        c.get().findViewById(R.id.tabs).getLocationInWindow(under);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // No page may show its no-data view while the kept notes exist.
            assertFalse(pager.getChildAt(i).findViewById(R.id.ll_no_data).isShown());
            pager.getChildAt(i).findViewById(R.id.square_recycler).getLocationInWindow(list);
            assertEquals(under[1] + c.get().findViewById(R.id.tabs).getHeight(), list[1]);
        }
        RecyclerView notes = null;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            if (f instanceof com.welsatix.app.ui.mine.fragment.NoteCollectionFragment) notes = f.getView().findViewById(R.id.square_recycler);
        // The first kept card is tapped; the video pager that opens must land on the page whose
        // title matches the card.
        View first = notes.findViewHolderForAdapterPosition(0).itemView;
        Host.tap(first);
        androidx.viewpager2.widget.ViewPager2 video = Host.follow().findViewById(R.id.page2);
        await(() -> {
            View p = ((RecyclerView) video.getChildAt(0)).getLayoutManager().findViewByPosition(video.getCurrentItem());
            return p != null && ((TextView) first.findViewById(R.id.tv_title)).getText().toString().equals(((TextView) p.findViewById(R.id.tv_title)).getText().toString());
        });
        View page = ((RecyclerView) video.getChildAt(0)).getLayoutManager().findViewByPosition(video.getCurrentItem());
        assertEquals(((TextView) first.findViewById(R.id.tv_title)).getText(), ((TextView) page.findViewById(R.id.tv_title)).getText());
        RecyclerView kept = notes; // both notes let go of elsewhere, then the notes list pulled down: it empties
        // The same favourite call on both posts now lets them go. The list still shows two until
        // it is refreshed.
        for (JsonElement p : Host.call("posts/my/search", token, body("pageNum", 0, "pageSize", 20)).getAsJsonObject("data").getAsJsonArray("content"))
            Host.call("posts/favorite/" + p.getAsJsonObject().get("id").getAsString(), token, body());
        assertEquals(2, kept.getAdapter().getItemCount());
        // A downward drag from y 100 to 600 on the list's parent pulls to refresh, after which the
        // list must hold none.
        long down = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}})
            ((View) kept.getParent()).dispatchTouchEvent(MotionEvent.obtain(down, down, e[0], 200, e[1], 0));
        await(() -> kept.getAdapter().getItemCount() == 0);
        assertEquals(0, kept.getAdapter().getItemCount());
        // Drags right to left once per tab, from x 1150 to 50, with each event 100 ms after the
        // previous one. After as many swipes as there are tabs, the pager must rest on its last
        // page rather than move past it.
        for (int swipe = 0; swipe < tabs; swipe++) { // a finger drawn right to left across the pages
            long t = SystemClock.uptimeMillis();
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1150}, {MotionEvent.ACTION_MOVE, 1100}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
                pager.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, e[0], e[1], 200, 0));
            Host.settle(500);
        }
        assertEquals(tabs - 1, pager.getCurrentItem());
        c.pause().stop().destroy();
    }

    /** A finger drawn up the list, as at its end to load more. */
    public static void pullUp(View list) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}})
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
        Host.settle(1500);
    }

    /** Picking a one-day period on 积分明细 after pulling up the list, start or end first, shows only that period's records. */
    @Test
    public void pointsDetailsOfPickedPeriodAfterPullUp() {
        String token = Host.signIn("13700000046");
        // Signing in today gives one points record, whose label the screen must show at first.
        Host.call("member/signIn", token, body());
        // Yesterday has no record, so a period of yesterday alone must hide today's record.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Two passes: start then end, and end then start, to cover both picking orders.
        for (int[] order : new int[][]{{R.id.start, R.id.end}, {R.id.end, R.id.start}}) {
            Activity details = Host.launch(IntegralDetailsActivity.class, null);
            await(() -> Host.texts(details.getWindow().getDecorView()).contains("签到"));
            assertTrue(Host.texts(details.getWindow().getDecorView()).contains("签到"));
            pullUp(details.findViewById(R.id.refresh));
            for (int field : order) {
                Host.tap(details, field);
                DatePickerDialog picker = (DatePickerDialog) Host.dialog();
                // Calendar months are zero-based, which is what updateDate takes, so the date
                // passes straight through before the picker is confirmed.
                picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
                Host.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            }
            // The start field must show the picked day as yyyy-MM-dd.
            assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), ((TextView) details.findViewById(R.id.start)).getText().toString());
            await(() -> !Host.texts(details.getWindow().getDecorView()).contains("签到"));
            assertFalse(Host.texts(details.getWindow().getDecorView()).contains("签到"));
        }
    }

    /** A mistyped SMS code is refused and the same code, typed right, still logs in. */
    @Test
    public void smsLoginAfterMistypedCode() {
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, R.id.account, "13700000031");
        Host.tap(login, R.id.tv_yanzheng);
        String code = smsCode();
        // R.id.fund is tapped before either attempt, so the only difference between them is the
        // code.
        Host.tap(login, R.id.fund);
        // Picks a wrong code that can never equal the real one: 111111 when the real code is
        // 000000, and 000000 otherwise.
        type(login, R.id.code, code.equals("000000") ? "111111" : "000000");
        Host.tap(login, R.id.login);
        Host.settle(1500);
        assertFalse(App.getApp().getLoginStatus());
        // The same code sent earlier must still log in after one refused attempt.
        type(login, R.id.code, code);
        Host.tap(login, R.id.login);
        await(() -> App.getApp().getLoginStatus());
        assertTrue(App.getApp().getLoginStatus());
    }

    /** A newer version on the server brings up the update dialog; updating downloads it and hands it to the installer. */
    @Test
    public void mainScreenOffersUpdate() throws Exception {
        Host.signIn("13700000032");
        ((Map<String, byte[]>) store("files")).put("app.apk", new byte[2048]); // the operator publishes the new version
        // Reaches into the backend's config map for the Android version entry. A copy is kept so
        // the finally block puts it back for later tests.
        Map<String, Object> v = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) store("cfg")).get("version")).get("ANDROID");
        Map<String, Object> old = new HashMap<>(v);
        // A higher version number, the update text, and a download address under the backend's oss
        // path that points at the file just stored.
        v.putAll(body("versionNo", "1.3.0", "number", 130, "versionInfo", "新增训练报告", "versionAddress", Host.backend.url() + "oss/app.apk"));
        try {
            // the host runs the updater's download service when the app binds to it
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class),
                    Robolectric.buildService(DownloadService.class).create().get().onBind(new Intent()));
            Host.launch(MainActivity.class, null);
            // Waits until the update dialog shows the version text set above, since other dialogs
            // may come first.
            await(() -> Host.dialog() instanceof RxDialogSureCancel && ((RxDialogSureCancel) Host.dialog()).getContentView().getText().toString().equals("新增训练报告"));
            RxDialogSureCancel update = (RxDialogSureCancel) Host.dialog();
            assertEquals("星禾有新版可以更新", update.getTitleView().getText().toString());
            assertEquals("新增训练报告", update.getContentView().getText().toString());
            // Confirming starts the download; the completion toast shows that the whole file was
            // received.
            Host.tap(update.getSureView());
            await(() -> toast().equals("下载完成"));
            assertEquals("下载完成", toast());
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system installer, handed the file through the updater's provider
            // The install intent's data URI must use the updater's file provider authority under
            // the app's package.
            assertEquals("com.welsatix.app.AppUpdaterFileProvider", install.getData().getAuthority());
        } finally {
            v.putAll(old);
        }
    }

    /**
     * Reads a private field of the running backend by reflection. Callers cast it to the map they
     * expect and change it in place, so the backend's later replies see the change.
     */
    static Object store(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = backend.Backend.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(Host.backend);
    }

    /** The main screen schedules the server's medication reminders as alarms. */
    @Test
    public void mainScreenSchedulesMedicationAlarms() {
        String token = Host.signIn("13700000033");
        // A daily reminder at 07:45 whose date range spans today, so the main screen has one to
        // schedule.
        Host.call("grip/medication/add", token, body("name", "二甲双胍", "measure", "2", "unit", "片", "time", "07:45", "repeatType", "DAY",
                "range", "", "startDay", "2020-01-01", "endDay", "2099-12-31"));
        Host.launch(MainActivity.class, null);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // Scans every scheduled alarm for one whose trigger falls at 07:45 local time and whose
        // pending intent carries a msg naming the drug and the dose with its unit, "2片".
        // String.valueOf covers a missing msg.
        java.util.function.BooleanSupplier found = () -> {
            for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(a.getTriggerAtMs());
                String msg = String.valueOf(shadowOf(a.operation).getSavedIntent().getStringExtra("msg"));
                if (at.get(Calendar.HOUR_OF_DAY) == 7 && at.get(Calendar.MINUTE) == 45 && msg.contains("二甲双胍") && msg.contains("2片")) return true;
            }
            return false;
        };
        await(found);
        assertTrue("alarm at 07:45 for the reminder", found.getAsBoolean());
    }

    /** Back on the main screen asks for a second press before leaving. */
    @Test
    public void mainScreenBackAsksAgain() {
        Host.signIn("13700000034");
        MainActivity main = Host.launch(MainActivity.class, null);
        // Sends the back key straight to onKeyDown. A single press must only show the toast and
        // must not finish the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.settle(100);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    /** Health education: the list shows the doctor's articles, one opens with its text, and the Mine tab's dot goes once all are read. */
    @Test
    public void healthEducation() {
        Host.signIn("13700000035");
        MainActivity main = mineTab();
        await(() -> main.findViewById(R.id.health_education_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.health_education_tv).getVisibility());
        Host.tap(main, R.id.health_education);
        Activity list = Host.follow();
        RecyclerView rv = list.findViewById(R.id.xListView);
        // The server offers this member two articles. Each is opened below, which must mark it
        // read.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            String title = ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString();
            Host.tap(rv.findViewHolderForAdapterPosition(i).itemView);
            Activity detail = Host.follow();
            // Each detail must show the title of the row tapped and non-empty text once its reply
            // has come.
            await(() -> title.equals(((TextView) detail.findViewById(R.id.mytitle)).getText().toString()) && ((TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
            assertEquals(title, ((TextView) detail.findViewById(R.id.mytitle)).getText().toString());
            assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        }
        // A freshly opened Mine tab must hide the unread dot once both articles have been read.
        assertEquals(View.GONE, mineTab().findViewById(R.id.health_education_tv).getVisibility());
    }

    /** Doctor chat: titled with the doctor's name, the member sends two messages, the doctor's reply arrives, the chat lists all three. */
    @Test
    public void doctorChat() {
        // Logs in through the login screen with an SMS code rather than through Host.signIn, and
        // the chat then runs for that login.
        LoginActivity login = Host.launch(LoginActivity.class, null);
        type(login, R.id.account, "13700000036");
        Host.tap(login, R.id.tv_yanzheng);
        type(login, R.id.code, smsCode());
        Host.tap(login, R.id.fund);
        Host.tap(login, R.id.login);
        Activity main = followStarted();
        // The member's id is the recipient for the reply sent below.
        String me = App.getApp().getUserInfor().getId();
        Host.tap(main, R.id.self_page);
        await(() -> main.findViewById(R.id.health_education_tv).getVisibility() == View.VISIBLE); // the doctor's and the articles' replies
        Host.tap(main, R.id.doctor_patient_interaction);
        Activity chat = Host.follow();
        await(() -> ((TextView) chat.findViewById(R.id.mytitle)).getText().toString().equals("林医生"));
        // Each message sent must clear the input field, which shows the send was accepted.
        for (String text : new String[]{"医生您好", "今天手臂有点肿"}) {
            type(chat, R.id.jg_details_edit, text);
            Host.tap(chat, R.id.send);
            await(() -> ((EditText) chat.findViewById(R.id.jg_details_edit)).getText().length() == 0);
            assertEquals("", ((EditText) chat.findViewById(R.id.jg_details_edit)).getText().toString());
        }
        // Sends a text from user "1" to this member through the chat client. The chat must then
        // list it with the two messages sent.
        JMessageClient.sendAs("1", me, new TextContent("请抬高手臂休息"));
        await(() -> ((RecyclerView) chat.findViewById(R.id.mRecycler)).getAdapter().getItemCount() == 3);
        List<String> shown = Host.texts(chat.findViewById(R.id.mRecycler));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("医生您好", "今天手臂有点肿", "请抬高手臂休息")));
        assertEquals(3, ((RecyclerView) chat.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        assertEquals("林医生", ((TextView) chat.findViewById(R.id.mytitle)).getText().toString());
    }

    /** Demand registration: an empty opinion is refused; a rated one is stored on the server. */
    @Test
    public void demandRegistration() {
        String token = Host.signIn("13700000037");
        Activity form = Host.launch(DemandRegistrationActivity.class, null);
        // Submitting with no remark must be refused with the toast, and the form stays open.
        Host.tap(form, R.id.submit);
        assertEquals("请留下您的宝贵意见", toast());
        // Choosing three must leave the five option unchecked.
        Host.tap(form, R.id.three);
        assertFalse(((CompoundButton) form.findViewById(R.id.five)).isChecked());
        type(form, R.id.remark, "希望增加语音提醒");
        // The counter shows typed characters out of 500: the eight-character remark gives 8/500.
        assertEquals("8/500", ((TextView) form.findViewById(R.id.idEditorDetailFontCount)).getText().toString());
        Host.tap(form, R.id.submit);
        await(form::isFinishing);
        // The first stored report must hold the remark and the score "3".
        JsonObject report = list("member/report/search", token).get(0).getAsJsonObject();
        assertEquals("希望增加语音提醒", report.get("suggest").getAsString());
        assertEquals("3", report.get("score").getAsString());
        assertTrue(form.isFinishing());
    }

    /** The personalisation and programmatic-ads switches store their state and show it again. */
    @Test
    public void privacySwitches() {
        for (Class<? extends Activity> screen : Arrays.asList(IndividualizationActivity.class, ProgrammingActivity.class)) {
            Activity a = Host.launch(screen, null);
            SwitchButton sw = a.findViewById(R.id.switch_button);
            // Both switches start on.
            assertTrue(sw.isChecked());
            // A Host.tap and then a down and up touch at one point 50 ms apart go to the switch.
            // Afterwards the stored status and a newly launched screen must both read off.
            Host.tap(sw);
            long t = SystemClock.uptimeMillis();
            sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            sw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            Host.settle(500);
            assertFalse(screen == IndividualizationActivity.class ? App.getApp().getIndividualizationStatus() : App.getApp().getProgrammingStatus());
            assertFalse(((SwitchButton) Host.launch(screen, null).findViewById(R.id.switch_button)).isChecked());
        }
    }

    /** Local music lists the device's songs; picking one hands it on and closes the list. */
    @Test
    public void localMusic() {
        // Registers Songs under the authority "media", so queries to that authority get its single
        // row.
        Robolectric.buildContentProvider(Songs.class).create("media");
        List<Song> picked = new ArrayList<>();
        // Collects every Song posted on the song channel; observeForever needs no lifecycle owner.
        LiveEventBus.get("song", Song.class).observeForever(picked::add);
        Activity music = Host.launch(MusicActivity.class, null);
        RecyclerView rv = music.findViewById(R.id.mRecyclerView);
        assertTrue(Host.texts(rv).contains("晨练曲"));
        Host.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        // The picked song must carry the path from the provider's row.
        assertEquals("/sdcard/Music/morning.mp3", picked.get(0).path);
        assertTrue(music.isFinishing());
    }

    /** The device's media store as the music scan reads it. */
    public static class Songs extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with the same single row, whatever the uri, selection or order. The
         * six values fill the requested columns by position, so a query asking for a different
         * number of columns makes addRow throw.
         */
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{"晨练曲", "佚名", "康复", "/sdcard/Music/morning.mp3", 180000L, 2048L});
            return c;
        }
        /**
         * Every other operation does nothing: getType and insert give null, while delete and
         * update report zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** WeChat's answers: a successful share is counted, a cancelled payment is reported as "1"; both screens close. */
    @Test
    public void weChatResults() {
        List<String> shares = new ArrayList<>();
        // Counts each share-success post, so one successful response must add exactly one entry.
        LiveEventBus.get("shareSuccess", String.class).observeForever(shares::add);
        WXEntryActivity share = Host.launch(WXEntryActivity.class, new Intent());
        // The response is built in the test and handed straight to onResp, with no WeChat app
        // involved.
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_OK;
        share.onResp(sent);
        Host.settle(100);
        assertEquals(1, shares.size());
        assertTrue(share.isFinishing());

        // PayWatch is registered just before onResp and unregistered just after, so it sees only
        // the body this payment posts.
        PayWatch watch = new PayWatch();
        EventBus.getDefault().register(watch);
        WXPayEntryActivity pay = Host.launch(WXPayEntryActivity.class, new Intent());
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // For the cancelled payment the activity must post a body named "1" whose fromActivity is
        // its own TAG, and it must finish.
        pay.onResp(cancelled);
        EventBus.getDefault().unregister(watch);
        assertEquals("1", watch.got.name);
        assertEquals(WXPayEntryActivity.TAG, watch.got.fromActivity);
        assertTrue(pay.isFinishing());
    }

    public static class PayWatch {
        /**
         * Null until a body is posted; the test reads it after unregistering.
         */
        EventBusBody got;

        @Subscribe
        public void on(EventBusBody body) { got = body; }
    }
}
