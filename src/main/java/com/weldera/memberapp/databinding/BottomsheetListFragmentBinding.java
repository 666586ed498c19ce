/*
 * Gives typed access to the views of the bottomsheet_list_fragment layout: an app bar, a toolbar,
 * a title label and a BottomSheetListView, all inside a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. The holder keeps only these final references, so
 * it belongs to the one inflated tree it was built from.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.creditscores.BottomSheetListView;

public final class BottomsheetListFragmentBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final BottomSheetListView listView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;

    private BottomsheetListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bottomSheet, @NonNull BottomSheetListView listView, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bottomSheet = bottomSheet;
        this.listView = listView;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent's layout params apply to
        // root without adding it yet. Attaching is done by hand just below, and a true
        // attachToParent with a null parent fails on the addView call.
        View root = inflater.inflate(R.layout.bottomsheet_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetListFragmentBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in id, so when a lookup returns null the throw below
        // reports that exact missing view. The checks run appbar, listView, title_tv, then
        // toolbar, and stop at the first absent one.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.listView;
            BottomSheetListView listView = (BottomSheetListView) ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTv != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new BottomsheetListFragmentBinding(constraintLayout, appbar, constraintLayout, listView, titleTv, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
