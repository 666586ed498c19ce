/*
 * Binds the breach scan intro content, a logo image plus title and message texts, which inflate
 * adds directly to a parent the caller supplies. bind then searches that parent for the three
 * children in order. It either returns a binding rooted at the parent or throws, naming the first
 * missing ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewBreachScanIntroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView logoWeldera;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  private ViewBreachScanIntroBinding(@NonNull View rootView, @NonNull ImageView logoWeldera,
      @NonNull TextView messageTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.logoWeldera = logoWeldera;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreachScanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard behind the NonNull annotation: a null parent throws NullPointerException with
    // the message "parent" before any inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_breach_scan_intro, parent);
    // The content now lives inside parent, so parent is the view bound here and later returned by
    // getRoot().
    return bind(parent);
  }

  @NonNull
  public static ViewBreachScanIntroBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.logo_weldera;
      ImageView logoWeldera = ViewBindings.findChildViewById(rootView, id);
      if (logoWeldera == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewBreachScanIntroBinding(rootView, logoWeldera, messageTv, titleTv);
    }
    // Reached only through a break; id then holds the ID that found nothing, e.g. title_tv when
    // the logo and message were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
