/*
 * Binds the credit_row layout, a ConstraintLayout row with a border image, an icon image, a credit
 * score label and a history difference label, all typed as AppCompat widgets. Both inflate
 * overloads end in bind, which looks up border, credit_score_tv, history_diff_tv and icon_iv in
 * that order. bind builds the holder only when all four are present. The holder just keeps final
 * references to those views for callers to fill.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class CreditRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView border;
    @NonNull
    public final AppCompatTextView creditScoreTv;
    @NonNull
    public final AppCompatTextView historyDiffTv;
    @NonNull
    public final AppCompatImageView iconIv;
    @NonNull
    private final ConstraintLayout rootView;

    private CreditRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView border, @NonNull AppCompatTextView creditScoreTv, @NonNull AppCompatTextView historyDiffTv, @NonNull AppCompatImageView iconIv) {
        this.rootView = rootView;
        this.border = border;
        this.creditScoreTv = creditScoreTv;
        this.historyDiffTv = historyDiffTv;
        this.iconIv = iconIv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CreditRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent supplies layout params for the row even though attaching is left to
        // the addView call below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.credit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditRowBinding bind(@NonNull View rootView) {
        // The lookups are nested, so a missing view skips the rest. For example, with border
        // present but credit_score_tv absent, id is left as credit_score_tv and the throw reports
        // that name.
        int id = R.id.border;
        AppCompatImageView border = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (border != null) {
            id = R.id.credit_score_tv;
            AppCompatTextView creditScoreTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (creditScoreTv != null) {
                id = R.id.history_diff_tv;
                AppCompatTextView historyDiffTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (historyDiffTv != null) {
                    id = R.id.icon_iv;
                    AppCompatImageView iconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconIv != null) {
                        // The root cast assumes a ConstraintLayout top element. The casts on each
                        // child likewise assume the AppCompat widget types, and a mismatch fails
                        // with a ClassCastException.
                        return new CreditRowBinding((ConstraintLayout) rootView, border, creditScoreTv, historyDiffTv, iconIv);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
