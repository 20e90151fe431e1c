package com.welsatix.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsatix.app.bean.UserBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Does the host's part under Robolectric: starts the backend stand-in, creates the manifest's
 * content providers, launches activities, lets the main looper and the network threads run, and
 * follows the activities the app starts, destroying each once it has finished. */
public class Host {
    public static Backend backend;

    private static Application providersOf;

    /** Starts the backend stand-in on a free local port and points the app at it (the setting);
     * creates the manifest's content providers once per application, as Android does at the start
     * of the app's process (Robolectric makes a fresh application per test). */
    public static Backend startBackend() {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf != app) {
            providersOf = app;
            try {
                for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("welsatix.http.base", backend.url());
        return backend;
    }

    /** Calls the backend stand-in as the app does; returns the reply envelope. */
    public static JsonObject call(String path, String token, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(startBackend().url() + "mall/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Token", token);
            c.getOutputStream().write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request body (or store row) from name, value, name, value ... */
    public static Map<String, Object> body(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Logs in by SMS code on the backend stand-in and stores the login as LoginActivity does. */
    public static String signIn(String phone) {
        Map<String, String> m = new HashMap<>();
        m.put("phone", phone);
        String msg = call("member/sendSms", null, m).get("message").getAsString();
        m.clear();
        m.put("account", phone);
        m.put("code", msg.replaceAll("\\D", ""));
        String token = call("member/login/code", null, m).get("data").getAsString();
        App.getApp().changeLoginStatus(token);
        App.getApp().saveUserInfor(new Gson().fromJson(call("member/userInfo", token, m).get("data"), UserBean.class));
        return token;
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        settle(300);
        return c.get();
    }

    /** Destroys every activity that launch started, so that no screen outlives its test. */
    public static void closeAll() {
        for (ActivityController<?> c : launched) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        launched.clear();
    }

    /** Clicks a view as a person would: fails unless it is shown, has a size and shows a word or
     * an image (itself, inside it, or in the view that holds it); a disabled view takes no click. */
    public static void tap(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("can't be seen: " + v + " (" + v.getWidth() + "x" + v.getHeight() + ", shown " + v.isShown() + ")");
        }
        if (!showsSomething(v) && !(v.getParent() instanceof View && showsSomething((View) v.getParent()))) {
            throw new AssertionError("shows no word and no image: " + v);
        }
        if (v.isEnabled()) v.performClick(); // a touch on a disabled control does nothing
        settle(300);
    }

    public static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a);
        tap(v);
    }

    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof TextView && ((TextView) v).getCompoundDrawables() != null) {
            for (android.graphics.drawable.Drawable d : ((TextView) v).getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Runs the main looper for ms of app time, giving background threads real time to answer. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < launched.size(); i++) { // a phone destroys a finished screen soon after
            ActivityController<?> c = launched.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** Runs the app until shown holds (a screen not there yet counts as not shown), for up to 10 s of real time: a slower machine answers later. */
    public static void await(java.util.function.BooleanSupplier shown) {
        for (long until = System.currentTimeMillis() + 10000; System.currentTimeMillis() < until; Host.settle(50)) {
            try {
                if (shown.getAsBoolean()) return;
            } catch (AssertionError | RuntimeException notYet) {
                // not shown yet
            }
        }
    }

    /** Launches the activity that the app last asked to start, if any. */
    public static Activity follow() {
        Intent next;
        do { // system screens (such as the permission request) are the host's, not the app's
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        if (next == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends 第一条 and, 0.7 s later, 第二条 from a reply box; then, like a busy phone, each answer has come in before the app takes its next task. */
    public static void sendTwiceQuickly(android.widget.EditText reply) {
        reply.setText("第一条");
        reply.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        try { Thread.sleep(700); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        reply.setText("第二条");
        reply.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        for (int step = 0; step < 40; step++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            if (!org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).isIdle()) org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** The visible texts of a view tree. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
