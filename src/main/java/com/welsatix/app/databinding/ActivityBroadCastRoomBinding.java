/*
 * Binds the broadcast room layout, which mixes plain child views with included sub-layouts that
 * each get their own binding object. bind walks twenty-one ids in a fixed order. For a plain view
 * it keeps the view it finds. For an included one it finds the sub-layout's root as a View and at
 * once wraps it with that sub-layout's bind, so fields such as bottomView and mediaBar hold
 * bindings rather than views. The first id with no match stops the walk and is reported in a
 * NullPointerException. Otherwise every field is set and the root is cast to LinearLayout.
 */
package com.welsatix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.R;
import com.welsatix.app.widget.media.VideoPlayerIJK;

/**
 * Holds twelve direct view references and nine nested binding objects for included layouts, all
 * fixed at construction.
 */
public final class ActivityBroadCastRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding, not a view. It is built from the view found under R.id.bottom_view.
   */
  @NonNull
  public final BottomStyleBinding bottomView;

  @NonNull
  public final RecyclerView childRecycle;

  @NonNull
  public final PopClaritySelectionBinding claritySelection;

  @NonNull
  public final FrameLayout flVideoBanner;

  @NonNull
  public final ImageView icBanner;

  @NonNull
  public final LiveBroadcastMakeAnAppointmentViewBinding icMakeAnAppointment;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final TitleShareBarBinding icTitle;

  @NonNull
  public final LiveBroadcastBarBinding icVideoBar;

  @NonNull
  public final VideoStartViewBinding icVideoPrepare;

  @NonNull
  public final VideoPlayerIJK ijkPlayer;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TabLayout liveBroadcastRoomTab;

  @NonNull
  public final ViewPager liveBroadcastRoomViewpager;

  @NonNull
  public final LayoutBroadcastBinding llCountdown;

  @NonNull
  public final LayoutMediaControllerBinding mediaBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressWait;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * icVideoPrepare and videoPrepare are both nested bindings, but they are of different binding
   * types and are bound from different ids.
   */
  @NonNull
  public final LiveBroadcastStartViewBinding videoPrepare;

  /**
   * Parameters follow the field order. The nested-binding parameters receive objects that are
   * already bound, not raw views.
   */
  private ActivityBroadCastRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BottomStyleBinding bottomView,
      @NonNull RecyclerView childRecycle, @NonNull PopClaritySelectionBinding claritySelection,
      @NonNull FrameLayout flVideoBanner, @NonNull ImageView icBanner,
      @NonNull LiveBroadcastMakeAnAppointmentViewBinding icMakeAnAppointment,
      @NonNull ImageView icPlay, @NonNull TitleShareBarBinding icTitle,
      @NonNull LiveBroadcastBarBinding icVideoBar, @NonNull VideoStartViewBinding icVideoPrepare,
      @NonNull VideoPlayerIJK ijkPlayer, @NonNull ImageView line,
      @NonNull TabLayout liveBroadcastRoomTab, @NonNull ViewPager liveBroadcastRoomViewpager,
      @NonNull LayoutBroadcastBinding llCountdown, @NonNull LayoutMediaControllerBinding mediaBar,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressWait,
      @NonNull RelativeLayout relativeLayout,
      @NonNull LiveBroadcastStartViewBinding videoPrepare) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.childRecycle = childRecycle;
    this.claritySelection = claritySelection;
    this.flVideoBanner = flVideoBanner;
    this.icBanner = icBanner;
    this.icMakeAnAppointment = icMakeAnAppointment;
    this.icPlay = icPlay;
    this.icTitle = icTitle;
    this.icVideoBar = icVideoBar;
    this.icVideoPrepare = icVideoPrepare;
    this.ijkPlayer = ijkPlayer;
    this.line = line;
    this.liveBroadcastRoomTab = liveBroadcastRoomTab;
    this.liveBroadcastRoomViewpager = liveBroadcastRoomViewpager;
    this.llCountdown = llCountdown;
    this.mediaBar = mediaBar;
    this.progress = progress;
    this.progressWait = progressWait;
    this.relativeLayout = relativeLayout;
    this.videoPrepare = videoPrepare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadCastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadCastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView below is the only attach path.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_broad_cast_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadCastRoomBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the code after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Included layouts are looked up as plain View because only their root id is known here.
      // Typed access comes from the nested binding built next.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Built right after the lookup succeeds, so this nested bind runs before any later id in
      // this method is looked up.
      BottomStyleBinding bindingBottomView = BottomStyleBinding.bind(bottomView);

      id = R.id.childRecycle;
      RecyclerView childRecycle = ViewBindings.findChildViewById(rootView, id);
      if (childRecycle == null) {
        break missingId;
      }

      id = R.id.clarity_selection;
      View claritySelection = ViewBindings.findChildViewById(rootView, id);
      if (claritySelection == null) {
        break missingId;
      }
      // Same pattern as bottomView: presence is checked first, then the found view is handed to
      // the sub-layout's own bind.
      PopClaritySelectionBinding bindingClaritySelection = PopClaritySelectionBinding.bind(claritySelection);

      id = R.id.fl_video_banner;
      FrameLayout flVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (flVideoBanner == null) {
        break missingId;
      }

      id = R.id.ic_banner;
      ImageView icBanner = ViewBindings.findChildViewById(rootView, id);
      if (icBanner == null) {
        break missingId;
      }

      id = R.id.ic_make_an_appointment;
      View icMakeAnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (icMakeAnAppointment == null) {
        break missingId;
      }
      LiveBroadcastMakeAnAppointmentViewBinding bindingIcMakeAnAppointment = LiveBroadcastMakeAnAppointmentViewBinding.bind(icMakeAnAppointment);

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_title;
      View icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }
      TitleShareBarBinding bindingIcTitle = TitleShareBarBinding.bind(icTitle);

      id = R.id.ic_video_bar;
      View icVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (icVideoBar == null) {
        break missingId;
      }
      LiveBroadcastBarBinding bindingIcVideoBar = LiveBroadcastBarBinding.bind(icVideoBar);

      id = R.id.ic_video_prepare;
      View icVideoPrepare = ViewBindings.findChildViewById(rootView, id);
      if (icVideoPrepare == null) {
        break missingId;
      }
      VideoStartViewBinding bindingIcVideoPrepare = VideoStartViewBinding.bind(icVideoPrepare);

      id = R.id.ijk_player;
      // The assignment to VideoPlayerIJK adds a cast, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      VideoPlayerIJK ijkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ijkPlayer == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_broadcast_room_tab;
      TabLayout liveBroadcastRoomTab = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastRoomTab == null) {
        break missingId;
      }

      id = R.id.live_broadcast_room_viewpager;
      ViewPager liveBroadcastRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastRoomViewpager == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      View llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }
      LayoutBroadcastBinding bindingLlCountdown = LayoutBroadcastBinding.bind(llCountdown);

      id = R.id.media_bar;
      View mediaBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaBar == null) {
        break missingId;
      }
      LayoutMediaControllerBinding bindingMediaBar = LayoutMediaControllerBinding.bind(mediaBar);

      id = R.id.progress;
      // progress and progress_wait are separate ids, and both must exist. A layout that has only
      // one of them fails here or at the next lookup.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_wait;
      ProgressBar progressWait = ViewBindings.findChildViewById(rootView, id);
      if (progressWait == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.video_prepare;
      View videoPrepare = ViewBindings.findChildViewById(rootView, id);
      if (videoPrepare == null) {
        break missingId;
      }
      LiveBroadcastStartViewBinding bindingVideoPrepare = LiveBroadcastStartViewBinding.bind(videoPrepare);

      // Reached only after all twenty-one lookups succeed. Nested bindings are passed in place of
      // their raw views, and the cast requires a LinearLayout root.
      return new ActivityBroadCastRoomBinding((LinearLayout) rootView, appbar, bindingBottomView,
          childRecycle, bindingClaritySelection, flVideoBanner, icBanner, bindingIcMakeAnAppointment,
          icPlay, bindingIcTitle, bindingIcVideoBar, bindingIcVideoPrepare, ijkPlayer, line,
          liveBroadcastRoomTab, liveBroadcastRoomViewpager, bindingLlCountdown, bindingMediaBar,
          progress, progressWait, relativeLayout, bindingVideoPrepare);
    }
    // Example: if ic_title has no match, id holds R.id.ic_title when the break fires, and
    // getResourceName returns a name ending in id/ic_title, which is appended to the message.
    // Nested bindings created before that point, such as those for bottom_view and
    // clarity_selection, are dropped along with the failed call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
