/*
 * Binds the activity_splash layout. It exposes two ad containers, a next button, loading layouts
 * and a progress bar. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves six required children in declaration order and builds the binding only when all of them
 * are present. If any is absent, bind throws NullPointerException naming that child's id.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bigoAd,
      @NonNull TextView buttonNext, @NonNull LinearLayout layoutLoading,
      @NonNull TemplateView nativeAd, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.buttonNext = buttonNext;
    this.layoutLoading = layoutLoading;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. false keeps the
    // inflater from attaching it, because attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run in the order bigoAd, buttonNext, layoutLoading, nativeAd, progressBar,
    // progressLayout. The first null stops the search.
    missingId: {
      id = R.id.bigoAd;
      FrameLayout bigoAd = ViewBindings.findChildViewById(rootView, id);
      if (bigoAd == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // The lookup result is assigned to a TemplateView. A view that has this id but a different
      // class throws ClassCastException rather than being reported as missing.
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup. A layout whose root is another type
      // fails here.
      return new ActivitySplashBinding((RelativeLayout) rootView, bigoAd, buttonNext,
          layoutLoading, nativeAd, progressBar, progressLayout);
    }
    // The message names the id, for example "com.alvara:id/nativeAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
