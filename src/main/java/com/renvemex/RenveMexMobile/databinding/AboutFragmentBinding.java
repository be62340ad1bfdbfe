/*
 * Gives typed access to the views of the about_fragment layout: inflate builds the layout and
 * passes its root to bind, which finds the one required child by id and wraps it together with the
 * root ScrollView. If that child is absent, bind throws a NullPointerException naming the missing
 * id, so an instance never holds a null field.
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

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  private AboutFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView tvMainMenu) {
    this.rootView = rootView;
    this.tvMainMenu = tvMainMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand when asked; the parent
    // still supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // missingId is both this block's label and, after the block, a String local; Java keeps labels
    // in their own namespace, so the names do not clash.
    missingId: {
      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; the break jumps past the return
      // to the throw, with id still naming the view that was looked for.
      if (tvMainMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new AboutFragmentBinding((ScrollView) rootView, tvMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
