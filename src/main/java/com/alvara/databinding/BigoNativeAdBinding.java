/*
 * Binds the bigo_native_ad layout, which lays out a native ad. The layout has a label, advertiser,
 * call-to-action button, description, icon, media view, options view, title and warning text.
 * inflate always goes through bind. bind looks up nine children by id in a fixed order, and the
 * first one it cannot find ends the attempt with NullPointerException. nativeAdView has no lookup:
 * bind fills it with the root itself, so it and getRoot() always return the same object.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvara.R;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;

public final class BigoNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nativeAdLabel;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final TextView nativeDescription;

  @NonNull
  public final ImageView nativeIconView;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final AdOptionsView nativeOptionView;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView nativeWarning;

  private BigoNativeAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView nativeAdLabel,
      @NonNull FrameLayout nativeAdView, @NonNull TextView nativeAdvertiser,
      @NonNull Button nativeCta, @NonNull TextView nativeDescription,
      @NonNull ImageView nativeIconView, @NonNull MediaView nativeMediaView,
      @NonNull AdOptionsView nativeOptionView, @NonNull TextView nativeTitle,
      @NonNull TextView nativeWarning) {
    this.rootView = rootView;
    this.nativeAdLabel = nativeAdLabel;
    this.nativeAdView = nativeAdView;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeCta = nativeCta;
    this.nativeDescription = nativeDescription;
    this.nativeIconView = nativeIconView;
    this.nativeMediaView = nativeMediaView;
    this.nativeOptionView = nativeOptionView;
    this.nativeTitle = nativeTitle;
    this.nativeWarning = nativeWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigoNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigoNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. Attaching, when asked, happens on the next
    // lines, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.bigo_native_ad, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigoNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break bypasses the return. The throw then reports whichever id was
    // assigned last.
    missingId: {
      id = R.id.native_ad_label;
      ImageView nativeAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabel == null) {
        break missingId;
      }

      // This field is taken from the root rather than looked up, so no id is checked and it can
      // never be the one reported as missing. Casting a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout nativeAdView = (FrameLayout) rootView;

      id = R.id.native_advertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_description;
      TextView nativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeDescription == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      // MediaView and AdOptionsView come from the sg.bigo.ads.api package. A child with the right
      // id but another class fails with ClassCastException, not with the missing-view message.
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.native_option_view;
      AdOptionsView nativeOptionView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptionView == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.native_warning;
      TextView nativeWarning = ViewBindings.findChildViewById(rootView, id);
      if (nativeWarning == null) {
        break missingId;
      }

      // By this point all nine looked-up children are non-null, which matches the NonNull
      // annotations on the fields. nativeAdView and rootView are passed the same root.
      return new BigoNativeAdBinding((FrameLayout) rootView, nativeAdLabel, nativeAdView,
          nativeAdvertiser, nativeCta, nativeDescription, nativeIconView, nativeMediaView,
          nativeOptionView, nativeTitle, nativeWarning);
    }
    // Gives a readable id in the message, such as "com.alvara:id/native_cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
