/*
 * Binds multiple_applicant_fragment, a ConstraintLayout root with two Buttons, two ImageViews and
 * four TextViews, all required. The inflate overloads inflate the layout without attaching, add it
 * to the parent on request and pass the root to bind. bind looks up each id in a fixed order and
 * either constructs the holder with all eight views or throws for the first missing one, so each
 * field is non-null in any instance callers see.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class MultipleApplicantFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, held as ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddApplicant;

  @NonNull
  public final Button btnJustMe;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private MultipleApplicantFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddApplicant, @NonNull Button btnJustMe, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnAddApplicant = btnAddApplicant;
    this.btnJustMe = btnJustMe;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result is always this layout's root, which is
    // what the cast in bind expects.
    View root = inflater.inflate(R.layout.multiple_applicant_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleApplicantFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a check breaks out, id identifies the missing view
    // for the message after the block.
    missingId: {
      id = R.id.btnAddApplicant;
      Button btnAddApplicant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddApplicant == null) {
        break missingId;
      }

      id = R.id.btnJustMe;
      Button btnJustMe = ViewBindings.findChildViewById(rootView, id);
      if (btnJustMe == null) {
        break missingId;
      }

      // The search matches on id alone, so a view of another type carrying this id makes the
      // assignment throw ClassCastException.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new MultipleApplicantFragmentBinding((ConstraintLayout) rootView, btnAddApplicant,
          btnJustMe, imageView, imageView3, textView3, textView5, textView6, textView7);
    }
    // Example: if textView6 is missing, six lookups succeed, the seventh breaks out with id equal
    // to R.id.textView6, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
