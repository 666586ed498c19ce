/*
 * Gives typed access to the eighteen required views of the financial monitoring intro layout,
 * whose root is a FrameLayout. inflate builds the tree and passes its root to bind. bind looks up
 * every ID in a fixed order and either returns a binding with all fields set or throws, naming the
 * first ID it could not find. The constructor is private and only bind calls it, so the fields of
 * an existing instance are always non-null and never reassigned.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class FragmentFinancialMonitoringIntroBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout. This is a different view from
     * financialMonitoringIntro, which is a ConstraintLayout found by ID inside the tree.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView addAccountTv;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView chargeImage;

    @NonNull
    public final ImageView fadedImage;

    /**
     * Found through its own ID rather than being the root, so moving or renaming it in the layout
     * makes bind throw.
     */
    @NonNull
    public final ConstraintLayout financialMonitoringIntro;

    @NonNull
    public final LottieAnimationView fmIntroAv;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView increaseImage;

    /**
     * Stored as LinearLayout, so the view under this ID must be a LinearLayout or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView recentAccountsTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView subHeader;

    @NonNull
    public final TextView subSecondHeader;

    @NonNull
    public final AppCompatTextView yodleeText;

    private FragmentFinancialMonitoringIntroBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView addAccountTv, @NonNull MaterialButton btnAdd,
            @NonNull MaterialCardView card, @NonNull ImageView chargeImage,
            @NonNull ImageView fadedImage, @NonNull ConstraintLayout financialMonitoringIntro,
            @NonNull LottieAnimationView fmIntroAv, @NonNull TextView header,
            @NonNull ImageView headerImage, @NonNull ImageView increaseImage,
            @NonNull LinearLayout loading, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView recentAccountsTv, @NonNull RecyclerView recyclerView,
            @NonNull TextView skipButton, @NonNull TextView subHeader,
            @NonNull TextView subSecondHeader, @NonNull AppCompatTextView yodleeText) {
        this.rootView = rootView;
        this.addAccountTv = addAccountTv;
        this.btnAdd = btnAdd;
        this.card = card;
        this.chargeImage = chargeImage;
        this.fadedImage = fadedImage;
        this.financialMonitoringIntro = financialMonitoringIntro;
        this.fmIntroAv = fmIntroAv;
        this.header = header;
        this.headerImage = headerImage;
        this.increaseImage = increaseImage;
        this.loading = loading;
        this.progressBar = progressBar;
        this.recentAccountsTv = recentAccountsTv;
        this.recyclerView = recyclerView;
        this.skipButton = skipButton;
        this.subHeader = subHeader;
        this.subSecondHeader = subSecondHeader;
        this.yodleeText = yodleeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinancialMonitoringIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_* attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinancialMonitoringIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching inside inflate would make it return the
        // parent, and bind would then receive the wrong root.
        View root = inflater.inflate(R.layout.fragment_financial_monitoring_intro, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinancialMonitoringIntroBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported by name.
        int id;
        // Each of the eighteen lookups sets id before searching, so a break at any point leaves id
        // naming the view that failed; views later in the order are not checked.
        missingId: {
            id = R.id.add_account_tv;
            AppCompatTextView addAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (addAccountTv == null) {
                break missingId;
            }

            id = R.id.btn_add;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.charge_image;
            ImageView chargeImage = ViewBindings.findChildViewById(rootView, id);
            if (chargeImage == null) {
                break missingId;
            }

            id = R.id.faded_image;
            ImageView fadedImage = ViewBindings.findChildViewById(rootView, id);
            if (fadedImage == null) {
                break missingId;
            }

            id = R.id.financial_monitoring_intro;
            // The ID is resolved like any other child, and the result is cast to ConstraintLayout
            // when it is assigned.
            ConstraintLayout financialMonitoringIntro = ViewBindings.findChildViewById(rootView, id);
            if (financialMonitoringIntro == null) {
                break missingId;
            }

            id = R.id.fm_intro_av;
            LottieAnimationView fmIntroAv = ViewBindings.findChildViewById(rootView, id);
            if (fmIntroAv == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.increase_image;
            ImageView increaseImage = ViewBindings.findChildViewById(rootView, id);
            if (increaseImage == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recent_accounts_tv;
            AppCompatTextView recentAccountsTv = ViewBindings.findChildViewById(rootView, id);
            if (recentAccountsTv == null) {
                break missingId;
            }

            // The IDs use mixed naming styles (recyclerView, skipButton alongside add_account_tv),
            // and each field name follows its own ID, so renaming an ID changes the field name
            // callers use.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.skipButton;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.subHeader;
            TextView subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.subSecondHeader;
            TextView subSecondHeader = ViewBindings.findChildViewById(rootView, id);
            if (subSecondHeader == null) {
                break missingId;
            }

            id = R.id.yodlee_text;
            AppCompatTextView yodleeText = ViewBindings.findChildViewById(rootView, id);
            if (yodleeText == null) {
                break missingId;
            }

            // Every child has been found by this point; the FrameLayout cast is the last step that
            // can fail, with ClassCastException.
            return new FragmentFinancialMonitoringIntroBinding((FrameLayout) rootView, addAccountTv,
                    btnAdd, card, chargeImage, fadedImage, financialMonitoringIntro, fmIntroAv,
                    header, headerImage, increaseImage, loading, progressBar, recentAccountsTv,
                    recyclerView, skipButton, subHeader, subSecondHeader, yodleeText);
        }
        // For example, if header is absent, the first seven lookups succeed, id holds R.id.header,
        // and the message ends with ":id/header" after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
