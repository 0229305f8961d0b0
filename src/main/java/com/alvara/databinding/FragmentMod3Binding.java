/*
 * Binds fragment_mod_3, a LinearLayout that holds bigoAd, two TextViews named buttonInstall and
 * buttonNext, a TemplateView and a ViewPager. Both inflate overloads end in bind(), so an instance
 * exists only once all five children are found and is never partly filled. The fields are final
 * and are set once by the private constructor.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

/**
 * Holds the views of fragment_mod_3. Every child view is required, so none of these fields is null.
 */
public final class FragmentMod3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMod3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd, @NonNull TextView buttonInstall, @NonNull TextView buttonNext, @NonNull TemplateView nativeAd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.buttonInstall = buttonInstall;
    this.buttonNext = buttonNext;
    this.nativeAd = nativeAd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; use the three-argument form
   * when it will be placed in one.
   */
  @NonNull
  public static FragmentMod3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMod3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mod_3, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach false, so the root passed to bind() is the layout's
      // own root and never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMod3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups in declaration order; a layout missing both buttonNext and viewPager reports
    // buttonNext, the earlier one.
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

      id = R.id.buttonNext;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, as the @NonNull
      // fields promise.
      return new FragmentMod3Binding((LinearLayout) rootView, bigoAd, buttonInstall, buttonNext, nativeAd, viewPager);
    }
    // Turns the failed id into its package:type/name form, e.g. com.alvara:id/viewPager, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
