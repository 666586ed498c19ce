/*
 * Gives typed access to the PIN setup layout. Its LinearLayoutCompat root holds an error text, a
 * title, an image and two groups, each made of a FrameLayout, a PINInputLayout and a caption text.
 * inflate loads the layout and always hands the root to bind. bind resolves the views one at a
 * time and returns a binding only when every one is found. The two input groups are exposed side
 * by side as separate fields, and nothing in this class links their contents.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;
import com.evtevo.authenticator.authentication.PINInputLayout;

public final class FragmentPinSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pinSetupError;

  @NonNull
  public final FrameLayout pinSetupFirstGroup;

  @NonNull
  public final PINInputLayout pinSetupFirstGroupInput;

  @NonNull
  public final TextView pinSetupFirstGroupText;

  @NonNull
  public final AppCompatImageView pinSetupIv;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a lookup. That
   * makes it a second, public handle on what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat pinSetupRoot;

  @NonNull
  public final FrameLayout pinSetupSecondGroup;

  @NonNull
  public final PINInputLayout pinSetupSecondGroupInput;

  @NonNull
  public final TextView pinSetupSecondGroupText;

  @NonNull
  public final TextView pinSetupTitleTv;

  private FragmentPinSetupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pinSetupError, @NonNull FrameLayout pinSetupFirstGroup,
      @NonNull PINInputLayout pinSetupFirstGroupInput, @NonNull TextView pinSetupFirstGroupText,
      @NonNull AppCompatImageView pinSetupIv, @NonNull LinearLayoutCompat pinSetupRoot,
      @NonNull FrameLayout pinSetupSecondGroup,
      @NonNull PINInputLayout pinSetupSecondGroupInput, @NonNull TextView pinSetupSecondGroupText,
      @NonNull TextView pinSetupTitleTv) {
    this.rootView = rootView;
    this.pinSetupError = pinSetupError;
    this.pinSetupFirstGroup = pinSetupFirstGroup;
    this.pinSetupFirstGroupInput = pinSetupFirstGroupInput;
    this.pinSetupFirstGroupText = pinSetupFirstGroupText;
    this.pinSetupIv = pinSetupIv;
    this.pinSetupRoot = pinSetupRoot;
    this.pinSetupSecondGroup = pinSetupSecondGroup;
    this.pinSetupSecondGroupInput = pinSetupSecondGroupInput;
    this.pinSetupSecondGroupText = pinSetupSecondGroupText;
    this.pinSetupTitleTv = pinSetupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent is only used for layout parameters. addView attaches it
    // afterwards, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_pin_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinSetupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id holding the ID being searched, so the
    // exception names the first absent view. Lookups run in this order: error, first group, first
    // input, first caption, image, second group, second input, second caption, title.
    missingId: {
      id = R.id.pin_setup_error;
      TextView pinSetupError = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupError == null) {
        break missingId;
      }

      id = R.id.pin_setup_first_group;
      FrameLayout pinSetupFirstGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupFirstGroup == null) {
        break missingId;
      }

      id = R.id.pin_setup_first_group_input;
      PINInputLayout pinSetupFirstGroupInput = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupFirstGroupInput == null) {
        break missingId;
      }

      id = R.id.pin_setup_first_group_text;
      TextView pinSetupFirstGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupFirstGroupText == null) {
        break missingId;
      }

      id = R.id.pin_setup_iv;
      AppCompatImageView pinSetupIv = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupIv == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches the root's children, not the
      // root itself. The cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      LinearLayoutCompat pinSetupRoot = (LinearLayoutCompat) rootView;

      id = R.id.pin_setup_second_group;
      FrameLayout pinSetupSecondGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupSecondGroup == null) {
        break missingId;
      }

      id = R.id.pin_setup_second_group_input;
      PINInputLayout pinSetupSecondGroupInput = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupSecondGroupInput == null) {
        break missingId;
      }

      id = R.id.pin_setup_second_group_text;
      TextView pinSetupSecondGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupSecondGroupText == null) {
        break missingId;
      }

      id = R.id.pin_setup_title_tv;
      TextView pinSetupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinSetupTitleTv == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside pinSetupRoot. Both arguments end
      // up referring to the same view.
      return new FragmentPinSetupBinding((LinearLayoutCompat) rootView, pinSetupError,
          pinSetupFirstGroup, pinSetupFirstGroupInput, pinSetupFirstGroupText, pinSetupIv,
          pinSetupRoot, pinSetupSecondGroup, pinSetupSecondGroupInput, pinSetupSecondGroupText,
          pinSetupTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
