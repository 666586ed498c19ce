/*
 * Holds typed references to the breach-scan progress layout's Lottie animation view, three text
 * views and ConstraintLayout root. Both inflate overloads end in bind, which can also be called on
 * a tree inflated elsewhere. bind finds each child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class FragmentBreachScanProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView breachScanProgress;

  @NonNull
  public final AppCompatTextView message2Tv;

  @NonNull
  public final AppCompatTextView messageTv;

  @NonNull
  public final AppCompatTextView percentageLoadedTv;

  /**
   * This is not a child lookup: it is the root itself, so it and rootView always refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  private FragmentBreachScanProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView breachScanProgress, @NonNull AppCompatTextView message2Tv,
      @NonNull AppCompatTextView messageTv, @NonNull AppCompatTextView percentageLoadedTv,
      @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.breachScanProgress = breachScanProgress;
    this.message2Tv = message2Tv;
    this.messageTv = messageTv;
    this.percentageLoadedTv = percentageLoadedTv;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is always
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_breach_scan_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachScanProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id still names the first child
    // that came back null, and later lookups are skipped. For example, with message_tv absent, the
    // first two lookups succeed, the third breaks out, and the error reports message_tv.
    missingId: {
      id = R.id.breach_scan_progress;
      LottieAnimationView breachScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (breachScanProgress == null) {
        break missingId;
      }

      id = R.id.message_2_tv;
      AppCompatTextView message2Tv = ViewBindings.findChildViewById(rootView, id);
      if (message2Tv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      AppCompatTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.percentage_loaded_tv;
      AppCompatTextView percentageLoadedTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageLoadedTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. A
      // root of any other class fails here with ClassCastException, after all four children were
      // found.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new FragmentBreachScanProgressBinding((ConstraintLayout) rootView, breachScanProgress,
          message2Tv, messageTv, percentageLoadedTv, rootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
