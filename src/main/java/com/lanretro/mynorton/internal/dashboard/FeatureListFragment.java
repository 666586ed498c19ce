/*
 * Shows one dashboard section listing feature rows, either only active features or the available
 * ones, depending on a flag from the fragment arguments. Feature list updates from the shared
 * dashboard view model go into mFeatureStateFactory. Its state list is merged with customer
 * features derived from the license, sorted by id and handed to the adapter. The fragment's whole
 * view is hidden while that list is empty. A lifecycle observer refreshes app status on package
 * install or removal, and the fragment serves as the action helper for both factories, showing
 * call dialogs and action popups and supplying pid, puid and the ping helper.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.dashboard.FeatureActionFactory.FeatureAction;
import com.lanretro.mynorton.internal.models.FeatureListDto;
import com.lanretro.mynorton.internal.models.LicenseDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FeatureListFragment extends Fragment implements FeatureActionHelper {
    /**
     * Argument key that the two SectionInfo factories set to true or false; onAttach reads it, so
     * one class can back both sections.
     */
    private static final String ARG_ACTIVE_FEATURE_ONLY_BOOLEAN = "active_feature_only";

    /**
     * Distinct section ids let the same fragment class be registered twice, once per list.
     */
    private static final String SECTION_ID_ACTIVE_FEATURES
            = "com.lanretro.mynorton.internal.dashboard.FeatureListFragment.SECTION_ID_ACTIVE_FEATURES";
    private static final String SECTION_ID_AVAILABLE_FEATURES
            = "com.lanretro.mynorton.internal.dashboard.FeatureListFragment.SECTION_ID_AVAILABLE_FEATURES";

    /**
     * Descriptor for the active-features section; its bundle carries true under the active-only
     * key.
     */
    static MyNorton.SectionInfo getActiveFeatureListSectionInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_ACTIVE_FEATURE_ONLY_BOOLEAN, true);
        return new MyNorton.SectionInfo(SECTION_ID_ACTIVE_FEATURES,
                FeatureListFragment.class, bundle);
    }

    /**
     * Descriptor for the available-features section; same key, but set to false.
     */
    static MyNorton.SectionInfo getAvailableFeatureListSectionInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_ACTIVE_FEATURE_ONLY_BOOLEAN, false);
        return new MyNorton.SectionInfo(SECTION_ID_AVAILABLE_FEATURES,
                FeatureListFragment.class, bundle);
    }

    private DashboardViewModel mDashboardViewModel;
    private FeatureStateFactory mFeatureStateFactory;
    private CustomerFeatureStateFactory mCustomerFeatureStateFactory;
    private FeatureListAdapter mFeatureListAdapter;

    /**
     * Set once in onAttach; it picks the title, is passed to both factories and decides whether
     * license changes alone re-run the merge.
     */
    private boolean mActiveFeatureOnly;
    /**
     * Handed to mFeatureStateFactory in onAttach and cleared in onDetach.
     */
    private MyNorton.DashboardViewModel mContainerCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires an arguments bundle such as the SectionInfo factories build; without one this
        // line throws a NullPointerException.
        mActiveFeatureOnly = getArguments().getBoolean(ARG_ACTIVE_FEATURE_ONLY_BOOLEAN);
        mFeatureStateFactory = new FeatureStateFactory(getContext(), mActiveFeatureOnly, this);
        // Both factories get the same active-only flag and this fragment as their
        // FeatureActionHelper; only the feature-state factory also receives the container
        // callback.
        mCustomerFeatureStateFactory = new CustomerFeatureStateFactory(getContext(), mActiveFeatureOnly, this);
        mContainerCallback = DashboardSections.getContainerCallback(this);
        mFeatureStateFactory.updateContainerCallback(mContainerCallback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContainerCallback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, not with the view, so when the view is recreated onViewCreated
        // reattaches the same adapter with its current data.
        mFeatureListAdapter = new FeatureListAdapter();
        mDashboardViewModel = DashboardSections.getDashboardViewModel(this);

        mDashboardViewModel.getFeatureListLiveData().observe(this, new Observer<FeatureListDto>() {
            @Override
            public void onChanged(FeatureListDto featureListDto) {
                MyNortonLog.d("MyNortonSections", "FeatureListFragment (active only = "
                        + mActiveFeatureOnly + ") receives updated featureListDto");
                // Null values are ignored, so the factory keeps its previous state list rather
                // than being cleared.
                if (featureListDto != null) {
                    mFeatureStateFactory.updateFeatureStateList(featureListDto);
                }
            }
        });

        // Each source change recomputes the whole merged list from the newest feature states and
        // the license's current value.
        final MediatorLiveData<List<FeatureState>> liveDataMerger = new MediatorLiveData<>();
        liveDataMerger.addSource(mFeatureStateFactory.getFeatureStateListLiveData(),
                new Observer<List<FeatureState>>() {
                    @Override
                    public void onChanged(List<FeatureState> featureSates) {
                        // The license may not have arrived yet; a null license yields only the
                        // plain feature states.
                        LicenseDto licenseDto = mDashboardViewModel.getLicenseLiveData().getValue();
                        liveDataMerger.setValue(getMergedList(featureSates, licenseDto));
                    }
                });

        // Only the active-only list re-merges when the license changes; the available list reads
        // the license only when feature states change.
        if (mActiveFeatureOnly) {
            liveDataMerger.addSource(mDashboardViewModel.getLicenseLiveData(),
                    new Observer<LicenseDto>() {
                        @Override
                        public void onChanged(LicenseDto licenseDto) {
                            List<FeatureState> featureSates = mFeatureStateFactory.getFeatureStateListLiveData().getValue();
                            liveDataMerger.setValue(getMergedList(featureSates, licenseDto));
                        }
                    });
        }

        // Each merged result replaces the adapter's data, and a null or empty list hides the
        // entire fragment root.
        liveDataMerger.observe(this, new Observer<List<FeatureState>>() {
            @Override
            public void onChanged(List<FeatureState> featureStates) {
                mFeatureListAdapter.updateFeatureList(featureStates);
                getView().setVisibility(featureStates != null && !featureStates.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // Added during onCreate, the observer still receives ON_CREATE and later ON_DESTROY, so
        // the receiver stays registered for the fragment's lifetime.
        getLifecycle().addObserver(new PackageChangeListener());
    }

    class PackageChangeListener implements LifecycleObserver {
        private BroadcastReceiver mPkgChangeReceiver = null;

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void addPkgChangeReceiver() {
            IntentFilter filter;
            // Package broadcasts carry a package: URI, so the scheme-specific part is the package
            // name, e.g. "package:com.example.app" gives "com.example.app".
            mPkgChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (Intent.ACTION_PACKAGE_ADDED.equals(action) ||
                            Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                        Uri pkgUri = intent.getData();
                        String pkgName = pkgUri.getSchemeSpecificPart();
                        mFeatureStateFactory.updateFeatureAppStatus(pkgName);
                    }
                }
            };
            filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
            // Package add and remove broadcasts only match a filter that declares the "package"
            // data scheme.
            filter.addDataScheme("package");
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            getContext().registerReceiver(mPkgChangeReceiver, filter);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void removePkgChangeReceiver() {
            // Unregisters through the context it was registered with and drops the reference.
            getContext().unregisterReceiver(mPkgChangeReceiver);
            mPkgChangeReceiver = null;
        }

    }

    /**
     * Builds a fresh list: feature states first, then customer features from the license, sorted
     * by ascending id. When feature states are null or empty the result is empty even if a license
     * exists, so customer features never appear alone. Example: states with ids 3 and 1 plus a
     * customer feature with id 2 give ids 1, 2, 3.
     */
    private List<FeatureState> getMergedList(List<FeatureState> featureSates,
                                        LicenseDto licenseDto) {
        List<FeatureState> mergedList = new ArrayList<>();
        if (featureSates != null && !featureSates.isEmpty()) {
            mergedList.addAll(featureSates);
            if (licenseDto != null) {
                mergedList.addAll(mCustomerFeatureStateFactory.getCustomerFeatureList(licenseDto));
            }
        }
        // Collections.sort is stable, so rows with equal ids keep their insertion order.
        Collections.sort(mergedList, new Comparator<FeatureState>() {
            @Override
            public int compare(FeatureState left, FeatureState right) {
                return left.getId() - right.getId();
            }
        });
        return mergedList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment machinery adds the returned view
        // itself.
        return inflater.inflate(R.layout.mynorton_fragment_features, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.mynorton_fragment_features_title);
        if (mActiveFeatureOnly) {
            titleView.setText(getString(R.string.mynorton_title_active_features));
        } else {
            titleView.setText(getString(R.string.mynorton_title_available_features));
        }
        RecyclerView entList = view.findViewById(R.id.mynorton_features_list);
        // Visibility starts in step with what the adapter already holds, e.g. after the view is
        // recreated while data was loaded earlier.
        entList.setAdapter(mFeatureListAdapter);
        getView().setVisibility(mFeatureListAdapter.getItemCount() == 0
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCallDialog(final Intent intent, String title, String phoneNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            builder.setMessage(String.format(getContext().getString(R.string.mynorton_call_dialog_message), phoneNumber))
                    .setPositiveButton(R.string.mynorton_call_dialog_yes_btn, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getContext().startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.mynorton_call_dialog_no_btn, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
        } else {
            builder.setMessage(String.format(getContext().getString(R.string.mynorton_call_dialog_message_without_call), phoneNumber))
                    .setNegativeButton(R.string.mynorton_call_dialog_done_btn, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
        }
        builder.show();
    }

    /**
     * Shows a popup anchored to the given view, listing the feature's more actions.
     *
     * @param view          {@link View}, the anchor view.
     * @param featureAction the list of {@link FeatureAction} to show.
     * @param state         {@link FeatureState}
     */
    @Override
    public void showAsDropDown(View view, List<FeatureAction> featureAction, FeatureState state) {
        // The anchor's parent is passed only to resolve layout params; the view is not attached to
        // it.
        final View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.mynorton_view_feature_state_popup, (ViewGroup) view.getParent(), false);
        // The final true makes the popup focusable, so it takes input while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.mynorton_feature_cta_popup_bg));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(20.0f);
        }
        // Rows are added before showing, so getXOff measures the filled content.
        onPopupWindowCreated(popupWindow, featureAction, state);
        // The y offset of -150 px lifts the popup above the anchor's bottom edge; the x offset
        // comes from getXOff.
        PopupWindowCompat.showAsDropDown(popupWindow, view, getXOff(popupWindow, view), -150, Gravity.TOP | Gravity.START);
    }

    /**
     * Adds one clickable row per action; a click runs the action and then dismisses the popup.
     */
    private void onPopupWindowCreated(final PopupWindow popupWindow, List<FeatureAction> featureActions, final FeatureState state) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        final View contentView = popupWindow.getContentView();
        final LinearLayout parentView = contentView.findViewById(R.id.feature_state_more_action_popup);
        final TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground so each row shows the standard pressed
        // feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        for (final FeatureAction action : featureActions) {
            final TextView textView = new TextView(contentView.getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText(action.getNameId());
            // dp to px with rounding: at density 2.0, 15 dp gives 30 px and 8 dp gives 16 px.
            final int horizontalPadding = (int) (15 * scale + 0.5f);
            final int verticalPadding = (int) (8 * scale + 0.5f);
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            textView.setTextAppearance(contentView.getContext(), R.style.mynorton_feature_state_popup);
            textView.setBackgroundResource(typedValue.resourceId);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.takeAction(v);
                    popupWindow.dismiss();
                }
            });
            parentView.addView(textView);
        }
    }


    /**
     * This method computes the x offset from the anchor view.
     *
     * @param popupWindow {@link PopupWindow}
     * @param anchorView  {@link View}, the anchor view.
     * @return the x offset.
     */
    private int getXOff(PopupWindow popupWindow, View anchorView) {
        // The popupWindow will be aligned to the end of the anchorView.
        if (ViewCompat.getLayoutDirection(anchorView) == 1 /* RTL */) {
            // In RTL the anchor is not remeasured; its last measured width plus 10 px shifts the
            // popup left.
            return -10 - anchorView.getMeasuredWidth();
        }
        // to take the view's measured dimensions into account
        popupWindow.getContentView().measure(0, 0);
        // measure(0, 0) is an UNSPECIFIED spec, yielding each view's natural size. Example: anchor
        // 48 px and popup 200 px give 48 - 200 + 10 = -142, so the popup's end sits 10 px past the
        // anchor's end.
        anchorView.measure(0, 0);
        return anchorView.getMeasuredWidth() - popupWindow.getContentView().getMeasuredWidth() + 10;
    }

    @Override
    public String getPid() {
        // Returns an empty string until a license is loaded; getPuid below follows the same rule.
        LicenseDto licenseDto = mDashboardViewModel.getLicenseLiveData().getValue();
        return licenseDto != null ? licenseDto.getString("pid")
                : "";
    }

    @Override
    public String getPuid() {
        LicenseDto licenseDto = mDashboardViewModel.getLicenseLiveData().getValue();
        return licenseDto != null ? licenseDto.getString("puid")
                : "";
    }

    @Override
    public PingHelper getPingHelper() {
        // Delegates to the shared view model.
        return mDashboardViewModel.getPingHelper();
    }

    class FeatureListAdapter extends RecyclerView.Adapter<FeatureViewHolder> {
        /**
         * Starts as an empty list so getItemCount works before the first update arrives.
         */
        private List<FeatureState> mFeatureStates = Collections.emptyList();

        @NonNull
        @Override
        public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeatureViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mynorton_view_feature_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {
            holder.bind(mFeatureStates.get(position));
        }

        @Override
        public int getItemCount() {
            return mFeatureStates.size();
        }

        void updateFeatureList(List<FeatureState> featureStates) {
            // Keeps the given list reference itself and rebinds every row.
            mFeatureStates = featureStates;
            notifyDataSetChanged();
        }
    }

    class FeatureViewHolder extends RecyclerView.ViewHolder {

        FeatureViewHolder(View view) {
            super(view);
        }

        void bind(final FeatureState state) {
            ImageView trademarkView = itemView.findViewById(R.id.layout_trademark);
            // Hidden first because holders are reused; it is shown again only when this state has
            // a trademark icon.
            trademarkView.setVisibility(View.GONE);
            if (state.getTrademarkIcon() != null) {
                trademarkView.setImageDrawable(state.getTrademarkIcon());
                trademarkView.setVisibility(View.VISIBLE);
            }
            ((TextView) itemView.findViewById(R.id.layout_entitlement_name)).setText(state.getTitle());
            TextView descView = itemView.findViewById(R.id.layout_entitlement_desc);
            descView.setText(state.getDesc());
            descView.setTextColor(state.getDescTextColor());

            final ImageView ctaIconView = itemView.findViewById(R.id.layout_feature_options);
            // The CTA icon and its click handler come from the state's single primary action.
            final FeatureAction action = state.getFeatureAction();
            ctaIconView.setImageDrawable(ContextCompat.getDrawable(getContext(), action.getIconId()));
            ctaIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.takeAction(v);
                }
            });
            final View ctaIconParentView = (View) ctaIconView.getParent();
            // Enlarge the touch area of the CTA icon to its whole parent.
            ctaIconParentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    ctaIconParentView.getHitRect(rect);
                    Rect outRect = new Rect();
                    // outRect starts at (0,0) and grows to the parent's width and height, covering
                    // the parent's whole area in its own coordinates. Example: a 120 x 64 px
                    // parent gives the rect (0, 0, 120, 64).
                    outRect.right += rect.width();
                    outRect.bottom += rect.height();
                    ctaIconParentView.setTouchDelegate(new TouchDelegate(outRect, ctaIconView));
                }
            });
            FeatureStateIconView iconView = itemView.findViewById(R.id.layout_feature_image);
            // The custom icon view draws its image from the same state.
            iconView.bind(state);
        }
    }

}
