/*
 * Gives typed access to the twelve child views of a lock row: a constraint Barrier, eight
 * TextViews, a provider logo image, a Material switch and a Lottie animation view. inflate
 * attaches the layout's views into a required parent and binds against that parent, so getRoot
 * returns the parent rather than a fresh view. bind resolves every ID in declaration order and
 * stops at the first one missing, throwing with its resource name. The binding is constructed only
 * after all twelve are found, and each field is final, so a binding always refers to a single view
 * tree.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weldera.memberapp.R;

public final class ViewLockRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A Barrier is a constraint layout helper with no visible content; it must still be present in
     * the layout, or bind fails.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final TextView frozenTv;

    @NonNull
    public final TextView linkActionTv;

    @NonNull
    public final TextView lockErrorTv;

    @NonNull
    public final TextView lockMessage1Tv;

    @NonNull
    public final TextView lockMessage2Tv;

    @NonNull
    public final AppCompatImageView lockProviderLogoIv;

    /**
     * SwitchMaterial from the Material Components library, typed so callers can use its checked
     * state without casting.
     */
    @NonNull
    public final SwitchMaterial lockSwitch;

    @NonNull
    public final TextView lockTitle2Tv;

    @NonNull
    public final TextView lockTitleTv;

    @NonNull
    public final TextView newTv;

    /**
     * A LottieAnimationView from the Lottie library, typed so callers can use its animation
     * methods without casting.
     */
    @NonNull
    public final LottieAnimationView pendingLoader;

    private ViewLockRowBinding(@NonNull View rootView, @NonNull Barrier barrier1,
                               @NonNull TextView frozenTv, @NonNull TextView linkActionTv,
                               @NonNull TextView lockErrorTv, @NonNull TextView lockMessage1Tv,
                               @NonNull TextView lockMessage2Tv,
                               @NonNull AppCompatImageView lockProviderLogoIv,
                               @NonNull SwitchMaterial lockSwitch, @NonNull TextView lockTitle2Tv,
                               @NonNull TextView lockTitleTv, @NonNull TextView newTv,
                               @NonNull LottieAnimationView pendingLoader) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.frozenTv = frozenTv;
        this.linkActionTv = linkActionTv;
        this.lockErrorTv = lockErrorTv;
        this.lockMessage1Tv = lockMessage1Tv;
        this.lockMessage2Tv = lockMessage2Tv;
        this.lockProviderLogoIv = lockProviderLogoIv;
        this.lockSwitch = lockSwitch;
        this.lockTitle2Tv = lockTitle2Tv;
        this.lockTitleTv = lockTitleTv;
        this.newTv = newTv;
        this.pendingLoader = pendingLoader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLockRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root) {
        // A null parent fails fast with a NullPointerException whose message is parent, since
        // inflation attaches to it and bind then searches it.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The inflater's returned view is not used; bind reads the newly attached children from
        // root.
        inflater.inflate(R.layout.view_lock_row, root);
        return ViewLockRowBinding.bind(root);
    }

    @NonNull
    public static ViewLockRowBinding bind(@NonNull View view) {
        // Tracks the ID of the current lookup; after a break out of the labeled block, it
        // identifies the first view not found.
        int id;
        missingId:
        {
            id = R.id.barrier1;
            // findViewById searches the view and its descendants; the result is cast to the
            // declared type, so a view of another type under this ID throws ClassCastException.
            Barrier barrier1 = view.findViewById(id);
            if (barrier1 == null) {
                // Any missing view jumps past construction to the exception, and views after it
                // are not looked up.
                break missingId;
            }

            id = R.id.frozen_tv;
            TextView frozenTv = view.findViewById(id);
            if (frozenTv == null) {
                break missingId;
            }

            id = R.id.link_action_tv;
            TextView linkActionTv = view.findViewById(id);
            if (linkActionTv == null) {
                break missingId;
            }

            id = R.id.lock_error_tv;
            TextView lockErrorTv = view.findViewById(id);
            if (lockErrorTv == null) {
                break missingId;
            }

            id = R.id.lock_message1_tv;
            TextView lockMessage1Tv = view.findViewById(id);
            if (lockMessage1Tv == null) {
                break missingId;
            }

            id = R.id.lock_message2_tv;
            TextView lockMessage2Tv = view.findViewById(id);
            if (lockMessage2Tv == null) {
                break missingId;
            }

            id = R.id.lock_provider_logo_iv;
            AppCompatImageView lockProviderLogoIv = view.findViewById(id);
            if (lockProviderLogoIv == null) {
                break missingId;
            }

            id = R.id.lock_switch;
            SwitchMaterial lockSwitch = view.findViewById(id);
            if (lockSwitch == null) {
                break missingId;
            }

            id = R.id.lock_title2_tv;
            TextView lockTitle2Tv = view.findViewById(id);
            if (lockTitle2Tv == null) {
                break missingId;
            }

            id = R.id.lock_title_tv;
            TextView lockTitleTv = view.findViewById(id);
            if (lockTitleTv == null) {
                break missingId;
            }

            id = R.id.new_tv;
            TextView newTv = view.findViewById(id);
            if (newTv == null) {
                break missingId;
            }

            id = R.id.pending_loader;
            LottieAnimationView pendingLoader = view.findViewById(id);
            if (pendingLoader == null) {
                break missingId;
            }

            // Reached only once all twelve lookups have returned non-null.
            return new ViewLockRowBinding(view, barrier1, frozenTv, linkActionTv, lockErrorTv,
                    lockMessage1Tv, lockMessage2Tv, lockProviderLogoIv, lockSwitch, lockTitle2Tv,
                    lockTitleTv, newTv, pendingLoader);
        }
        // getResourceName gives the package, type and entry name of the ID, so the message names
        // the missing view instead of a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
