/*
 * Binds the dialod_download_2 layout, which has a FrameLayout ad container, an install text and a
 * native ad template. Both inflate overloads hand the inflated root to bind. bind looks up the
 * three children in turn, and any one that is missing ends in NullPointerException naming its id.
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

public final class DialodDownload2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final TemplateView nativeAd;

  private DialodDownload2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd,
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
  public static DialodDownload2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDownload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether or not parent is given, the inflater does not attach the view itself. That is done
    // below only when the flag asks for it.
    View root = inflater.inflate(R.layout.dialod_download_2, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent. With a null one it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDownload2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is bigoAd, buttonInstall, nativeAd. If bigoAd and nativeAd are both
    // missing, the message names bigoAd.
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
      // The result is assigned as a TemplateView, so a view with this id of another type throws
      // ClassCastException instead.
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout, since the cast is not preceded by any check.
      return new DialodDownload2Binding((LinearLayout) rootView, bigoAd, buttonInstall, nativeAd);
    }
    // The message carries the id's resource name, for example "com.alvara:id/buttonInstall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
