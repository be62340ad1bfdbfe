/*
 * Holds a typed reference to the one required TextView of the passport_renewal_overview_fragment
 * layout, whose root is a ScrollView. Callers either use inflate, which builds the layout and
 * passes it to bind, or call bind on a view tree that is already inflated. Either way, no binding
 * is created unless tv_lets_get_started is found.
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

public final class PassportRenewalOverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLetsGetStarted;

  private PassportRenewalOverviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvLetsGetStarted) {
    this.rootView = rootView;
    this.tvLetsGetStarted = tvLetsGetStarted;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportRenewalOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportRenewalOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // stays false here and is done by addView below, so the root is attached at most once.
    View root = inflater.inflate(R.layout.passport_renewal_overview_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportRenewalOverviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_lets_get_started;
      TextView tvLetsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGetStarted == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException before a binding is built.
      return new PassportRenewalOverviewFragmentBinding((ScrollView) rootView, tvLetsGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
