/*
 * Exposes the views of the player_layout resource as typed final fields, so callers reach each
 * control without looking it up again. Both inflate overloads build the view tree and pass its
 * root to bind, which finds eleven child views by id in a fixed order. The binding is created only
 * when every one of them is found. Otherwise the first missing id ends the search and is reported
 * in a NullPointerException. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.galvara.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvara.v2.R;

public final class PlayerLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton androidSettings;

  @NonNull
  public final ImageButton imgBtnNext;

  @NonNull
  public final ImageButton imgBtnPlay;

  @NonNull
  public final ImageButton imgBtnPrevious;

  @NonNull
  public final ImageButton imgBtnReplay;

  @NonNull
  public final ImageButton imgBtnSetting;

  @NonNull
  public final LinearLayout llPlayerControls;

  @NonNull
  public final SeekBar seekbarController;

  @NonNull
  public final LinearLayout timePlayerControls;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private PlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton androidSettings, @NonNull ImageButton imgBtnNext,
      @NonNull ImageButton imgBtnPlay, @NonNull ImageButton imgBtnPrevious,
      @NonNull ImageButton imgBtnReplay, @NonNull ImageButton imgBtnSetting,
      @NonNull LinearLayout llPlayerControls, @NonNull SeekBar seekbarController,
      @NonNull LinearLayout timePlayerControls, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.androidSettings = androidSettings;
    this.imgBtnNext = imgBtnNext;
    this.imgBtnPlay = imgBtnPlay;
    this.imgBtnPrevious = imgBtnPrevious;
    this.imgBtnReplay = imgBtnReplay;
    this.imgBtnSetting = imgBtnSetting;
    this.llPlayerControls = llPlayerControls;
    this.seekbarController = seekbarController;
    this.timePlayerControls = timePlayerControls;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the root is still returned and can be bound,
    // and then adds it by hand. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A labeled block: any break jumps past the return to the error code, with id still holding
    // the id that failed. For example, if img_btn_play is absent, the two views found before it
    // are dropped and that id is reported.
    missingId: {
      id = R.id.android_settings;
      // Yields null when no view with this id is found, and the null check below turns that into a
      // break.
      ImageButton androidSettings = ViewBindings.findChildViewById(rootView, id);
      if (androidSettings == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageButton imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_btn_play;
      ImageButton imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.img_btn_previous;
      ImageButton imgBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPrevious == null) {
        break missingId;
      }

      id = R.id.img_btn_replay;
      ImageButton imgBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnReplay == null) {
        break missingId;
      }

      id = R.id.img_btn_setting;
      ImageButton imgBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSetting == null) {
        break missingId;
      }

      id = R.id.ll_player_controls;
      LinearLayout llPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerControls == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      SeekBar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.time_player_controls;
      LinearLayout timePlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (timePlayerControls == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new PlayerLayoutBinding((RelativeLayout) rootView, androidSettings, imgBtnNext,
          imgBtnPlay, imgBtnPrevious, imgBtnReplay, imgBtnSetting, llPlayerControls,
          seekbarController, timePlayerControls, tvCurrentTime, tvTotalTime);
    }
    // getResourceName returns the full resource name, in the form package:type/entry, which is
    // more readable in the message than the raw integer. It throws Resources.NotFoundException if
    // id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException rather than a null return, so a missing view fails at bind
    // time and not later, at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
