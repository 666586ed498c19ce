/*
 * Binds the set PIN screen layout to typed view references. inflate loads
 * R.layout.fragment_set_pin and passes the root to bind. bind looks up 11 children, among them a
 * CustomPinPad, two PinInputLayouts and a PulsingLoader, and builds the binding only if all are
 * present. Unlike the root casts placed among the lookups elsewhere, the RelativeLayout root is
 * cast only at construction. The first absent id raises a NullPointerException naming it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;
import com.weldera.memberapp.ui.pin.customview.CustomPinPad;
import com.weldera.memberapp.ui.pin.customview.PinInputLayout;

/**
 * Created only through bind, so all 11 public fields hold non-null views from one inflated tree.
 */
public final class FragmentSetPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmLl;

  @NonNull
  public final View initBgV;

  @NonNull
  public final TextView pinInstructionTv;

  @NonNull
  public final CustomPinPad pinPad;

  @NonNull
  public final TextView pinTv;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final TextView reEnterTv;

  @NonNull
  public final PinInputLayout setPinConfirmInput;

  @NonNull
  public final TextView setPinErrorTv1;

  @NonNull
  public final TextView setPinErrorTv2;

  @NonNull
  public final PinInputLayout setPinInitInput;

  /**
   * setPinConfirmInput and setPinInitInput share a type, as do the six TextViews, so a swapped
   * argument in bind would still compile.
   */
  private FragmentSetPinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmLl, @NonNull View initBgV,
      @NonNull TextView pinInstructionTv, @NonNull CustomPinPad pinPad, @NonNull TextView pinTv,
      @NonNull PulsingLoader progressBar, @NonNull TextView reEnterTv,
      @NonNull PinInputLayout setPinConfirmInput, @NonNull TextView setPinErrorTv1,
      @NonNull TextView setPinErrorTv2, @NonNull PinInputLayout setPinInitInput) {
    this.rootView = rootView;
    this.confirmLl = confirmLl;
    this.initBgV = initBgV;
    this.pinInstructionTv = pinInstructionTv;
    this.pinPad = pinPad;
    this.pinTv = pinTv;
    this.progressBar = progressBar;
    this.reEnterTv = reEnterTv;
    this.setPinConfirmInput = setPinConfirmInput;
    this.setPinErrorTv1 = setPinErrorTv1;
    this.setPinErrorTv2 = setPinErrorTv2;
    this.setPinInitInput = setPinInitInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the returned view stays the inflated
    // root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException when rootView is not a
   * RelativeLayout or a child has another class.
   */
  @NonNull
  public static FragmentSetPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // id is set before each lookup, so after a break it names the failing view; for example, a
    // missing pin_pad stops after three successful lookups.
    missingId: {
      id = R.id.confirm_ll;
      RelativeLayout confirmLl = rootView.findViewById(id);
      if (confirmLl == null) {
        break missingId;
      }

      id = R.id.init_bg_v;
      View initBgV = rootView.findViewById(id);
      if (initBgV == null) {
        break missingId;
      }

      id = R.id.pin_instruction_tv;
      TextView pinInstructionTv = rootView.findViewById(id);
      if (pinInstructionTv == null) {
        break missingId;
      }

      id = R.id.pin_pad;
      // The assignment casts the found view, so a view with this id that is not a CustomPinPad
      // fails here with ClassCastException.
      CustomPinPad pinPad = rootView.findViewById(id);
      if (pinPad == null) {
        break missingId;
      }

      id = R.id.pin_tv;
      TextView pinTv = rootView.findViewById(id);
      if (pinTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PulsingLoader progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_enter_tv;
      TextView reEnterTv = rootView.findViewById(id);
      if (reEnterTv == null) {
        break missingId;
      }

      id = R.id.set_pin_confirm_input;
      PinInputLayout setPinConfirmInput = rootView.findViewById(id);
      if (setPinConfirmInput == null) {
        break missingId;
      }

      id = R.id.set_pin_error_tv1;
      TextView setPinErrorTv1 = rootView.findViewById(id);
      if (setPinErrorTv1 == null) {
        break missingId;
      }

      id = R.id.set_pin_error_tv2;
      TextView setPinErrorTv2 = rootView.findViewById(id);
      if (setPinErrorTv2 == null) {
        break missingId;
      }

      id = R.id.set_pin_init_input;
      PinInputLayout setPinInitInput = rootView.findViewById(id);
      if (setPinInitInput == null) {
        break missingId;
      }

      // The root cast happens here, after all 11 lookups, so a missing child is always reported
      // before a wrongly typed root.
      return new FragmentSetPinBinding((RelativeLayout) rootView, confirmLl, initBgV,
          pinInstructionTv, pinPad, pinTv, progressBar, reEnterTv, setPinConfirmInput,
          setPinErrorTv1, setPinErrorTv2, setPinInitInput);
    }
    // Resolves the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
