/*
 * Binds a second popup layout, whose root is a LinearLayout, to typed final fields covering the
 * dialog header, app details, pagination text, tooltip, check box and two button groups. The
 * inflate overloads parse the layout and delegate to bind. bind looks up every child by ID in a
 * fixed order and either builds the instance through the private constructor or throws for the
 * first ID it cannot find. Unlike the root-cast case in the first binding, popUpDialog here is an
 * ordinary descendant found by ID. No view is created or changed after construction, so the
 * binding only caches references into the tree it was given.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiLayoutPopupViewSpec2Binding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DialogDescription;

  @NonNull
  public final TextView DialogDescription2;

  @NonNull
  public final RelativeLayout appDetailsPlaceholder;

  /**
   * bind assigns the found view to this type, so the layout must declare an AppCompatImageView or
   * a subclass under this ID; a plain ImageView makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final LinearLayout appName;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout appTitleHeader;

  @NonNull
  public final ImageView cardAppImage;

  @NonNull
  public final TextView cardAppSubtitle;

  @NonNull
  public final TextView cardAppTitle;

  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogTitleContainer;

  @NonNull
  public final Button horizontalButton1;

  @NonNull
  public final Button horizontalButton2;

  @NonNull
  public final LinearLayout horizontalButtons;

  @NonNull
  public final TextView paginationTextView;

  /**
   * Found by ID below the root rather than being the root, so this and getRoot are different
   * objects in this layout.
   */
  @NonNull
  public final ConstraintLayout popUpDialog;

  @NonNull
  public final CheckBox popupSpec2CheckBox;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final Button verticalButton1;

  @NonNull
  public final Button verticalButton2;

  @NonNull
  public final Button verticalButton3;

  @NonNull
  public final LinearLayout verticalButtons;

  /**
   * Reached only from bind once all 26 child lookups have returned non-null views, so no argument
   * is checked again here.
   */
  private UiLayoutPopupViewSpec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView DialogDescription, @NonNull TextView DialogDescription2,
      @NonNull RelativeLayout appDetailsPlaceholder, @NonNull AppCompatImageView appIcon,
      @NonNull LinearLayout appName, @NonNull TextView appTitle,
      @NonNull LinearLayout appTitleHeader, @NonNull ImageView cardAppImage,
      @NonNull TextView cardAppSubtitle, @NonNull TextView cardAppTitle,
      @NonNull LinearLayout dialogHeader, @NonNull TextView dialogSubtitle,
      @NonNull TextView dialogTitle, @NonNull LinearLayout dialogTitleContainer,
      @NonNull Button horizontalButton1, @NonNull Button horizontalButton2,
      @NonNull LinearLayout horizontalButtons, @NonNull TextView paginationTextView,
      @NonNull ConstraintLayout popUpDialog, @NonNull CheckBox popupSpec2CheckBox,
      @NonNull ImageView titleIcon, @NonNull ImageView tooltipIcon,
      @NonNull Button verticalButton1, @NonNull Button verticalButton2,
      @NonNull Button verticalButton3, @NonNull LinearLayout verticalButtons) {
    this.rootView = rootView;
    this.DialogDescription = DialogDescription;
    this.DialogDescription2 = DialogDescription2;
    this.appDetailsPlaceholder = appDetailsPlaceholder;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appTitle = appTitle;
    this.appTitleHeader = appTitleHeader;
    this.cardAppImage = cardAppImage;
    this.cardAppSubtitle = cardAppSubtitle;
    this.cardAppTitle = cardAppTitle;
    this.dialogHeader = dialogHeader;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.dialogTitleContainer = dialogTitleContainer;
    this.horizontalButton1 = horizontalButton1;
    this.horizontalButton2 = horizontalButton2;
    this.horizontalButtons = horizontalButtons;
    this.paginationTextView = paginationTextView;
    this.popUpDialog = popUpDialog;
    this.popupSpec2CheckBox = popupSpec2CheckBox;
    this.titleIcon = titleIcon;
    this.tooltipIcon = tooltipIcon;
    this.verticalButton1 = verticalButton1;
    this.verticalButton2 = verticalButton2;
    this.verticalButton3 = verticalButton3;
    this.verticalButtons = verticalButtons;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPopupViewSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopupViewSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to inflate: with true, inflate would return the
    // parent, and bind would then search the wrong tree. Passing false keeps the parent's layout
    // parameters but returns the layout root.
    View root = inflater.inflate(R.layout.ui_layout_popup_view_spec2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pair true with a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopupViewSpec2Binding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the ID that came back
    // null, and the code after the block reports it. The order is fixed: with both app_icon and
    // tooltip_icon absent, app_icon is reported because its lookup runs first. Only the return at
    // the end of the block leaves without an error.
    missingId: {
      id = R.id.Dialog_description;
      // The assignment casts the generic result, so a view with this ID of a different class
      // throws ClassCastException before the null check can run.
      TextView DialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (DialogDescription == null) {
        break missingId;
      }

      // IDs are matched as declared, including their mixed case, so this entry and the one above
      // are two distinct resources.
      id = R.id.Dialog_Description2;
      TextView DialogDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (DialogDescription2 == null) {
        break missingId;
      }

      id = R.id.appDetails_placeholder;
      RelativeLayout appDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      LinearLayout appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_title_header;
      LinearLayout appTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (appTitleHeader == null) {
        break missingId;
      }

      id = R.id.card_app_image;
      ImageView cardAppImage = ViewBindings.findChildViewById(rootView, id);
      if (cardAppImage == null) {
        break missingId;
      }

      id = R.id.card_app_subtitle;
      TextView cardAppSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAppSubtitle == null) {
        break missingId;
      }

      id = R.id.card_app_title;
      TextView cardAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAppTitle == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      LinearLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_container;
      LinearLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_button_1;
      Button horizontalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButton1 == null) {
        break missingId;
      }

      id = R.id.horizontal_button_2;
      Button horizontalButton2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButton2 == null) {
        break missingId;
      }

      id = R.id.horizontal_buttons;
      LinearLayout horizontalButtons = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtons == null) {
        break missingId;
      }

      id = R.id.pagination_textView;
      TextView paginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paginationTextView == null) {
        break missingId;
      }

      id = R.id.popUpDialog;
      // The search starts below the root, so the layout needs a ConstraintLayout with this ID
      // nested inside the LinearLayout root.
      ConstraintLayout popUpDialog = ViewBindings.findChildViewById(rootView, id);
      if (popUpDialog == null) {
        break missingId;
      }

      id = R.id.popup_spec_2_checkBox;
      CheckBox popupSpec2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec2CheckBox == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.vertical_button_1;
      Button verticalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton1 == null) {
        break missingId;
      }

      id = R.id.vertical_button_2;
      Button verticalButton2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton2 == null) {
        break missingId;
      }

      id = R.id.vertical_button_3;
      Button verticalButton3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton3 == null) {
        break missingId;
      }

      id = R.id.vertical_buttons;
      LinearLayout verticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtons == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new UiLayoutPopupViewSpec2Binding((LinearLayout) rootView, DialogDescription,
          DialogDescription2, appDetailsPlaceholder, appIcon, appName, appTitle, appTitleHeader,
          cardAppImage, cardAppSubtitle, cardAppTitle, dialogHeader, dialogSubtitle, dialogTitle,
          dialogTitleContainer, horizontalButton1, horizontalButton2, horizontalButtons,
          paginationTextView, popUpDialog, popupSpec2CheckBox, titleIcon, tooltipIcon,
          verticalButton1, verticalButton2, verticalButton3, verticalButtons);
    }
    // Converts the integer ID into its resource name of the form package:id/entry so that the
    // exception text identifies the missing view readably; for an absent tooltip_icon, the message
    // ends in id/tooltip_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
