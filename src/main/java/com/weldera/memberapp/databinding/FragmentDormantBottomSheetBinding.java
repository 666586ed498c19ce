/*
 * Gives typed access to the views of the dormant bottom sheet layout, so callers read fields
 * instead of repeating ID lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up the eight required child views in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. The constructor is private and is
 * reached only after every lookup has succeeded, so every instance holds eight non-null views that
 * never change.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentDormantBottomSheetBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, whose return type is narrowed from View to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final TextView dormantHeader;

    @NonNull
    public final ImageView dormantIcon;

    @NonNull
    public final TextView dormantPointsHeader;

    @NonNull
    public final LinearLayoutCompat dormantPointsLinearLayout;

    @NonNull
    public final TextView dormantSubHeader;

    @NonNull
    public final PulsingLoader pulsingLoader;

    @NonNull
    public final AppCompatTextView skipBtn;

    private FragmentDormantBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull TextView dormantHeader,
            @NonNull ImageView dormantIcon, @NonNull TextView dormantPointsHeader,
            @NonNull LinearLayoutCompat dormantPointsLinearLayout,
            @NonNull TextView dormantSubHeader, @NonNull PulsingLoader pulsingLoader,
            @NonNull AppCompatTextView skipBtn) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.dormantHeader = dormantHeader;
        this.dormantIcon = dormantIcon;
        this.dormantPointsHeader = dormantPointsHeader;
        this.dormantPointsLinearLayout = dormantPointsLinearLayout;
        this.dormantSubHeader = dormantSubHeader;
        this.pulsingLoader = pulsingLoader;
        this.skipBtn = skipBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDormantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_* attributes are not applied until a caller adds it somewhere with params of its
        // own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDormantBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create LayoutParams of the parent's type.
        // Attaching is always false here because an inflate that attaches returns the parent, not
        // the new root, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_dormant_bottom_sheet, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDormantBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported by name.
        int id;
        // A failed lookup jumps straight past the block with break, and only a full run reaches
        // the return inside it. So any code after the block runs only when id holds the ID of a
        // view that was not found.
        missingId: {
            id = R.id.btn_continue;
            // Lookups stop at the first miss: if btn_continue and skip_btn are both absent, only
            // btn_continue is reported.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.dormant_header;
            TextView dormantHeader = ViewBindings.findChildViewById(rootView, id);
            if (dormantHeader == null) {
                break missingId;
            }

            id = R.id.dormant_icon;
            ImageView dormantIcon = ViewBindings.findChildViewById(rootView, id);
            if (dormantIcon == null) {
                break missingId;
            }

            id = R.id.dormant_points_header;
            TextView dormantPointsHeader = ViewBindings.findChildViewById(rootView, id);
            if (dormantPointsHeader == null) {
                break missingId;
            }

            id = R.id.dormant_points_linear_layout;
            LinearLayoutCompat dormantPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dormantPointsLinearLayout == null) {
                break missingId;
            }

            id = R.id.dormant_sub_header;
            TextView dormantSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (dormantSubHeader == null) {
                break missingId;
            }

            id = R.id.pulsing_loader;
            // The lookup result is cast to PulsingLoader when it is assigned, so a view of another
            // type under pulsing_loader fails with ClassCastException rather than the missing-view
            // message.
            PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
            if (pulsingLoader == null) {
                break missingId;
            }

            id = R.id.skip_btn;
            AppCompatTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, so a root that is not a
            // ConstraintLayout shows up as ClassCastException, not as a missing-view error.
            return new FragmentDormantBottomSheetBinding((ConstraintLayout) rootView, btnContinue,
                    dormantHeader, dormantIcon, dormantPointsHeader, dormantPointsLinearLayout,
                    dormantSubHeader, pulsingLoader, skipBtn);
        }
        // getResourceName returns the fully qualified name (package, type and entry), so a missing
        // dormant_icon gives a message ending in ":id/dormant_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
