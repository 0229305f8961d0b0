/*
 * Binds fragment_mod_2, whose LinearLayout root holds the FrameLayout bigoAd, a TemplateView and
 * the recyclerDownloads list. inflate() inflates the layout detached, adds it to parent on request
 * and calls bind(). bind() looks the three children up in a fixed order and stops at the first one
 * missing. DownloadTest reads its rows by the recyclerDownloads id once ModFragment2 is shown.
 */
package com.alvara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alvara.R;

/**
 * Holds the views of fragment_mod_2. Every child view is required, so none of these fields is null.
 */
public final class FragmentMod2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigoAd;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RecyclerView recyclerDownloads;

  private FragmentMod2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout bigoAd, @NonNull TemplateView nativeAd, @NonNull RecyclerView recyclerDownloads) {
    this.rootView = rootView;
    this.bigoAd = bigoAd;
    this.nativeAd = nativeAd;
    this.recyclerDownloads = recyclerDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMod2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for its layout params; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_mod_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMod2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bigoAd, nativeAd, then recyclerDownloads; if two are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.bigoAd;
      FrameLayout bigoAd = ViewBindings.findChildViewById(rootView, id);
      if (bigoAd == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recyclerDownloads;
      RecyclerView recyclerDownloads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloads == null) {
        break missingId;
      }

      // Every argument is non-null here, and the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentMod2Binding((LinearLayout) rootView, bigoAd, nativeAd, recyclerDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout without the list gives "Missing required view with ID:
    // com.alvara:id/recyclerDownloads".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
