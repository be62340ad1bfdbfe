/*
 * Binds the activity_splash layout: inflate builds it, and bind collects the root ConstraintLayout
 * plus three image views and two text views found by id. The lookups run in a fixed order and end
 * at the first missing view with a NullPointerException naming it. Every field is final and set
 * once in the private constructor, so the binding exists only when all views were found.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivRenveMexLogo;

  @NonNull
  public final TextView tvMessageEnd;

  @NonNull
  public final TextView tvMessageStart;

  /**
   * Typed ImageView, so the view under the tvPassport id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvPassport;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageView2,
      @NonNull ImageView ivRenveMexLogo, @NonNull TextView tvMessageEnd,
      @NonNull TextView tvMessageStart, @NonNull ImageView tvPassport) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageView2 = imageView2;
    this.ivRenveMexLogo = ivRenveMexLogo;
    this.tvMessageEnd = tvMessageEnd;
    this.tvMessageStart = tvMessageStart;
    this.tvPassport = tvPassport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards only on request; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast from the root without a lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before any child is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivRenveMexLogo;
      ImageView ivRenveMexLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRenveMexLogo == null) {
        break missingId;
      }

      id = R.id.tvMessageEnd;
      TextView tvMessageEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEnd == null) {
        break missingId;
      }

      id = R.id.tvMessageStart;
      TextView tvMessageStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStart == null) {
        break missingId;
      }

      id = R.id.tvPassport;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // type under this id throws a ClassCastException here rather than reaching the missing-id
      // path.
      ImageView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      // rootView is passed both as the root and as constraint.
      return new ActivitySplashBinding((ConstraintLayout) rootView, constraint, imageView2,
          ivRenveMexLogo, tvMessageEnd, tvMessageStart, tvPassport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
