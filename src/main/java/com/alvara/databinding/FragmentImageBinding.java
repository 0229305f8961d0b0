/*
 * inflate() inflates fragment_image detached, optionally adds the root to parent, and hands it to
 * bind(). bind() demands the image view and looks up the progress bar without demanding it. Code
 * that uses the binding has to null-check progressBar before touching it.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvara.R;

/**
 * Holds the views of fragment_image. Only progressBar may be null: the others are required.
 */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @Nullable
  public final ProgressBar progressBar;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @Nullable ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout's own view; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A missing progress bar is stored as null, so this lookup never leads to the exception
      // below.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

      return new FragmentImageBinding((FrameLayout) rootView, image, progressBar);
    }
    // Only the image lookup can reach here, so the message always names com.alvara:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
