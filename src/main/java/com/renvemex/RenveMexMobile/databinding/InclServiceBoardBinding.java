/*
 * Maps the incl_service_board layout to a LinearLayout root and nine required children, five
 * LinearLayouts and four TextViews. Each inflate overload inflates the layout unattached, adds it
 * to the parent on request and calls bind, which finds each child by id in a fixed order. bind
 * returns a fully populated instance or throws for the first id it cannot resolve, so every public
 * field is non-null once an instance exists. The fields are final, so the references cannot be
 * swapped after binding.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class InclServiceBoardBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so the layout's root must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutRenvemex;

  @NonNull
  public final LinearLayout llAllPassportServices;

  @NonNull
  public final LinearLayout llPassportPhotos;

  @NonNull
  public final LinearLayout llRenewalReminder;

  @NonNull
  public final LinearLayout llTravelVisaServices;

  @NonNull
  public final TextView pptServicePrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvReportLostPassport;

  @NonNull
  public final TextView visaServicePrice;

  private InclServiceBoardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAboutRenvemex, @NonNull LinearLayout llAllPassportServices,
      @NonNull LinearLayout llPassportPhotos, @NonNull LinearLayout llRenewalReminder,
      @NonNull LinearLayout llTravelVisaServices, @NonNull TextView pptServicePrice,
      @NonNull TextView textView, @NonNull TextView tvReportLostPassport,
      @NonNull TextView visaServicePrice) {
    this.rootView = rootView;
    this.llAboutRenvemex = llAboutRenvemex;
    this.llAllPassportServices = llAllPassportServices;
    this.llPassportPhotos = llPassportPhotos;
    this.llRenewalReminder = llRenewalReminder;
    this.llTravelVisaServices = llTravelVisaServices;
    this.pptServicePrice = pptServicePrice;
    this.textView = textView;
    this.tvReportLostPassport = tvReportLostPassport;
    this.visaServicePrice = visaServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclServiceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclServiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters; with
    // attachToRoot false the call returns this layout's own root.
    View root = inflater.inflate(R.layout.incl_service_board, parent, false);
    // Adding the view here rather than through the inflater keeps bind's argument the layout root;
    // a null parent with a true flag throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclServiceBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine lookups share this block; the first null breaks out with id still set to that
    // view's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_about_renvemex;
      LinearLayout llAboutRenvemex = ViewBindings.findChildViewById(rootView, id);
      if (llAboutRenvemex == null) {
        break missingId;
      }

      id = R.id.ll_all_passport_services;
      LinearLayout llAllPassportServices = ViewBindings.findChildViewById(rootView, id);
      if (llAllPassportServices == null) {
        break missingId;
      }

      id = R.id.ll_passport_photos;
      LinearLayout llPassportPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPassportPhotos == null) {
        break missingId;
      }

      id = R.id.ll_renewal_reminder;
      LinearLayout llRenewalReminder = ViewBindings.findChildViewById(rootView, id);
      if (llRenewalReminder == null) {
        break missingId;
      }

      id = R.id.ll_travel_visa_services;
      LinearLayout llTravelVisaServices = ViewBindings.findChildViewById(rootView, id);
      if (llTravelVisaServices == null) {
        break missingId;
      }

      id = R.id.pptServicePrice;
      TextView pptServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (pptServicePrice == null) {
        break missingId;
      }

      // Required like every other entry, so removing this id from the layout makes bind throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_report_lost_passport;
      TextView tvReportLostPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLostPassport == null) {
        break missingId;
      }

      id = R.id.visaServicePrice;
      TextView visaServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (visaServicePrice == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the argument order must match the constructor's
      // parameters, several of which share a type, so a swap would still compile.
      return new InclServiceBoardBinding((LinearLayout) rootView, llAboutRenvemex,
          llAllPassportServices, llPassportPhotos, llRenewalReminder, llTravelVisaServices,
          pptServicePrice, textView, tvReportLostPassport, visaServicePrice);
    }
    // Example: with ll_passport_photos missing, the first two lookups succeed, the third breaks
    // out, and the message names ll_passport_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
