/*
 * Binds the picker layout: a FrameLayout root with a title row, a content container, a
 * RecyclerView of items, cancel and save buttons and a progress bar. Both inflate overloads funnel
 * into bind. bind resolves the six children by id in a fixed order and builds the binding only
 * when all of them exist. A missing child makes bind throw a NullPointerException with that
 * child's resource name.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.button.MaterialButton;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionRow appDetailUsageTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton pickerCancel;

  @NonNull
  public final RecyclerView pickerItems;

  @NonNull
  public final MaterialButton pickerSave;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, and bind calls it only after all six lookups succeed, so no field is null.
   */
  private LicenseFragmentPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ActionRow appDetailUsageTitle, @NonNull LinearLayout content,
      @NonNull MaterialButton pickerCancel, @NonNull RecyclerView pickerItems,
      @NonNull MaterialButton pickerSave, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appDetailUsageTitle = appDetailUsageTitle;
    this.content = content;
    this.pickerCancel = pickerCancel;
    this.pickerItems = pickerItems;
    this.pickerSave = pickerSave;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size layout params for it
    // without attaching; when attachToParent is true the addView below attaches, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.license_fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Order is title row, content, cancel, items, save, progress; if the items list and the
    // progress bar are both missing, the break after the items lookup reports only
    // R.id.picker_items.
    missingId: {
      id = R.id.app_detail_usage_title;
      ActionRow appDetailUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (appDetailUsageTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.picker_cancel;
      MaterialButton pickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.picker_items;
      RecyclerView pickerItems = ViewBindings.findChildViewById(rootView, id);
      if (pickerItems == null) {
        break missingId;
      }

      id = R.id.picker_save;
      MaterialButton pickerSave = ViewBindings.findChildViewById(rootView, id);
      if (pickerSave == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a FrameLayout.
      return new LicenseFragmentPickerBinding((FrameLayout) rootView, appDetailUsageTitle, content,
          pickerCancel, pickerItems, pickerSave, progress);
    }
    // id still holds the first failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
