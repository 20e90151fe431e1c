/*
 * Tests the app's start-up chain: welcome screen, agreement dialog, login by SMS code, and the
 * main screen with its tabs. Before each test the backend is started, and Host.closeAll runs after
 * it. The static helpers firstStart and login each assert one screen change and return the
 * activity reached, so a test can chain them, as storedLoginGoesStraightToMainWithItsTabs does
 * with both.
 */
package com.welsatix.app;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welsatix.app.ui.login.LoginActivity;
import com.welsatix.app.ui.main.MainActivity;
import com.welsatix.app.ui.welcome.WelcomeActivity;
import com.welsatix.app.widget.RxDialogSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start chain: agreement on first launch, login by SMS code, then the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void backend() {
        Host.startBackend();
    }

    @After
    public void close() {
        Host.closeAll();
    }

    /** First launch: the agreement dialog; agreeing leads to the login screen, not the main one. */
    static LoginActivity firstStart() {
        Host.launch(WelcomeActivity.class, null);
        Host.settle(1000);
        // The cast means the dialog on a first launch must be an RxDialogSureCancel; its sure view
        // is the button tapped to agree.
        RxDialogSureCancel agreement = (RxDialogSureCancel) Host.dialog();
        assertNotNull("agreement dialog on first launch", agreement);
        Host.tap(agreement.getSureView());
        Host.settle(1500);
        // follow must yield the activity started by agreeing; anything other than LoginActivity,
        // including null, fails the assertion with what was found.
        Activity next = Host.follow();
        assertTrue("login after agreeing, got " + next, next instanceof LoginActivity);
        return (LoginActivity) next;
    }

    /** Logs in with the SMS code that the server sends, as a person reads it from the toast. */
    static MainActivity login(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.account)).setText(phone);
        Host.tap(login, R.id.tv_yanzheng);
        Host.settle(1000);
        // The code is read from the latest toast as the first run of six digits. String.valueOf
        // turns a missing toast into the text null, which has no digits, so the assertion below
        // fails with its message instead of throwing.
        Matcher code = Pattern.compile("(\\d{6})").matcher(String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue("the SMS code is shown", code.find());
        ((EditText) login.findViewById(R.id.code)).setText(code.group(1));
        ((CheckBox) login.findViewById(R.id.fund)).setChecked(true);
        // Login is tapped only after the code is filled and the fund box ticked;
        // wrongCodeKeepsLoginScreen ticks the box too, so there the code alone makes the
        // difference.
        Host.tap(login, R.id.login);
        Host.settle(2000);
        Activity next = Host.follow();
        assertTrue("main screen after login, got " + next, next instanceof MainActivity);
        return (MainActivity) next;
    }

    @Test
    public void firstStartReachesLogin() {
        LoginActivity login = firstStart();
        assertFalse(App.getApp().getLoginStatus());
        assertTrue(login.findViewById(R.id.login).isShown());
    }

    /** A start whose audit request fails (the server has no version to compare) still shows the agreement, then the login. */
    @Test
    @SuppressWarnings("unchecked")
    public void failedAuditRequestStillReachesLogin() throws ReflectiveOperationException {
        // The backend keeps its settings in a private map field named cfg; reflection opens it so
        // one entry can be taken out for this test only.
        java.lang.reflect.Field f = backend.Backend.class.getDeclaredField("cfg");
        f.setAccessible(true);
        java.util.Map<String, Object> cfg = (java.util.Map<String, Object>) f.get(Host.backend);
        // With the version entry gone the audit request fails; the removed value is kept so it can
        // be put back.
        Object version = cfg.remove("version");
        try {
            assertTrue(firstStart().findViewById(R.id.login).isShown());
        } finally {
            // Put back in finally, so a failing assertion does not leave the entry missing for
            // whatever uses the backend next.
            cfg.put("version", version);
        }
    }

    @Test
    public void wrongCodeKeepsLoginScreen() {
        LoginActivity login = firstStart();
        ((EditText) login.findViewById(R.id.account)).setText("13812345678");
        Host.tap(login, R.id.tv_yanzheng);
        Host.settle(1000);
        ((EditText) login.findViewById(R.id.code)).setText("000000x");
        ((CheckBox) login.findViewById(R.id.fund)).setChecked(true);
        // 000000x has a letter and seven characters, so it cannot be the six-digit code the server
        // sent; login status must stay false and no new screen may open.
        Host.tap(login, R.id.login);
        Host.settle(2000);
        assertFalse(App.getApp().getLoginStatus());
        // null from follow means no activity was started by the failed login.
        assertEquals(null, Host.follow());
    }

    @Test
    public void storedLoginGoesStraightToMainWithItsTabs() {
        MainActivity main = login(firstStart(), "13812345678");
        assertTrue(App.getApp().getLoginStatus());
        assertFalse(App.getApp().getToken().isEmpty());
        // the next start skips the agreement and the login
        Host.launch(WelcomeActivity.class, null);
        Host.settle(2000);
        Activity next = Host.follow();
        assertTrue("main screen on a start with a stored token, got " + next, next instanceof MainActivity);
        ViewPager pager = next.findViewById(R.id.view_pager_main);
        // The main pager has one page fewer in audit mode: 3 when getIsAudit is true, else 4.
        assertEquals(App.getApp().getIsAudit() ? 3 : 4, pager.getAdapter().getCount());
        Host.tap(next, R.id.self_page);
        Host.settle(500);
        // The self tab is the pager's last page, so its index is count - 1, for example 3 when
        // there are 4 pages.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        if (!App.getApp().getIsAudit()) { // the science tab opens the server's page, on the server the app is set to
            Host.tap(next, R.id.science_page);
            WebView web = next.findViewById(R.id.web_view);
            // The expected address is the backend's base URL, then science?token= and the stored
            // token; getLastLoadedUrl reads what the WebView was last asked to load.
            assertEquals(Host.backend.url() + "science?token=" + App.getApp().getToken(), shadowOf(web).getLastLoadedUrl());
        }
    }
}
