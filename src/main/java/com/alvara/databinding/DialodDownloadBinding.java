/*
 * Binds the dialod_download layout, which has an ad container, an install text, a title and a
 * native ad template. The inflate overloads delegate to bind. bind looks up the four children in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws
 * NullPointerException carrying the first missing id.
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

public final class DialodDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TemplateView nativeAd;

  private DialodDownloadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd,
      @NonNull TextView buttonInstall, @NonNull TextView itemTitle,
      @NonNull TemplateView nativeAd) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.buttonInstall = buttonInstall;
    this.itemTitle = itemTitle;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialodDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params. false keeps the inflater from attaching, so the
    // result is the layout's own root.
    View root = inflater.inflate(R.layout.dialod_download, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bigoAd, buttonInstall, itemTitle, nativeAd. If buttonInstall and itemTitle are
    // both absent, buttonInstall is the one reported.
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

      // itemTitle must exist as a TextView. A view of a different class with this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new DialodDownloadBinding((LinearLayout) rootView, bigoAd, buttonInstall, itemTitle,
          nativeAd);
    }
    // The message names the missing id, for example "com.alvara:id/bigoAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
