/*
 * Binds the countdown_timer_popup layout, a RelativeLayout root holding one Switch, sw_timer,
 * exposed as a typed field. Either inflate overload creates the tree and delegates to bind. bind
 * finds the Switch and builds the binding, or throws with the sw_timer resource name if it is
 * absent.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class CountdownTimerPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch swTimer;

  /**
   * Only bind calls this, after confirming the Switch exists.
   */
  private CountdownTimerPopupBinding(@NonNull RelativeLayout rootView, @NonNull Switch swTimer) {
    this.rootView = rootView;
    this.swTimer = swTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; adding to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.countdown_timer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTimerPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.sw_timer;
      // The found view is cast to Switch through the generic return type, so a view of another
      // class under this ID throws ClassCastException rather than the missing-view exception.
      Switch swTimer = ViewBindings.findChildViewById(rootView, id);
      if (swTimer == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new CountdownTimerPopupBinding((RelativeLayout) rootView, swTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
