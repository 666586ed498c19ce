/*
 * A compound view that inflates its own two-icon layout and lets bind fill the icons from a
 * FeatureState: the feature image goes on the primary icon and a sign image on the secondary one.
 * All three constructors call initViews, so both icon fields are set before bind can run.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.lanretro.mynorton.R;

public class FeatureStateIconView extends RelativeLayout {
    private ImageView primaryIcon;
    private ImageView secondaryIcon;

    public FeatureStateIconView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public FeatureStateIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeatureStateIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.feature_state_icon_view, this);
        primaryIcon = findViewById(R.id.feature_state_primary_icon);
        secondaryIcon = findViewById(R.id.feature_state_secondary_icon);
    }

    public void bind(FeatureState state) {
        primaryIcon.setImageDrawable(state.getFeatureIcon());
        secondaryIcon.setImageDrawable(state.getSignIcon());
        // Tints the primary icon with the description text color so it matches the text beside it.
        // The secondary icon keeps its own colors.
        ImageViewCompat.setImageTintList(primaryIcon, ColorStateList.valueOf(state.getDescTextColor()));
    }
}
