/*
 * Binds the dialod_download_3 layout. It exposes an ad container, an install text, a title text
 * and a native ad template. inflate produces the root and bind resolves four required children by
 * id. bind stops at the first child it cannot find and throws NullPointerException naming it, so a
 * returned binding always has every field set.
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

public final class DialodDownload3Binding implements ViewBinding {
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

  private DialodDownload3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd,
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
  public static DialodDownload3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialodDownload3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Attaching is a separate
    // step controlled by the flag.
    View root = inflater.inflate(R.layout.dialod_download_3, parent, false);
    if (attachToParent) {
      // When the flag is true, parent has to be non-null, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialodDownload3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id set to the lookup that
    // returned null.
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

      // The title is required. A layout without it fails here even if the other three views are
      // present.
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

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException.
      return new DialodDownload3Binding((LinearLayout) rootView, bigoAd, buttonInstall, itemTitle,
          nativeAd);
    }
    // The numeric id becomes a name such as "com.alvara:id/itemTitle" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
