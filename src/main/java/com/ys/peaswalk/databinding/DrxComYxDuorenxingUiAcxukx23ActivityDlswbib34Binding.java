/*
 * Gives typed access to one layout's views: a LinearLayout root and its TextView with id tv_text.
 * Both inflate overloads inflate the tree and pass it on to bind. Bind locates the TextView once
 * and saves both views in final fields.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; parent contributes only layout params, and
    // addView below attaches on request. A null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.drx_com_yx_duorenxing_ui_acxukx23_activity_dlswbib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding bind(@NonNull View rootView) {
    int id;
    // When the TextView is absent, the break leaves this block for the error path; otherwise the
    // method returns inside it.
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException.
      return new DrxComYxDuorenxingUiAcxukx23ActivityDlswbib34Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
