/*
 * Binds a scrollable consent screen: a NestedScrollView root holding nine child views, six
 * TextViews and three ImageViews. By name they form connect and secure groups, each with an image,
 * a title and a description, plus a title, a disclaimer and a lead image. Inflation passes through
 * bind(), which resolves all nine children by id before building the object, so every public field
 * is non-null once a binding exists. A missing child ends bind() with an exception naming that id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewYodleeConsentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView consentConnectDescTv;

  @NonNull
  public final ImageView consentConnectImageView;

  @NonNull
  public final TextView consentConnectTitleTv;

  @NonNull
  public final TextView consentDisclaimerTv;

  @NonNull
  public final ImageView consentImageView;

  @NonNull
  public final TextView consentSecureDescTv;

  @NonNull
  public final ImageView consentSecureImageView;

  @NonNull
  public final TextView consentSecureTitleTv;

  @NonNull
  public final TextView consentTitleTv;

  /**
   * The constructor is private, so the only way to get a binding is through inflate() or bind(),
   * both of which have already found every argument.
   */
  private ViewYodleeConsentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView consentConnectDescTv, @NonNull ImageView consentConnectImageView,
      @NonNull TextView consentConnectTitleTv, @NonNull TextView consentDisclaimerTv,
      @NonNull ImageView consentImageView, @NonNull TextView consentSecureDescTv,
      @NonNull ImageView consentSecureImageView, @NonNull TextView consentSecureTitleTv,
      @NonNull TextView consentTitleTv) {
    this.rootView = rootView;
    this.consentConnectDescTv = consentConnectDescTv;
    this.consentConnectImageView = consentConnectImageView;
    this.consentConnectTitleTv = consentConnectTitleTv;
    this.consentDisclaimerTv = consentDisclaimerTv;
    this.consentImageView = consentImageView;
    this.consentSecureDescTv = consentSecureDescTv;
    this.consentSecureImageView = consentSecureImageView;
    this.consentSecureTitleTv = consentSecureTitleTv;
    this.consentTitleTv = consentTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYodleeConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYodleeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root pointing at the
    // NestedScrollView; attaching inside inflate would return parent, and bind() would then search
    // and cast the container. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_yodlee_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYodleeConsentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, so a broken layout reports the
      // alphabetically earliest missing one, for example consent_connect_desc_tv before
      // consent_title_tv.
      id = R.id.consent_connect_desc_tv;
      TextView consentConnectDescTv = ViewBindings.findChildViewById(rootView, id);
      if (consentConnectDescTv == null) {
        break missingId;
      }

      id = R.id.consent_connect_image_view;
      ImageView consentConnectImageView = ViewBindings.findChildViewById(rootView, id);
      if (consentConnectImageView == null) {
        break missingId;
      }

      id = R.id.consent_connect_title_tv;
      TextView consentConnectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (consentConnectTitleTv == null) {
        break missingId;
      }

      id = R.id.consent_disclaimer_tv;
      TextView consentDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (consentDisclaimerTv == null) {
        break missingId;
      }

      // consent_image_view is the only image outside the connect and secure groups, and it is
      // checked fifth of nine.
      id = R.id.consent_image_view;
      ImageView consentImageView = ViewBindings.findChildViewById(rootView, id);
      if (consentImageView == null) {
        break missingId;
      }

      id = R.id.consent_secure_desc_tv;
      TextView consentSecureDescTv = ViewBindings.findChildViewById(rootView, id);
      if (consentSecureDescTv == null) {
        break missingId;
      }

      id = R.id.consent_secure_image_view;
      ImageView consentSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (consentSecureImageView == null) {
        break missingId;
      }

      id = R.id.consent_secure_title_tv;
      TextView consentSecureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (consentSecureTitleTv == null) {
        break missingId;
      }

      // consent_title_tv is checked last, so a layout holding the other eight children but no
      // title passes eight lookups and then throws naming it.
      id = R.id.consent_title_tv;
      TextView consentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (consentTitleTv == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all nine lookups succeed; a root of another type
      // that holds the children fails here with ClassCastException instead.
      return new ViewYodleeConsentBinding((NestedScrollView) rootView, consentConnectDescTv,
          consentConnectImageView, consentConnectTitleTv, consentDisclaimerTv, consentImageView,
          consentSecureDescTv, consentSecureImageView, consentSecureTitleTv, consentTitleTv);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.weldera.memberapp:id/consent_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is never built from null: getResourceName throws
    // Resources.NotFoundException for an unknown id instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
