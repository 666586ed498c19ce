/*
 * Binds the nine views that credit_layout_score_factor_row adds into a parent. They are the impact
 * rate, impact type, no-change, rate percentage and separator texts; the info, row icon and
 * up/down images; and a Space. inflate places the layout's contents into the parent and then binds
 * that parent, so getRoot returns the parent. bind looks up each child by id and returns the
 * holder, or throws naming the first id it cannot find.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditLayoutScoreFactorRowBinding implements ViewBinding {
  /**
   * A plain View rather than a layout class, since the root is whatever view was handed to bind,
   * such as the parent from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView scoreFactorImpactRate;

  @NonNull
  public final AppCompatTextView scoreFactorImpactType;

  @NonNull
  public final AppCompatImageView scoreFactorInfo;

  @NonNull
  public final AppCompatTextView scoreFactorNoChange;

  @NonNull
  public final AppCompatTextView scoreFactorRatePercentage;

  @NonNull
  public final AppCompatImageView scoreFactorRowIcon;

  @NonNull
  public final AppCompatTextView scoreFactorSeparator;

  @NonNull
  public final AppCompatImageView scoreFactorUpDown;

  @NonNull
  public final Space spacer;

  private CreditLayoutScoreFactorRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView scoreFactorImpactRate,
      @NonNull AppCompatTextView scoreFactorImpactType,
      @NonNull AppCompatImageView scoreFactorInfo,
      @NonNull AppCompatTextView scoreFactorNoChange,
      @NonNull AppCompatTextView scoreFactorRatePercentage,
      @NonNull AppCompatImageView scoreFactorRowIcon,
      @NonNull AppCompatTextView scoreFactorSeparator,
      @NonNull AppCompatImageView scoreFactorUpDown, @NonNull Space spacer) {
    this.rootView = rootView;
    this.scoreFactorImpactRate = scoreFactorImpactRate;
    this.scoreFactorImpactType = scoreFactorImpactType;
    this.scoreFactorInfo = scoreFactorInfo;
    this.scoreFactorNoChange = scoreFactorNoChange;
    this.scoreFactorRatePercentage = scoreFactorRatePercentage;
    this.scoreFactorRowIcon = scoreFactorRowIcon;
    this.scoreFactorSeparator = scoreFactorSeparator;
    this.scoreFactorUpDown = scoreFactorUpDown;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutScoreFactorRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, so a null parent stops
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches, so the layout's contents join any
    // views the parent already has.
    inflater.inflate(R.layout.credit_layout_score_factor_row, parent);
    // Lookups start from the parent, so views already in it that share these ids can be found
    // instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static CreditLayoutScoreFactorRowBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so a failed lookup leaves it naming the missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, from score_factor_impact_rate to
      // spacer; when several are missing, only the first in that order is reported.
      id = R.id.score_factor_impact_rate;
      AppCompatTextView scoreFactorImpactRate = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorImpactRate == null) {
        break missingId;
      }

      id = R.id.score_factor_impact_type;
      AppCompatTextView scoreFactorImpactType = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorImpactType == null) {
        break missingId;
      }

      id = R.id.score_factor_info;
      AppCompatImageView scoreFactorInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorInfo == null) {
        break missingId;
      }

      id = R.id.score_factor_no_change;
      AppCompatTextView scoreFactorNoChange = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorNoChange == null) {
        break missingId;
      }

      id = R.id.score_factor_rate_percentage;
      AppCompatTextView scoreFactorRatePercentage = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorRatePercentage == null) {
        break missingId;
      }

      id = R.id.score_factor_row_icon;
      AppCompatImageView scoreFactorRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorRowIcon == null) {
        break missingId;
      }

      id = R.id.score_factor_separator;
      AppCompatTextView scoreFactorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorSeparator == null) {
        break missingId;
      }

      id = R.id.score_factor_up_down;
      AppCompatImageView scoreFactorUpDown = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorUpDown == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new CreditLayoutScoreFactorRowBinding(rootView, scoreFactorImpactRate,
          scoreFactorImpactType, scoreFactorInfo, scoreFactorNoChange, scoreFactorRatePercentage,
          scoreFactorRowIcon, scoreFactorSeparator, scoreFactorUpDown, spacer);
    }
    // For example, a missing spacer gives a message ending in id/spacer, from getResourceName's
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
