/*
 * Binds the segment-control layout, rooted at a ConstraintLayout, to a ViewPager2, a GridLayout
 * and a FrameLayout. inflate inflates the layout and passes its root to bind. bind finds the three
 * children by id in order and throws on the first one missing. The instance is built only when all
 * three are present.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pritario.feature.identity.R;

/**
 * A {@link ViewBinding} object specific to each generated
 * {@code R.layout.ll_fragment_segment_control.xml} layout file.
 *
 * <p>Prefer using {@link #bind(View)},
 * {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to acquire an instance
 * when possible.
 */
public final class LlFragmentSegmentControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the id container. bind requires the view with that id to be a ViewPager2, or
     * the assignment throws ClassCastException.
     */
    @NonNull
    public final ViewPager2 container;

    @NonNull
    public final GridLayout tabber;

    @NonNull
    public final FrameLayout tabberFrame;

    /**
     * Private, so callers obtain instances only through bind or inflate.
     */
    private LlFragmentSegmentControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 container, @NonNull GridLayout tabber,
            @NonNull FrameLayout tabberFrame) {
        this.rootView = rootView;
        this.container = container;
        this.tabber = tabber;
        this.tabberFrame = tabberFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored and the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.ll_fragment_segment_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentSegmentControlBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that is reported.
        int id;
        // The lookup order decides which id is reported. For example, if both tabber and
        // tabber_frame are absent, only tabber is named.
        missingId: {
            id = R.id.container;
            ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tabber;
            GridLayout tabber = ViewBindings.findChildViewById(rootView, id);
            if (tabber == null) {
                break missingId;
            }

            id = R.id.tabber_frame;
            FrameLayout tabberFrame = ViewBindings.findChildViewById(rootView, id);
            if (tabberFrame == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when all three
            // children were found.
            return new LlFragmentSegmentControlBinding((ConstraintLayout) rootView, container,
                    tabber, tabberFrame);
        }
        // Reached only by a break, with id set to the id whose lookup just failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
