/*
 * Binds a layout whose views are added directly into a caller-supplied parent. The layout has a
 * title, two RecyclerViews, a logo group with two ImageViews and a footer TextView. Unlike the
 * other bindings here, inflate has no optional parent and no attach flag: it always inflates into
 * the parent and binds the parent itself. The parent therefore becomes the binding's root. bind
 * checks seven ids in a fixed order and throws for the first one it cannot find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiNawPageSpec1Binding implements ViewBinding {

    /**
     * Typed only as View because the root is whatever container the caller supplied, not a view
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView nawAboutPageFooter;

    @NonNull
    public final RecyclerView nawAboutPageLinkList;

    @NonNull
    public final ImageView nawAboutPageLogo1;

    @NonNull
    public final ImageView nawAboutPageLogo2;

    /**
     * Holds the container of the two logo ImageViews; both the group and each logo are looked up
     * separately.
     */
    @NonNull
    public final LinearLayout nawAboutPageLogoGroup;

    @NonNull
    public final RecyclerView nawAboutPageSubtitleList;

    @NonNull
    public final TextView nawAboutPageTitle;

    private UiNawPageSpec1Binding(@NonNull View rootView, @NonNull TextView nawAboutPageFooter,
                                  @NonNull RecyclerView nawAboutPageLinkList, @NonNull ImageView nawAboutPageLogo1,
                                  @NonNull ImageView nawAboutPageLogo2, @NonNull LinearLayout nawAboutPageLogoGroup,
                                  @NonNull RecyclerView nawAboutPageSubtitleList, @NonNull TextView nawAboutPageTitle) {
        this.rootView = rootView;
        this.nawAboutPageFooter = nawAboutPageFooter;
        this.nawAboutPageLinkList = nawAboutPageLinkList;
        this.nawAboutPageLogo1 = nawAboutPageLogo1;
        this.nawAboutPageLogo2 = nawAboutPageLogo2;
        this.nawAboutPageLogoGroup = nawAboutPageLogoGroup;
        this.nawAboutPageSubtitleList = nawAboutPageSubtitleList;
        this.nawAboutPageTitle = nawAboutPageTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory here, as the layout's views have no root of their own to live in.
     */
    @NonNull
    public static UiNawPageSpec1Binding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails immediately with the message "parent", before any
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.ui_naw_page_spec1, parent);
        // Binding parent rather than an inflated root means lookups cover everything under parent,
        // not only the views just added, and getRoot returns parent.
        return bind(parent);
    }

    /**
     * Accepts any View as root because no cast is made; only the seven child ids must be present
     * below it.
     */
    @NonNull
    public static UiNawPageSpec1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        TextView nawAboutPageFooter;
        RecyclerView nawAboutPageLinkList;
        ImageView nawAboutPageLogo1;
        ImageView nawAboutPageLogo2;
        LinearLayout nawAboutPageLogoGroup;
        RecyclerView nawAboutPageSubtitleList;
        TextView nawAboutPageTitle;
        int id;
        missingId: {
            // Lookups run footer, link list, logo1, logo2, logo group, subtitle list, title. If
            // several are absent, the footer-most one in this order is reported.
            id = R.id.naw_about_page_footer;
            nawAboutPageFooter = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageFooter == null) {
                break missingId;
            }

            id = R.id.naw_about_page_link_list;
            nawAboutPageLinkList = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageLinkList == null) {
                break missingId;
            }

            id = R.id.naw_about_page_logo1;
            nawAboutPageLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageLogo1 == null) {
                break missingId;
            }

            id = R.id.naw_about_page_logo2;
            nawAboutPageLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageLogo2 == null) {
                break missingId;
            }

            id = R.id.naw_about_page_logo_group;
            nawAboutPageLogoGroup = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageLogoGroup == null) {
                break missingId;
            }

            id = R.id.naw_about_page_subtitle_list;
            nawAboutPageSubtitleList = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageSubtitleList == null) {
                break missingId;
            }

            id = R.id.naw_about_page_title;
            nawAboutPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageTitle == null) {
                break missingId;
            }

            // rootView is passed through without a cast, so a root of any View type is accepted.
            return new UiNawPageSpec1Binding(rootView, nawAboutPageFooter, nawAboutPageLinkList,
                    nawAboutPageLogo1, nawAboutPageLogo2, nawAboutPageLogoGroup, nawAboutPageSubtitleList,
                    nawAboutPageTitle);
        }
        // Example: with footer and link list present but logo1 absent, id is naw_about_page_logo1
        // here. Its resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
