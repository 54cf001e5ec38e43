/*
 * Binds a playlist_items row and exposes its image and two text views as typed fields. Both
 * inflate overloads pass the inflated root to bind. bind looks up the three views in order, and
 * the first one that is missing raises a NullPointerException naming its id; otherwise it casts
 * the root to RelativeLayout and wraps the views.
 */
package com.galvara.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvara.v2.R;

public final class PlaylistItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSubtitle;

  private PlaylistItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMusicList,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicSubtitle) {
    this.rootView = rootView;
    this.ivMusicList = ivMusicList;
    this.tvMusicName = tvMusicName;
    this.tvMusicSubtitle = tvMusicSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets this row's own root. With attachToParent set
    // to true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.playlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return, leaving in id the value that was last
    // assigned. If tv_music_name is missing, for instance, that is the id reported.
    missingId: {
      id = R.id.iv_music_list;
      ImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicList == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_subtitle;
      TextView tvMusicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSubtitle == null) {
        break missingId;
      }

      // Runs only once all three views are found. The cast fails if the root of the layout is not
      // a RelativeLayout.
      return new PlaylistItemsBinding((RelativeLayout) rootView, ivMusicList, tvMusicName,
          tvMusicSubtitle);
    }
    // Turns the integer id into its full package:type/entry name for the message. An unknown id
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
