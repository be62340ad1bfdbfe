/*
 * Wraps the contact_us_result_fragment layout, a ScrollView with a single required TextView,
 * tv_main_menu, in a typed binding. inflate builds the tree and passes it to bind. bind looks up
 * that one child and either returns the binding or throws an exception naming tv_main_menu.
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

public final class ContactUsResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  /**
   * Private; bind is the only caller and passes only a non-null TextView.
   */
  private ContactUsResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvMainMenu) {
    this.rootView = rootView;
    this.tvMainMenu = tvMainMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forces attach to false and attaches below instead; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.contact_us_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsResultFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.tv_main_menu;
      // With a single required child, this is the only lookup that can fail, so any exception from
      // this method names tv_main_menu.
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new ContactUsResultFragmentBinding((ScrollView) rootView, tvMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
