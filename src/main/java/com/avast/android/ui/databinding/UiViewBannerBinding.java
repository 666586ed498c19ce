/*
 * Holds typed references to the views of the ui_view_banner layout, so callers can reach its icon,
 * text, separator and two pairs of action buttons without repeated lookups. inflate adds the
 * layout's contents straight into a caller-supplied parent and then hands that parent to bind, so
 * the parent itself becomes the binding's root. bind looks up every required child by ID in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first ID it could not find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow bannerActionDefaultButtonContainer;

  @NonNull
  public final Flow bannerActionUrgentButtonContainer;

  @NonNull
  public final MaterialButton bannerDefaultActionButton1;

  @NonNull
  public final MaterialButton bannerDefaultActionButton2;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final LinearLayout bannerRootContainer;

  @NonNull
  public final View bannerSeparator;

  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final LinearLayout bannerTextContainer;

  @NonNull
  public final MaterialButton bannerUrgentActionButton1;

  @NonNull
  public final MaterialButton bannerUrgentActionButton2;

  /**
   * Private, so bind is the only way to build an instance and every field has passed bind's null
   * check before it is stored here.
   */
  private UiViewBannerBinding(@NonNull View rootView,
      @NonNull Flow bannerActionDefaultButtonContainer,
      @NonNull Flow bannerActionUrgentButtonContainer,
      @NonNull MaterialButton bannerDefaultActionButton1,
      @NonNull MaterialButton bannerDefaultActionButton2, @NonNull ImageView bannerIcon,
      @NonNull LinearLayout bannerRootContainer, @NonNull View bannerSeparator,
      @NonNull MaterialTextView bannerText, @NonNull LinearLayout bannerTextContainer,
      @NonNull MaterialButton bannerUrgentActionButton1,
      @NonNull MaterialButton bannerUrgentActionButton2) {
    this.rootView = rootView;
    this.bannerActionDefaultButtonContainer = bannerActionDefaultButtonContainer;
    this.bannerActionUrgentButtonContainer = bannerActionUrgentButtonContainer;
    this.bannerDefaultActionButton1 = bannerDefaultActionButton1;
    this.bannerDefaultActionButton2 = bannerDefaultActionButton2;
    this.bannerIcon = bannerIcon;
    this.bannerRootContainer = bannerRootContainer;
    this.bannerSeparator = bannerSeparator;
    this.bannerText = bannerText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerUrgentActionButton1 = bannerUrgentActionButton1;
    this.bannerUrgentActionButton2 = bannerUrgentActionButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached directly into it and it then
    // serves as the root; a null parent fails here with the message parent instead of somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed here.
    inflater.inflate(R.layout.ui_view_banner, parent);
    // Binding against parent means the lookups search everything under it, including any views the
    // parent already held before this call.
    return UiViewBannerBinding.bind(parent);
  }

  @NonNull
  public static UiViewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching; a null result breaks out of this block with
    // id still naming the view that was missing, so the code after the block knows what to report.
    missingId: {
      // Lookups run in this order and stop at the first missing view: if both banner_icon and
      // banner_text are absent, the exception names banner_icon because it is checked first.
      id = R.id.banner_action_default_button_container;
      Flow bannerActionDefaultButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionDefaultButtonContainer == null) {
        break missingId;
      }

      id = R.id.banner_action_urgent_button_container;
      Flow bannerActionUrgentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerActionUrgentButtonContainer == null) {
        break missingId;
      }

      id = R.id.banner_default_action_button_1;
      MaterialButton bannerDefaultActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultActionButton1 == null) {
        break missingId;
      }

      id = R.id.banner_default_action_button_2;
      MaterialButton bannerDefaultActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultActionButton2 == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_root_container;
      LinearLayout bannerRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerRootContainer == null) {
        break missingId;
      }

      id = R.id.banner_separator;
      View bannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeparator == null) {
        break missingId;
      }

      id = R.id.banner_text;
      MaterialTextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.banner_text_container;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.banner_urgent_action_button_1;
      MaterialButton bannerUrgentActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerUrgentActionButton1 == null) {
        break missingId;
      }

      id = R.id.banner_urgent_action_button_2;
      MaterialButton bannerUrgentActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerUrgentActionButton2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so the constructor never receives
      // null.
      return new UiViewBannerBinding(rootView, bannerActionDefaultButtonContainer,
          bannerActionUrgentButtonContainer, bannerDefaultActionButton1, bannerDefaultActionButton2,
          bannerIcon, bannerRootContainer, bannerSeparator, bannerText, bannerTextContainer,
          bannerUrgentActionButton1, bannerUrgentActionButton2);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
