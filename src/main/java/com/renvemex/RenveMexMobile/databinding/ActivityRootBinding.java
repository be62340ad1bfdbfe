/*
 * Binds the activity_root layout, whose root LinearLayout contains a frame, four LinearLayout
 * entries, a toolbar container and a navigation label. inflate builds the views and hands the root
 * to bind. bind finds each child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with that id's resource name. The resulting object keeps each
 * view in a final field for callers to read.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llAppSettings;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llOrderStatus;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvNavigation;

  private ActivityRootBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llAppSettings, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llMainMenu, @NonNull LinearLayout llOrderStatus,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llAppSettings = llAppSettings;
    this.llContactUs = llContactUs;
    this.llMainMenu = llMainMenu;
    this.llOrderStatus = llOrderStatus;
    this.llRoot = llRoot;
    this.toolbarContainer = toolbarContainer;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing. For
    // example, if ll_contact_us is absent, the message names that id and the lookups after it
    // never run.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ll_app_settings;
      LinearLayout llAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettings == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      // No lookup and no assignment to id happen here, so this step cannot fail, and the root is
      // cast and reused as llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot.
      return new ActivityRootBinding((LinearLayout) rootView, flRoot, llAppSettings, llContactUs,
          llMainMenu, llOrderStatus, llRoot, toolbarContainer, tvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
