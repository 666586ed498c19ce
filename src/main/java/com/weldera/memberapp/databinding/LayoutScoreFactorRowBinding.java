/*
 * Binds a score-factor row of nine views: five AppCompatTextViews for impact rate, impact type,
 * no-change text, rate percentage and separator, three AppCompatImageViews for info, row icon and
 * up/down, and a Space. inflate adds the layout's views into a caller's parent and binds that
 * parent as root. bind resolves all nine children in a fixed order and builds the holder only when
 * each one is found. Callers can therefore use every field without null checks.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutScoreFactorRowBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent passed in, since the layout's own views become that
   * parent's children.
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

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutScoreFactorRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView scoreFactorImpactRate,
      @NonNull AppCompatTextView scoreFactorImpactType, @NonNull AppCompatImageView scoreFactorInfo,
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
  public static LayoutScoreFactorRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check fails fast with the message parent
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately. Inflating twice into one parent adds a second set of the nine views,
    // and a new bind refers to only one of each pair.
    inflater.inflate(R.layout.layout_score_factor_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutScoreFactorRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves it naming the
    // first view not found. For example, with score_factor_info and spacer both absent, the block
    // exits at score_factor_info and the error names that id.
    missingId: {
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

      // Last lookup; getting past it means all nine children were found.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View that contains the nine ids.
      return new LayoutScoreFactorRowBinding(rootView, scoreFactorImpactRate, scoreFactorImpactType,
          scoreFactorInfo, scoreFactorNoChange, scoreFactorRatePercentage, scoreFactorRowIcon,
          scoreFactorSeparator, scoreFactorUpDown, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
