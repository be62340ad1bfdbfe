/*
 * Binds the print_ship_instructions_fragment layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the three text views once and stores them with the
 * root ScrollView. bind either returns a complete binding or throws, naming the first id it could
 * not find, so callers never see a null field.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class PrintShipInstructionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLetsGetStarted;

  @NonNull
  public final TextView tvReadTheFollowing;

  @NonNull
  public final TextView tvTakeLater;

  private PrintShipInstructionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvLetsGetStarted, @NonNull TextView tvReadTheFollowing,
      @NonNull TextView tvTakeLater) {
    this.rootView = rootView;
    this.tvLetsGetStarted = tvLetsGetStarted;
    this.tvReadTheFollowing = tvReadTheFollowing;
    this.tvTakeLater = tvTakeLater;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintShipInstructionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintShipInstructionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view itself below, while a given parent
    // still supplies layout params. attachToParent true with a null parent makes parent.addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.print_ship_instructions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintShipInstructionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If tv_lets_get_started exists but tv_read_the_following does
      // not, id still holds R.id.tv_read_the_following at the break, so that name is reported.
      id = R.id.tv_lets_get_started;
      TextView tvLetsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_read_the_following;
      TextView tvReadTheFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTheFollowing == null) {
        break missingId;
      }

      id = R.id.tv_take_later;
      TextView tvTakeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeLater == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new PrintShipInstructionsFragmentBinding((ScrollView) rootView, tvLetsGetStarted,
          tvReadTheFollowing, tvTakeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
