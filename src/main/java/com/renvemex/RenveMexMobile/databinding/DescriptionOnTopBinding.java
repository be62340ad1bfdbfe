/*
 * Binds the description_on_top layout, whose LinearLayout root is exposed both through getRoot and
 * as the field llDescriptionOnTop, plus one TextView, tv_title. inflate builds the tree and hands
 * it to bind. bind takes the root directly and looks up only the TextView. It throws with the
 * tv_title resource name if that view is absent.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class DescriptionOnTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching children.
   */
  @NonNull
  public final LinearLayout llDescriptionOnTop;

  @NonNull
  public final TextView tvTitle;

  private DescriptionOnTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDescriptionOnTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDescriptionOnTop = llDescriptionOnTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionOnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.description_on_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionOnTopBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      // This line assigns nothing to id, and it is not needed: the only break follows the tv_title
      // assignment. So id is always set when the exception path runs.
      LinearLayout llDescriptionOnTop = (LinearLayout) rootView;

      id = R.id.tv_title;
      // tv_title is the one view looked up, so it is the only ID this method can ever report
      // missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DescriptionOnTopBinding((LinearLayout) rootView, llDescriptionOnTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
