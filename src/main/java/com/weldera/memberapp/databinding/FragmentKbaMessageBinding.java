/*
 * Binds the fragment_kba_message layout to typed fields whose root is a ScrollView. Inflation
 * flows through the three-argument inflate into bind. bind looks up six required children in a
 * fixed order and builds the instance only when every one is present. A single absent view ends
 * the search with an exception that names it, so a half-filled binding is never returned.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.CreditScoreMeterView;

public final class FragmentKbaMessageBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the return type to ScrollView for callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView kbaMessageTv;

  @NonNull
  public final TextView kbaTitleTv;

  @NonNull
  public final CreditScoreMeterView upgradeScoreMeter;

  /**
   * Reached only from bind, after all six views have passed their null checks.
   */
  private FragmentKbaMessageBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton callButton, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView kbaMessageTv,
      @NonNull TextView kbaTitleTv, @NonNull CreditScoreMeterView upgradeScoreMeter) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.kbaMessageTv = kbaMessageTv;
    this.kbaTitleTv = kbaTitleTv;
    this.upgradeScoreMeter = upgradeScoreMeter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned binding wraps the layout's own root; when
    // attachToParent is requested, the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_kba_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbaMessageBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block is the only path to the throw; id then holds the first
    // missing ID, for example R.id.guideline2 when callButton and guideline1 were found.
    missingId: {
      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.kba_message_tv;
      TextView kbaMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (kbaMessageTv == null) {
        break missingId;
      }

      id = R.id.kba_title_tv;
      TextView kbaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (kbaTitleTv == null) {
        break missingId;
      }

      id = R.id.upgradeScoreMeter;
      CreditScoreMeterView upgradeScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (upgradeScoreMeter == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentKbaMessageBinding((ScrollView) rootView, callButton, guideline1, guideline2,
          kbaMessageTv, kbaTitleTv, upgradeScoreMeter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that recovers from a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
