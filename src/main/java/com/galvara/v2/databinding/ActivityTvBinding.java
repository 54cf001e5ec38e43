/*
 * Binds the activity_tv layout, exposing its player view exoplayer and the FrameLayout
 * mainMediaFrame as final fields under a LinearLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each child by ID in a fixed order and either returns
 * the holder or throws, naming the first ID it could not find.
 */
package com.galvara.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvara.v2.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleExoPlayerView exoplayer;

  @NonNull
  public final FrameLayout mainMediaFrame;

  private ActivityTvBinding(@NonNull LinearLayout rootView, @NonNull SimpleExoPlayerView exoplayer,
      @NonNull FrameLayout mainMediaFrame) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.mainMediaFrame = mainMediaFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was missing; if
    // exoplayer is absent, main_media_frame is never checked.
    int id;
    missingId: {
      id = R.id.exoplayer;
      SimpleExoPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityTvBinding((LinearLayout) rootView, exoplayer, mainMediaFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
