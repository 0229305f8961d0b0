/*
 * Binds the dialod_download_mod layout, which has an ad container, an install text and a native ad
 * template. inflate always hands its result to bind. bind requires all three children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

public final class DialodDownloadModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final TemplateView nativeAd;

  private DialodDownloadModBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd,
      @NonNull TextView buttonInstall, @NonNull TemplateView nativeAd) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.buttonInstall = buttonInstall;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialodDownloadModBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDownloadModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view. Whether it is added depends only on
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialod_download_mod, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDownloadModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With bigoAd present but buttonInstall missing, the second lookup breaks out and id still
    // equals R.id.buttonInstall when the message is built.
    missingId: {
      id = R.id.bigoAd;
      FrameLayout bigoAd = ViewBindings.findChildViewById(rootView, id);
      if (bigoAd == null) {
        break missingId;
      }

      id = R.id.buttonInstall;
      TextView buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // A view with this id whose class is not TemplateView throws ClassCastException here rather
      // than being reported as missing.
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked first, so any other root type throws
      // ClassCastException.
      return new DialodDownloadModBinding((LinearLayout) rootView, bigoAd, buttonInstall, nativeAd);
    }
    // Reports the id as a name like "com.alvara:id/nativeAd" rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
