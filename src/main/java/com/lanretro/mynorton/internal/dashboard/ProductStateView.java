/*
 * A compound view that shows one of four sections (empty, summary, detail or alert), chosen by an
 * integer view type and filled from the latest license and account state. The owner feeds state in
 * through the update methods. Each account or license update re-runs show() on the current section
 * so its text refreshes, and switching the view type hides the old section before building and
 * showing a new one. The detail and alert sections open a freshly built popup from an info button;
 * its actions, and the alert section's own button, send a ping through the view model's helper and
 * then call the account state. The view model and account state must be set before any of these
 * clicks, because those handlers use them without null checks.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.PopupWindowCompat;

import com.lanretro.mynorton.R;

public class ProductStateView extends ConstraintLayout {
    /**
     * Null until updateAccountState runs; the sections' show() methods check for null, but
     * bindPopup and the click handlers do not.
     */
    private ProductState.AccountState authState;
    private DashboardViewModel errorReporter;
    private ProductState.LicenseState productInfo;
    /**
     * The section now on screen; null until updateLicenseStateViewType receives a value from 0 to
     * 3.
     */
    private StateSection section;

    public ProductStateView(Context context) {
        super(context);
        initView();
    }

    public ProductStateView(Context context, AttributeSet set) {
        super(context, set);
        initView();
    }

    public ProductStateView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        initView();
    }

    /**
     * Inflates into this view itself, so the sections' findViewById calls resolve against this
     * layout; every constructor runs it before any section can be built.
     */
    private void initView() {
        inflate(getContext(), R.layout.product_state_view, this);
    }

    private PopupWindow createPopup() {
        // Passing this as parent with attach false gives the content layout params from this view
        // without adding it here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.product_state_popup, this, false);
        // -2 is WRAP_CONTENT for both width and height, so the popup sizes to its content.
        final PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.product_state_popup_background));
        popupWindow.setElevation(20.0f);
        // Fills the content before returning, so callers can show the popup at once.
        bindPopup(popupWindow);
        return popupWindow;
    }

    /**
     * Touch delegate that also forwards events to the delegate the parent already had.
     */
    private static class ChainTouchDelegate extends TouchDelegate {
        /**
         * The delegate the parent already had when this one was installed; may be null.
         */
        private final TouchDelegate underlay;

        ChainTouchDelegate(Rect rect, View view, TouchDelegate touchDelegate) {
            super(rect, view);
            this.underlay = touchDelegate;
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // With nothing to chain, this behaves exactly like a plain TouchDelegate.
            if (this.underlay == null) {
                return super.onTouchEvent(motionEvent);
            }
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The base call can move the event into the delegate view's coordinates, so the
            // original position is restored before the underlay sees it.
            boolean onTouchEvent = super.onTouchEvent(motionEvent);
            motionEvent.setLocation(x, y);
            // Short-circuit: the underlay gets the event only when this delegate did not consume
            // it.
            return onTouchEvent || this.underlay.onTouchEvent(motionEvent);
        }
    }

    int getPopupXOffset(PopupWindow popupWindow) {
        // In right-to-left layouts the popup is shifted left by its own width
        if (ViewCompat.getLayoutDirection(this) == 1) {
            // The popup is not laid out yet, so it is measured with unspecified specs to get its
            // natural width.
            popupWindow.getContentView().measure(0, 0);
            // An extra 30 px margin, mirroring the left-to-right offset; for example, a 200 px
            // wide content gives -230.
            return -popupWindow.getContentView().getMeasuredWidth() - 30;
        }
        return 30;
    }

    private void bindPopup(final PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();
        final View rootView = contentView.findViewById(R.id.popup_primary_action_container);
        final Button button = (Button) contentView.findViewById(R.id.popup_primary_action_button);
        // The sign-in row is made visible (0) only when sign-in is possible and removed (8)
        // otherwise.
        if (this.authState.canSignIn()) {
            rootView.setVisibility(0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PingHelper errorReporter = ProductStateView.this.errorReporter.getPingHelper();
                    // Same ping parameter as the alert section's action button, so both sign-in
                    // paths report alike.
                    errorReporter.appendParameter("Error", "56");
                    errorReporter.sendPing(view.getContext());
                    ProductStateView.this.authState.signInAccount();
                    // Dismisses after acting so the popup does not stay over the refreshed state.
                    popupWindow.dismiss();
                }
            });
        } else {
            rootView.setVisibility(8);
        }
        final View findViewById = contentView.findViewById(R.id.account_container);
        final TextView textView = (TextView) contentView.findViewById(R.id.account_title);
        final TextView textView2 = (TextView) contentView.findViewById(R.id.account_message);
        // Logged-out users get no account block, and its texts are cleared.
        if (!this.authState.isLoggedIn()) {
            findViewById.setVisibility(8);
            textView.setText("");
            textView2.setText("");
        } else {
            findViewById.setVisibility(0);
            // The popup is inflated anew on each click, so hiding the title here never needs to be
            // undone later.
            if (!this.authState.hasName()) {
                textView.setVisibility(8);
            } else {
                textView.setText(this.authState.getName());
            }
            textView2.setText(this.authState.getEmail());
        }
        final TextView textView3 = (TextView) contentView.findViewById(R.id.product_heading);
        final TextView textView4 = (TextView) contentView.findViewById(R.id.product_subheading);
        final TextView textView5 = (TextView) contentView.findViewById(R.id.product_note);
        textView3.setText(this.productInfo.getSubStateTitle());
        textView4.setText(this.productInfo.getSubStateDesc());
        // TextUtils.isEmpty is true for null as well as "", so both hide the note.
        if (TextUtils.isEmpty(this.productInfo.getUsedSeatDesc())) {
            textView5.setVisibility(8);
        } else {
            textView5.setText(this.productInfo.getUsedSeatDesc());
        }
        final View rootView2 = contentView.findViewById(R.id.popup_secondary_action_container);
        final Button button2 = (Button) contentView.findViewById(R.id.popup_secondary_action_button);
        // Manage-account needs both a login and a non-empty URI; the early return is safe because
        // this is the method's last block.
        if (!this.authState.isLoggedIn() || TextUtils.isEmpty(this.authState.getManageAccountUri())) {
            rootView2.setVisibility(8);
            return;
        }
        rootView2.setVisibility(0);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PingHelper errorReporter = ProductStateView.this.errorReporter.getPingHelper();
                errorReporter.appendParameter("Error", "84");
                errorReporter.sendPing(view.getContext());
                ProductStateView.this.authState.manageAccount();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Stores the state and refreshes the current section; with no section yet, the value waits for
     * the next show().
     */
    void updateAccountState(ProductState.AccountState authorityState) {
        this.authState = authorityState;
        StateSection stateSection = this.section;
        if (stateSection != null) {
            stateSection.show();
        }
    }

    /**
     * Same refresh rule as updateAccountState, for license data.
     */
    void updateLicenseState(ProductState.LicenseState productInfo) {
        this.productInfo = productInfo;
        StateSection stateSection = this.section;
        if (stateSection != null) {
            stateSection.show();
        }
    }

    void updateDashboardViewModel(DashboardViewModel errorReporterHolder) {
        this.errorReporter = errorReporterHolder;
    }

    /**
     * Maps 0 to empty, 1 to summary, 2 to detail and 3 to alert; for example, 2 hides the current
     * section, then builds and shows a DetailState. Any other value returns after hiding, leaving
     * the hidden section stored, so a later update calls its show() again.
     */
    void updateLicenseStateViewType(int i) {
        StateSection stateSection = this.section;
        if (stateSection != null) {
            stateSection.hide();
        }
        if (i == 0) {
            // Each switch builds a new section, which looks up its views again and replaces their
            // click listeners.
            this.section = new EmptyState();
        } else if (i == 1) {
            this.section = new SummaryState();
        } else if (i == 2) {
            this.section = new DetailState();
        } else if (i == 3) {
            this.section = new AlertState();
        } else {
            return;
        }
        this.section.show();
    }

    /**
     * Inner class, so show() reads the outer view's current state each time it runs; hide()
     * removes the section's root (8), and show() fills its text and then makes the root visible
     * (0).
     */
    abstract class StateSection {
        abstract void hide();

        abstract void show();

        StateSection() {
        }
    }

    class AlertState extends StateSection {
        Button actionButton;
        Drawable iconDrawable;
        int iconColor;
        ImageButton menuButton;
        View root;
        TextView summaryText;

        AlertState() {
            super();
            final Button button = (Button) ProductStateView.this.findViewById(R.id.alert_action_button);
            this.actionButton = button;
            // The alert's action signs in directly, with the same ping as the popup's sign-in
            // action.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PingHelper errorReporter = ProductStateView.this.errorReporter.getPingHelper();
                    errorReporter.appendParameter("Error", "56");
                    errorReporter.sendPing(view.getContext());
                    ProductStateView.this.authState.signInAccount();
                }
            });
            final View view = (View) this.actionButton.getParent();
            // Hit rects are valid only after layout, so the enlargement is posted to run once the
            // parent has been laid out.
            view.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    AlertState.this.actionButton.getHitRect(rect);
                    // Grows the touch area by 100 px on each side; a hit rect of (10,10,110,60)
                    // becomes (-90,-90,210,160).
                    rect.top -= 100;
                    rect.left -= 100;
                    rect.bottom += 100;
                    rect.right += 100;
                    // A plain TouchDelegate replaces whatever delegate the parent had.
                    view.setTouchDelegate(new TouchDelegate(rect, AlertState.this.actionButton));
                }
            });
            // mutate() gives this section its own drawable state, so the white filter does not
            // tint other users of the same drawable.
            this.iconDrawable = ContextCompat.getDrawable(ProductStateView.this.getContext(), R.drawable.ic_product_state_info).mutate();
            this.iconColor = ContextCompat.getColor(ProductStateView.this.getContext(), android.R.color.white);
            this.iconDrawable.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
            ImageButton imageButton = (ImageButton) ProductStateView.this.findViewById(R.id.alert_info_button);
            this.menuButton = imageButton;
            imageButton.setImageDrawable(this.iconDrawable);
            this.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // A new popup is built on every click, so it always reflects the current
                    // state.
                    PopupWindow createPopup = ProductStateView.this.createPopup();
                    // The -150 y offset lifts the popup 150 px from the anchor's bottom edge.
                    PopupWindowCompat.showAsDropDown(createPopup, ProductStateView.this, ProductStateView.this.getPopupXOffset(createPopup), -150, Gravity.TOP | Gravity.START);
                }
            });
            final View menuButtonParent = (View) this.menuButton.getParent();
            // Posted after the action-button runnable, so if both buttons share a parent, the
            // action delegate is already installed and gets chained below.
            menuButtonParent.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    AlertState.this.menuButton.getHitRect(rect);
                    rect.top -= 100;
                    rect.left -= 100;
                    rect.bottom += 100;
                    rect.right += 100;
                    // Chaining keeps any earlier delegate on this parent working alongside the
                    // enlarged menu-button area.
                    menuButtonParent.setTouchDelegate(new ChainTouchDelegate(rect, AlertState.this.menuButton, menuButtonParent.getTouchDelegate()));
                }
            });
            this.summaryText = (TextView) ProductStateView.this.findViewById(R.id.alert_summary_text);
            this.root = ProductStateView.this.findViewById(R.id.alert_container);
        }

        @Override
        void hide() {
            this.root.setVisibility(8);
        }

        @Override
        void show() {
            // With no license data, the summary text is left as it was and only the visibility
            // changes.
            if (ProductStateView.this.productInfo != null) {
                Spanned spanned = ProductStateView.this.productInfo.getStateDesc();
                // An empty or null description removes the summary line instead of showing a blank
                // one.
                if (TextUtils.isEmpty(spanned)) {
                    this.summaryText.setVisibility(8);
                } else {
                    this.summaryText.setVisibility(0);
                    this.summaryText.setText(spanned);
                }
            }
            this.root.setVisibility(0);
        }
    }

    class DetailState extends StateSection {
        /**
         * Field initializers run before the constructor body, so these lookups rely on the layout
         * inflated in initView.
         */
        TextView titleText = ((TextView) ProductStateView.this.findViewById(R.id.account_title));
        TextView subtitleText = ((TextView) ProductStateView.this.findViewById(R.id.detail_subtitle_text));
        Drawable iconDrawable = ContextCompat.getDrawable(ProductStateView.this.getContext(), R.drawable.ic_product_state_info).mutate();
        int iconColor;
        ImageButton menuButton;
        View root;

        DetailState() {
            super();
            this.iconColor = ContextCompat.getColor(ProductStateView.this.getContext(), android.R.color.white);
            this.iconDrawable.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
            ImageButton imageButton = (ImageButton) ProductStateView.this.findViewById(R.id.detail_info_button);
            this.menuButton = imageButton;
            imageButton.setImageDrawable(this.iconDrawable);
            this.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupWindow createPopup = ProductStateView.this.createPopup();
                    PopupWindowCompat.showAsDropDown(createPopup, ProductStateView.this, ProductStateView.this.getPopupXOffset(createPopup), -150, Gravity.TOP | Gravity.START);
                }
            });
            final View view = (View) this.menuButton.getParent();
            view.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    DetailState.this.menuButton.getHitRect(rect);
                    rect.top -= 100;
                    rect.left -= 100;
                    rect.bottom += 100;
                    rect.right += 100;
                    // Same 100 px enlargement as the alert section, but without chaining, so it
                    // replaces any delegate already on the parent.
                    view.setTouchDelegate(new TouchDelegate(rect, DetailState.this.menuButton));
                }
            });
            this.root = ProductStateView.this.findViewById(R.id.detail_container);
        }

        @Override
        void hide() {
            this.root.setVisibility(8);
        }

        @Override
        void show() {
            if (ProductStateView.this.authState != null) {
                // The title falls back to the email when the account has no name.
                if (ProductStateView.this.authState.hasName()) {
                    this.titleText.setText(ProductStateView.this.authState.getName());
                } else {
                    this.titleText.setText(ProductStateView.this.authState.getEmail());
                }
            }
            if (ProductStateView.this.productInfo != null) {
                this.subtitleText.setText(ProductStateView.this.productInfo.getStateDesc());
            }
            this.root.setVisibility(0);
        }
    }

    class SummaryState extends StateSection {
        TextView primaryText = ((TextView) ProductStateView.this.findViewById(R.id.summary_primary_text));
        TextView secondaryText = ((TextView) ProductStateView.this.findViewById(R.id.summary_secondary_text));
        View root = ProductStateView.this.findViewById(R.id.summary_container);

        SummaryState() {
            super();
        }

        /**
         * Needs productInfo to be non-null; only show() calls it, after its null check.
         */
        private String getSummaryText() {
            // Severity 4 swaps the seat description for a fixed string resource.
            if (ProductStateView.this.productInfo.getStateSeverity() != 4) {
                return ProductStateView.this.productInfo.getUsedSeatDesc();
            }
            return ProductStateView.this.getContext().getString(R.string.summary_alternate_note);
        }

        @Override
        void hide() {
            this.root.setVisibility(8);
        }

        @Override
        void show() {
            // Both texts come from license data only, so without it the previous texts remain.
            if (ProductStateView.this.productInfo != null) {
                this.primaryText.setText(ProductStateView.this.productInfo.getStateDesc());
                this.secondaryText.setText(getSummaryText());
            }
            this.root.setVisibility(0);
        }
    }

    class EmptyState extends StateSection {
        View root;
        TextView titleText;

        EmptyState() {
            super();
            this.titleText = (TextView) ProductStateView.this.findViewById(R.id.empty_title_text);
            this.root = ProductStateView.this.findViewById(R.id.empty_container);
        }

        @Override
        void hide() {
            this.root.setVisibility(8);
        }

        @Override
        void show() {
            // The title is only updated when license data exists; the section is shown either way.
            if (ProductStateView.this.productInfo != null) {
                this.titleText.setText(ProductStateView.this.productInfo.getStateDesc());
            }
            this.root.setVisibility(0);
        }
    }
}
