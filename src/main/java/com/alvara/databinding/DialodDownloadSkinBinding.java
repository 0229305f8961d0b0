/*
 * Binds the dialod_download_skin layout, which exposes an install text and a native ad template.
 * Unlike the other download layouts, it has no ad container field. inflate passes the root to
 * bind, which requires both children and throws NullPointerException naming the first missing one.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

public final class DialodDownloadSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final TemplateView nativeAd;

  private DialodDownloadSkinBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonInstall,
      @NonNull TemplateView nativeAd) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialodDownloadSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDownloadSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.dialod_download_skin, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDownloadSkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // buttonInstall is checked before nativeAd, so if both are missing only buttonInstall is
    // named.
    missingId: {
      id = R.id.buttonInstall;
      TextView buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Returns only after both lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new DialodDownloadSkinBinding((LinearLayout) rootView, buttonInstall, nativeAd);
    }
    // The id is named in the message, for example "com.alvara:id/buttonInstall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
