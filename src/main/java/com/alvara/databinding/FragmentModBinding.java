/*
 * Binds fragment_mod, a LinearLayout with two FrameLayouts (bigoAd, bigoAd0), two TextViews
 * (buttonNext, itemDescription), two TemplateViews (nativeAd, nativeAd0) and a RecyclerView kept
 * as viewPager. inflate() inflates the layout detached, adds it to parent on request and passes
 * the root to bind(). bind() checks the seven children in declaration order and either builds the
 * binding with all of them or throws naming the first one absent. Every field is final and set
 * once, so an instance never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

/**
 * Holds the views of fragment_mod. Every child view is required, so none of these fields is null.
 */
public final class FragmentModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final FrameLayout bigoAd0;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final TemplateView nativeAd0;

  /**
   * Typed RecyclerView, unlike the ViewPager field of the same name in FragmentMod3Binding, so
   * adapter calls apply here, not pager calls.
   */
  @NonNull
  public final RecyclerView viewPager;

  private FragmentModBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd, @NonNull FrameLayout bigoAd0, @NonNull TextView buttonNext, @NonNull TextView itemDescription, @NonNull TemplateView nativeAd, @NonNull TemplateView nativeAd0, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.bigoAd0 = bigoAd0;
    this.buttonNext = buttonNext;
    this.itemDescription = itemDescription;
    this.nativeAd = nativeAd;
    this.nativeAd0 = nativeAd0;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mod, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // After a break, id holds the earliest missing child; e.g. with itemDescription and viewPager
    // both absent, itemDescription is reported.
    missingId: {
      id = R.id.bigoAd;
      FrameLayout bigoAd = ViewBindings.findChildViewById(rootView, id);
      if (bigoAd == null) {
        break missingId;
      }

      id = R.id.bigoAd0;
      FrameLayout bigoAd0 = ViewBindings.findChildViewById(rootView, id);
      if (bigoAd0 == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeAd0;
      TemplateView nativeAd0 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd0 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are matched by position only: swapping the two FrameLayouts or the two
      // TemplateViews would still compile and bind the wrong views.
      return new FragmentModBinding((LinearLayout) rootView, bigoAd, bigoAd0, buttonNext, itemDescription, nativeAd, nativeAd0, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
