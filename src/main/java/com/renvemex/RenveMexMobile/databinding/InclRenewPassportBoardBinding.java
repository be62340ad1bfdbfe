/*
 * Binds the incl_renew_passport_board layout, whose ConstraintLayout root contains two required
 * LinearLayouts. The inflate overloads produce the root and hand it to bind, which finds
 * linearLayout and then ll_renew_your_passport and returns a holder with both, or throws for the
 * first one it cannot find.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class InclRenewPassportBoardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRenewYourPassport;

  private InclRenewPassportBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRenewYourPassport) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llRenewYourPassport = llRenewYourPassport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclRenewPassportBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclRenewPassportBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.incl_renew_passport_board, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclRenewPassportBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if linearLayout is found but ll_renew_your_passport is not, id is
    // R.id.ll_renew_your_passport at the break, and that name appears in the exception.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_renew_your_passport;
      LinearLayout llRenewYourPassport = ViewBindings.findChildViewById(rootView, id);
      if (llRenewYourPassport == null) {
        break missingId;
      }

      return new InclRenewPassportBoardBinding((ConstraintLayout) rootView, linearLayout,
          llRenewYourPassport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
