/*
 * Binds the activity_member_upgrade layout, rooted at a PercentFrameLayout, to final fields for
 * its grid, images, text views and three included layouts, each wrapped in its own binding class.
 * inflate creates the tree and calls bind. bind resolves ids one by one and builds each nested
 * binding as soon as its container is found. It then either constructs the binding or throws an
 * exception naming the first id it could not find.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatix.app.R;
import com.welsatix.app.widget.NoScrollGridView;

public final class ActivityMemberUpgradeBinding implements ViewBinding {
    @NonNull
    private final PercentFrameLayout rootView;

    @NonNull
    public final NoScrollGridView gridview;

    @NonNull
    public final ImageView img;

    /**
     * These three fields hold nested bindings, not Views. Views inside each included layout are
     * reached through the nested binding's fields.
     */
    @NonNull
    public final LayoutUpgradetodiamondsBinding layUpgradeToDiamonds;

    @NonNull
    public final LayoutUpgradetogoldBinding layUpgradeToGold;

    @NonNull
    public final LayoutUpgradetoplatinumBinding layUpgradeToPlatinum;

    @NonNull
    public final TextView memberTitle;

    @NonNull
    public final TextView memberType;

    @NonNull
    public final TextView tvIntroduceType;

    @NonNull
    public final ImageView userHead;

    @NonNull
    public final TextView userName;

    /**
     * Private, so instances exist only after bind has resolved all ten references, including the
     * three nested bindings.
     */
    private ActivityMemberUpgradeBinding(@NonNull PercentFrameLayout rootView,
            @NonNull NoScrollGridView gridview, @NonNull ImageView img,
            @NonNull LayoutUpgradetodiamondsBinding layUpgradeToDiamonds,
            @NonNull LayoutUpgradetogoldBinding layUpgradeToGold,
            @NonNull LayoutUpgradetoplatinumBinding layUpgradeToPlatinum,
            @NonNull TextView memberTitle, @NonNull TextView memberType,
            @NonNull TextView tvIntroduceType, @NonNull ImageView userHead,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.img = img;
        this.layUpgradeToDiamonds = layUpgradeToDiamonds;
        this.layUpgradeToGold = layUpgradeToGold;
        this.layUpgradeToPlatinum = layUpgradeToPlatinum;
        this.memberTitle = memberTitle;
        this.memberType = memberType;
        this.tvIntroduceType = tvIntroduceType;
        this.userHead = userHead;
        this.userName = userName;
    }

    @Override
    @NonNull
    public PercentFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does so on request, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups follow a fixed order and stop at the first miss. If gridview and img resolve but
        // lay_upgradeToDiamonds does not, the error names lay_upgradeToDiamonds, and the gold and
        // platinum layouts are never examined.
        missingId: {
            id = com.soldario.technology.R.id.gridview;
            NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.lay_upgradeToDiamonds;
            View layUpgradeToDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (layUpgradeToDiamonds == null) {
                break missingId;
            }
            // The nested bind runs before any later lookup. If the included layout lacks one of
            // its own required views, that exception escapes this method directly, and
            // lay_upgradeToGold and the rest go unchecked.
            LayoutUpgradetodiamondsBinding binding_layUpgradeToDiamonds = LayoutUpgradetodiamondsBinding.bind(layUpgradeToDiamonds);

            id = com.soldario.technology.R.id.lay_upgradeToGold;
            View layUpgradeToGold = ViewBindings.findChildViewById(rootView, id);
            if (layUpgradeToGold == null) {
                break missingId;
            }
            // Same pattern as above: the include is found as a plain View, then its binding
            // validates its inner views before the scan continues.
            LayoutUpgradetogoldBinding binding_layUpgradeToGold = LayoutUpgradetogoldBinding.bind(layUpgradeToGold);

            id = com.soldario.technology.R.id.lay_upgradeToPlatinum;
            View layUpgradeToPlatinum = ViewBindings.findChildViewById(rootView, id);
            if (layUpgradeToPlatinum == null) {
                break missingId;
            }
            // After this succeeds, all three included layouts are bound, and only the plain views
            // remain to be checked.
            LayoutUpgradetoplatinumBinding binding_layUpgradeToPlatinum = LayoutUpgradetoplatinumBinding.bind(layUpgradeToPlatinum);

            id = com.soldario.technology.R.id.memberTitle;
            TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
            if (memberTitle == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.memberType;
            TextView memberType = ViewBindings.findChildViewById(rootView, id);
            if (memberType == null) {
                break missingId;
            }

            // This id comes from com.welsatix.app.R, unlike its neighbours. It must still resolve
            // to a TextView in this layout.
            id = R.id.tv_introduceType;
            TextView tvIntroduceType = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduceType == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.user_head;
            ImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = com.soldario.technology.R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root must be a PercentFrameLayout for this cast to succeed. Any other root type
            // throws ClassCastException.
            return new ActivityMemberUpgradeBinding((PercentFrameLayout) rootView, gridview, img,
                    binding_layUpgradeToDiamonds, binding_layUpgradeToGold,
                    binding_layUpgradeToPlatinum, memberTitle, memberType, tvIntroduceType,
                    userHead, userName);
        }
        // Only reached through a break. The id still holds the failed lookup, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
