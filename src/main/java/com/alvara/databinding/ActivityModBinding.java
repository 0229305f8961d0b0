/*
 * Binds the activity_mod layout. It exposes a content frame, a title text and a progress bar with
 * its container layout. Inflating always ends in bind, which looks up each child in turn and
 * throws for the first one it cannot find. The LinearLayout root is kept private and is reached
 * through getRoot.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvara.R;

public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBarLayout;

  private ActivityModBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull TextView itemTitle, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressBarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.itemTitle = itemTitle;
    this.progress = progress;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. The
    // attachToParent flag alone decides whether the view is added below.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view in lookup order is reported. For example, if itemTitle and
    // progress are both absent, the message names itemTitle.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Unlike the children, it is not looked up by id, so any
      // other type fails with ClassCastException.
      return new ActivityModBinding((LinearLayout) rootView, contentFrame, itemTitle, progress,
          progressBarLayout);
    }
    // Reports the id by resource name, for example "com.alvara:id/itemTitle", rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
