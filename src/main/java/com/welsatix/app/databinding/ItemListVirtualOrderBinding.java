/*
 * Binds the item_list_virtual_order layout to seven typed children, one ImageView and six
 * TextViews, under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * resolves each child by id in the order the fields are declared. The binding is created only
 * after every lookup succeeds; otherwise bind throws a NullPointerException whose message carries
 * the resource name of the first id not found. Its fields are therefore never null once
 * construction returns.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;

/**
 * Instances come only from bind, since the constructor is private, and they hold the views found
 * at bind time.
 */
public final class ItemListVirtualOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView ivAdapterListPic;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsTime;

    private ItemListVirtualOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
            @NonNull ImageView ivAdapterListPic, @NonNull TextView money,
            @NonNull TextView orderNum, @NonNull TextView orderType, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsTime) {
        this.rootView = rootView;
        this.count = count;
        this.ivAdapterListPic = ivAdapterListPic;
        this.money = money;
        this.orderNum = orderNum;
        this.orderType = orderType;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTime = tvGoodsTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListVirtualOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false; the returned root
        // has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListVirtualOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, and parent only shapes the layout params.
        // The add below runs only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_list_virtual_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListVirtualOrderBinding bind(@NonNull View rootView) {
        int id;
        // A break from anywhere inside this block skips the constructor and falls through to the
        // error path with id set to the failing constant.
        missingId: {
            // Most ids here come from com.soldario.technology.R, and some come from this app's R.
            // Any id differing from the layout's makes bind throw.
            id = com.soldario.technology.R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.iv_adapter_list_pic;
            ImageView ivAdapterListPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAdapterListPic == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.orderNum;
            TextView orderNum = ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_time;
            TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTime == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; otherwise
            // ClassCastException is thrown instead of the missing-id exception.
            return new ItemListVirtualOrderBinding((LinearLayout) rootView, count, ivAdapterListPic, money, orderNum, orderType, tvGoodsName, tvGoodsTime);
        }
        // For example, if order_type is absent, the first four lookups succeed, the fifth breaks
        // out, and the message names the order_type resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
