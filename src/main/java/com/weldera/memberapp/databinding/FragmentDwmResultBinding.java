/*
 * Gives typed access to the six required views of the result layout, built on a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind checks each ID in order and
 * either returns a complete binding or throws, naming the first ID it could not find. Since only
 * bind calls the private constructor, no instance exists with a missing view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentDwmResultBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers can use constraint-specific APIs
     * without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    /**
     * Only the reference is stored; nothing here sets an adapter or a layout manager, so the
     * caller must configure the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView resultDescription;

    @NonNull
    public final AppCompatTextView resultTitle;

    @NonNull
    public final TextView txtReviewLater;

    private FragmentDwmResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView resultDescription,
            @NonNull AppCompatTextView resultTitle, @NonNull TextView txtReviewLater) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.dragHandle = dragHandle;
        this.recyclerView = recyclerView;
        this.resultDescription = resultDescription;
        this.resultTitle = resultTitle;
        this.txtReviewLater = txtReviewLater;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDwmResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no LayoutParams from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDwmResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs;
        // attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_dwm_result, parent, false);
        // A true flag with a null parent fails on addView, so attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDwmResultBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported by name.
        int id;
        // The order of checks decides which ID is reported: if drag_handle and result_title are
        // both absent, the message names drag_handle.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.result_description;
            AppCompatTextView resultDescription = ViewBindings.findChildViewById(rootView, id);
            if (resultDescription == null) {
                break missingId;
            }

            id = R.id.result_title;
            AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            id = R.id.txt_review_later;
            TextView txtReviewLater = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewLater == null) {
                break missingId;
            }

            // All six lookups have succeeded by this point; only the root cast can still fail,
            // with ClassCastException.
            return new FragmentDwmResultBinding((ConstraintLayout) rootView, btnContinue, dragHandle,
                    recyclerView, resultDescription, resultTitle, txtReviewLater);
        }
        // id still holds the ID assigned just before the failed lookup, which turns into a name
        // such as ":id/recycler_view" after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
