/*
 * Binds the puw_terms_conditions layout. inflate builds the tree under a LinearLayout root, and
 * bind collects nine views beneath it into final fields: six image views, two relative layouts and
 * a text view. The root is stored twice, as rootView and as llPuwTermConditions, so both names
 * refer to the same object. bind returns only when every lookup succeeds and otherwise throws with
 * the resource name of the first missing id.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class PuwTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPimpochkaCenter;

  @NonNull
  public final ImageView ivPimpochkaLeft;

  @NonNull
  public final ImageView ivPimpochkaRight;

  @NonNull
  public final ImageView ivPimpochkaRightSideBot;

  @NonNull
  public final ImageView ivPimpochkaRightSideCenter;

  @NonNull
  public final ImageView ivPimpochkaRightSideTop;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so this
   * field never differs from getRoot().
   */
  @NonNull
  public final LinearLayout llPuwTermConditions;

  @NonNull
  public final RelativeLayout rlPimpochkaBottom;

  @NonNull
  public final RelativeLayout rlPimpochkaRightSide;

  @NonNull
  public final TextView tvText;

  private PuwTermsConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPimpochkaCenter, @NonNull ImageView ivPimpochkaLeft,
      @NonNull ImageView ivPimpochkaRight, @NonNull ImageView ivPimpochkaRightSideBot,
      @NonNull ImageView ivPimpochkaRightSideCenter, @NonNull ImageView ivPimpochkaRightSideTop,
      @NonNull LinearLayout llPuwTermConditions, @NonNull RelativeLayout rlPimpochkaBottom,
      @NonNull RelativeLayout rlPimpochkaRightSide, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPimpochkaCenter = ivPimpochkaCenter;
    this.ivPimpochkaLeft = ivPimpochkaLeft;
    this.ivPimpochkaRight = ivPimpochkaRight;
    this.ivPimpochkaRightSideBot = ivPimpochkaRightSideBot;
    this.ivPimpochkaRightSideCenter = ivPimpochkaRightSideCenter;
    this.ivPimpochkaRightSideTop = ivPimpochkaRightSideTop;
    this.llPuwTermConditions = llPuwTermConditions;
    this.rlPimpochkaBottom = rlPimpochkaBottom;
    this.rlPimpochkaRightSide = rlPimpochkaRightSide;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuwTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuwTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. When attachToParent is true the view is added to parent
    // below, which throws NullPointerException if parent is null. A non-null parent also provides
    // layout params.
    View root = inflater.inflate(R.layout.puw_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuwTermsConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so at a break it names the view that failed.
      // For example, a missing iv_pimpochka_right leaves id equal to R.id.iv_pimpochka_right after
      // center and left have already been found.
      id = R.id.iv_pimpochka_center;
      ImageView ivPimpochkaCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaCenter == null) {
        break missingId;
      }

      id = R.id.iv_pimpochka_left;
      ImageView ivPimpochkaLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaLeft == null) {
        break missingId;
      }

      id = R.id.iv_pimpochka_right;
      ImageView ivPimpochkaRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaRight == null) {
        break missingId;
      }

      id = R.id.iv_pimpochka_right_side_bot;
      ImageView ivPimpochkaRightSideBot = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaRightSideBot == null) {
        break missingId;
      }

      id = R.id.iv_pimpochka_right_side_center;
      ImageView ivPimpochkaRightSideCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaRightSideCenter == null) {
        break missingId;
      }

      id = R.id.iv_pimpochka_right_side_top;
      ImageView ivPimpochkaRightSideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPimpochkaRightSideTop == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup and no update of id, so the root's own id
      // is never checked. If the cast fails it throws ClassCastException, not the missing-view
      // error.
      LinearLayout llPuwTermConditions = (LinearLayout) rootView;

      id = R.id.rl_pimpochka_bottom;
      RelativeLayout rlPimpochkaBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlPimpochkaBottom == null) {
        break missingId;
      }

      id = R.id.rl_pimpochka_right_side;
      RelativeLayout rlPimpochkaRightSide = ViewBindings.findChildViewById(rootView, id);
      if (rlPimpochkaRightSide == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as rootView and again
      // as llPuwTermConditions.
      return new PuwTermsConditionsBinding((LinearLayout) rootView, ivPimpochkaCenter,
          ivPimpochkaLeft, ivPimpochkaRight, ivPimpochkaRightSideBot, ivPimpochkaRightSideCenter,
          ivPimpochkaRightSideTop, llPuwTermConditions, rlPimpochkaBottom, rlPimpochkaRightSide,
          tvText);
    }
    // getResourceName gives the package:type/entry form of the id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
