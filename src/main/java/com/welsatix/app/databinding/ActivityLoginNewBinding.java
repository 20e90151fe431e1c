/*
 * Wraps the activity_login_new layout, rooted at a PercentFrameLayout, in an object whose final
 * fields point at its eleven child views: text fields, check boxes, buttons, an image, a label and
 * two containers. Callers get an instance only through the inflate overloads or bind, because the
 * constructor is private. inflate builds the tree and hands its root to bind. bind looks up every
 * child by id in a fixed order and builds the binding only when all of them are present, so a
 * binding always refers to one complete view tree.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    private final PercentFrameLayout rootView;

    @NonNull
    public final EditText account;

    @NonNull
    public final EditText code;

    @NonNull
    public final FrameLayout codeLay;

    @NonNull
    public final CheckBox fund;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final Button login;

    @NonNull
    public final CheckBox loginType;

    @NonNull
    public final EditText password;

    @NonNull
    public final Button register;

    @NonNull
    public final RelativeLayout rlLoginPassword;

    @NonNull
    public final TextView tvYanzheng;

    private ActivityLoginNewBinding(@NonNull PercentFrameLayout rootView,
            @NonNull EditText account, @NonNull EditText code, @NonNull FrameLayout codeLay,
            @NonNull CheckBox fund, @NonNull ImageView ivEye, @NonNull Button login,
            @NonNull CheckBox loginType, @NonNull EditText password, @NonNull Button register,
            @NonNull RelativeLayout rlLoginPassword, @NonNull TextView tvYanzheng) {
        this.rootView = rootView;
        this.account = account;
        this.code = code;
        this.codeLay = codeLay;
        this.fund = fund;
        this.ivEye = ivEye;
        this.login = login;
        this.loginType = loginType;
        this.password = password;
        this.register = register;
        this.rlLoginPassword = rlLoginPassword;
        this.tvYanzheng = tvYanzheng;
    }

    @Override
    @NonNull
    public PercentFrameLayout getRoot() {
        // Returns the same root view that bind received, typed as PercentFrameLayout rather than
        // plain View.
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not create layout params for the root element
        // from a parent, so attributes that depend on the parent's layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; addView then attaches it only on request. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup and breaks out on null, so the scan stops at the
        // first missing view and later ids are never checked. For example, if account and code are
        // found but code_lay is not, id still holds code_lay, and the error names that resource.
        missingId: {
            // The view ids come from com.soldario.technology.R, while the layout comes from
            // com.welsatix.app.R. A lookup succeeds only if the int matches an id in the inflated
            // tree.
            id = com.soldario.technology.R.id.account;
            EditText account = ViewBindings.findChildViewById(rootView, id);
            if (account == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.code_lay;
            FrameLayout codeLay = ViewBindings.findChildViewById(rootView, id);
            if (codeLay == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.fund;
            CheckBox fund = ViewBindings.findChildViewById(rootView, id);
            if (fund == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.login_type;
            CheckBox loginType = ViewBindings.findChildViewById(rootView, id);
            if (loginType == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.register;
            Button register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.rl_login_password;
            RelativeLayout rlLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginPassword == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_yanzheng;
            TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
            if (tvYanzheng == null) {
                break missingId;
            }

            // The root passed to bind must be a PercentFrameLayout, or this cast throws
            // ClassCastException even though every child was found.
            return new ActivityLoginNewBinding((PercentFrameLayout) rootView, account, code,
                    codeLay, fund, ivEye, login, loginType, password, register, rlLoginPassword,
                    tvYanzheng);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
