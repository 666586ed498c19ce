/*
 * Binds the auth picker layout, whose FrameLayout root holds two fingerprint text views, a
 * fingerprint switch and an OK button. inflate creates the view tree and passes it to bind. bind
 * checks the four ids in a fixed order and either wraps them with the root or throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityAuthPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fingerprintLabelTv;

  @NonNull
  public final TextView fingerprintMessageTv;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final AppCompatButton okBtn;

  private ActivityAuthPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fingerprintLabelTv, @NonNull TextView fingerprintMessageTv,
      @NonNull SwitchCompat fingerprintSwitch, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.fingerprintLabelTv = fingerprintLabelTv;
    this.fingerprintMessageTv = fingerprintMessageTv;
    this.fingerprintSwitch = fingerprintSwitch;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityAuthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView rather than by the inflater, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order label, message, switch, button. Because id is updated before every
    // search, a missing switch means the error names fingerprint_switch even though both text
    // views were found.
    missingId: {
      id = R.id.fingerprint_label_tv;
      TextView fingerprintLabelTv = rootView.findViewById(id);
      if (fingerprintLabelTv == null) {
        break missingId;
      }

      id = R.id.fingerprint_message_tv;
      TextView fingerprintMessageTv = rootView.findViewById(id);
      if (fingerprintMessageTv == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      SwitchCompat fingerprintSwitch = rootView.findViewById(id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root itself to be
      // a FrameLayout.
      return new ActivityAuthPickerBinding((FrameLayout) rootView, fingerprintLabelTv,
          fingerprintMessageTv, fingerprintSwitch, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
