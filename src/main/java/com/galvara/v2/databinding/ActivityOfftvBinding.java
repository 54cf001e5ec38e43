/*
 * Wraps the activity_offtv layout so callers reach its single ImageView, tvoff, through a typed
 * field instead of a findViewById call. Either inflate overload creates the view tree and hands it
 * to bind, which looks the view up and builds the immutable holder; bind can also be used on a
 * tree inflated elsewhere.
 */
package com.galvara.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvara.v2.R;

public final class ActivityOfftvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvoff;

  private ActivityOfftvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvoff) {
    this.rootView = rootView;
    this.tvoff = tvoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfftvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfftvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself, which bind needs, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_offtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfftvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvoff;
      ImageView tvoff = ViewBindings.findChildViewById(rootView, id);
      if (tvoff == null) {
        break missingId;
      }

      return new ActivityOfftvBinding((ConstraintLayout) rootView, tvoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
