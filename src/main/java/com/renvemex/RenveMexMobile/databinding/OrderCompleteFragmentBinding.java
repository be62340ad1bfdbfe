/*
 * Binds the order_complete_fragment layout to typed fields: a ScrollView root and four TextViews.
 * Both inflate methods end in bind, which can also take a view tree that was inflated elsewhere.
 * bind looks each child up by ID in a fixed order and builds an instance only once all four are
 * found, so no public field of a returned binding is null.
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

public final class OrderCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPhotoOrder;

  @NonNull
  public final TextView tvSubmittedFor;

  private OrderCompleteFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView tvMainMenu,
      @NonNull TextView tvMyOrder, @NonNull TextView tvPhotoOrder,
      @NonNull TextView tvSubmittedFor) {
    this.rootView = rootView;
    this.tvMainMenu = tvMainMenu;
    this.tvMyOrder = tvMyOrder;
    this.tvPhotoOrder = tvPhotoOrder;
    this.tvSubmittedFor = tvSubmittedFor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's own root rather than the parent,
    // and bind needs that root. The parent still supplies layout params, and attaching is done
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves this block with id holding the missing ID. For example, if
    // tv_my_order is absent, the later lookups are skipped and the exception names tv_my_order.
    missingId: {
      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_photo_order;
      TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoOrder == null) {
        break missingId;
      }

      id = R.id.tv_submitted_for;
      TextView tvSubmittedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedFor == null) {
        break missingId;
      }

      // The view passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new OrderCompleteFragmentBinding((ScrollView) rootView, tvMainMenu, tvMyOrder,
          tvPhotoOrder, tvSubmittedFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
