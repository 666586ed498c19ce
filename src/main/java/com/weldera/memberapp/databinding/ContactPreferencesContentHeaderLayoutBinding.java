/*
 * Binds the contact_preferences_content_header_layout, whose views are inflated straight into a
 * caller's container instead of under a root of their own. These views are a switch, an info
 * button, email, SMS, tag, title and update labels, a constraint Group, a padding view and a
 * divider. inflate adds the views to parent and then binds parent itself, so getRoot returns that
 * caller-owned container. bind walks ten required ids in order and throws on the first one absent;
 * the divider is wrapped in its own ViewDividerBinding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.weldera.memberapp.R;

public final class ContactPreferencesContentHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialSwitch doNotSwitch;
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final ImageButton infoBtn;
    @NonNull
    public final ViewDividerBinding itemSeparator;
    @NonNull
    public final TextView primaryTagTv;
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView smsNumberTv;
    @NonNull
    public final Group subTextLl;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View topPadding;
    @NonNull
    public final TextView updateTv;

    private ContactPreferencesContentHeaderLayoutBinding(@NonNull View rootView, @NonNull MaterialSwitch doNotSwitch, @NonNull TextView emailTv, @NonNull ImageButton infoBtn, @NonNull ViewDividerBinding itemSeparator, @NonNull TextView primaryTagTv, @NonNull TextView smsNumberTv, @NonNull Group subTextLl, @NonNull TextView titleTv, @NonNull View topPadding, @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.doNotSwitch = doNotSwitch;
        this.emailTv = emailTv;
        this.infoBtn = infoBtn;
        this.itemSeparator = itemSeparator;
        this.primaryTagTv = primaryTagTv;
        this.smsNumberTv = smsNumberTv;
        this.subTextLl = subTextLl;
        this.titleTv = titleTv;
        this.topPadding = topPadding;
        this.updateTv = updateTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Only this overload exists because parent is mandatory: the layout's views are placed
     * directly into it. The explicit null check throws a NullPointerException named for the
     * argument before any inflation happens.
     */
    @NonNull
    public static ContactPreferencesContentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent and returns parent. Its result is
        // therefore ignored, and bind runs on parent, finding the newly added children among its
        // descendants.
        inflater.inflate(R.layout.contact_preferences_content_header_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ContactPreferencesContentHeaderLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.do_not_switch;
        MaterialSwitch doNotSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
        if (doNotSwitch != null) {
            id = R.id.email_tv;
            TextView emailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailTv != null) {
                id = R.id.info_btn;
                ImageButton infoBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (infoBtn != null) {
                    id = R.id.item_separator;
                    // The divider is fetched as a plain View and then passed to
                    // ViewDividerBinding.bind, so callers get it as that binding and not as a bare
                    // View.
                    View itemSeparator = ViewBindings.findChildViewById(rootView, id);
                    if (itemSeparator != null) {
                        ViewDividerBinding itemSeparatorBinding = ViewDividerBinding.bind(itemSeparator);
                        id = R.id.primary_tag_tv;
                        TextView primaryTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (primaryTagTv != null) {
                            id = R.id.sms_number_tv;
                            TextView smsNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (smsNumberTv != null) {
                                id = R.id.sub_text_ll;
                                Group subTextLl = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (subTextLl != null) {
                                    id = R.id.title_tv;
                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleTv != null) {
                                        id = R.id.top_padding;
                                        View topPadding = ViewBindings.findChildViewById(rootView, id);
                                        if (topPadding != null) {
                                            id = R.id.update_tv;
                                            TextView updateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (updateTv != null) {
                                                return new ContactPreferencesContentHeaderLayoutBinding(rootView, doNotSwitch, emailTv, infoBtn, itemSeparatorBinding, primaryTagTv, smsNumberTv, subTextLl, titleTv, topPadding, updateTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null. The message
        // therefore names the first missing view in the order do_not_switch through update_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
