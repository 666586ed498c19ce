/*
 * Gives typed access to the two text views and the top logo image of the ll_view_onboarding
 * layout. inflate requires a parent, adds the layout into it and binds that parent as the root.
 * bind checks all three ids in turn and builds the instance only if each one is present.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

import java.util.Objects;

public final class LlViewOnboardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView llMessageTv;

  @NonNull
  public final TextView llTitleTv;

  @NonNull
  public final AppCompatImageView llTopLogo;

  private LlViewOnboardingBinding(@NonNull View rootView, @NonNull TextView llMessageTv,
      @NonNull TextView llTitleTv, @NonNull AppCompatImageView llTopLogo) {
    this.rootView = rootView;
    this.llMessageTv = llMessageTv;
    this.llTitleTv = llTitleTv;
    this.llTopLogo = llTopLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ll_view_onboarding, parent);
    return bind(parent);
  }

  @NonNull
  public static LlViewOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in order: message, title, logo. If the title is missing, for example, id holds
    // R.id.ll_title_tv at the break and the logo is never looked up.
    missingId: {
      id = R.id.ll_message_tv;
      TextView llMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTv == null) {
        break missingId;
      }

      id = R.id.ll_title_tv;
      TextView llTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_top_logo;
      AppCompatImageView llTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (llTopLogo == null) {
        break missingId;
      }

      return new LlViewOnboardingBinding(rootView, llMessageTv, llTitleTv, llTopLogo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
