/*
 * Binds the settings_fragment layout to ten views under a ScrollView root: three ImageView, three
 * Switch and four TextView fields. inflate builds the view tree from the layout and passes the
 * root to bind. bind resolves each view by ID in a fixed order and calls the private constructor
 * only once all ten are found. A missing view ends the lookups with a NullPointerException
 * carrying that view's resource name, so a layout that drops or renames one of these IDs fails as
 * soon as bind runs on it.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final Switch swCamera;

  @NonNull
  public final Switch swNotifications;

  @NonNull
  public final Switch swTimer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvTimer;

  private SettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivTimer, @NonNull Switch swCamera,
      @NonNull Switch swNotifications, @NonNull Switch swTimer, @NonNull TextView tvCamera,
      @NonNull TextView tvMainMenu, @NonNull TextView tvNotifications, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivNotifications = ivNotifications;
    this.ivTimer = ivTimer;
    this.swCamera = swCamera;
    this.swNotifications = swNotifications;
    this.swTimer = swTimer;
    this.tvCamera = tvCamera;
    this.tvMainMenu = tvMainMenu;
    this.tvNotifications = tvNotifications;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach gives a root without parent-based layout params.
    // The three-argument overload covers callers that have a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // Attaching here instead of in the inflater means bind always receives the layout's own root
    // rather than parent. This path needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the failing view. For example,
    // if iv_camera, iv_notifications and iv_timer are found but sw_camera is not, the six later
    // lookups are skipped and the message names sw_camera.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.sw_camera;
      Switch swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_notifications;
      Switch swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      id = R.id.sw_timer;
      Switch swTimer = ViewBindings.findChildViewById(rootView, id);
      if (swTimer == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a
      // type, so a swap such as swCamera with swTimer would still compile but bind the wrong
      // views.
      return new SettingsFragmentBinding((ScrollView) rootView, ivCamera, ivNotifications, ivTimer,
          swCamera, swNotifications, swTimer, tvCamera, tvMainMenu, tvNotifications, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
