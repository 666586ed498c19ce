/*
 * Builds the list of dashboard sections a host shows and supplies the fragment that feeds the
 * shared dashboard view model. A SectionProvider starts from a fixed default order; exclude and
 * addSectionId reshape that list, and get hands out a read-only view. DataModelFragment pulls
 * license, account and supported-action LiveData from the enclosing container and the stored
 * license, authority and feature data from the datastores. It merges the two license sources
 * through a LicenseDtoResolver and pushes every result into one DashboardViewModel. That view
 * model is scoped to the same container that the static lookup helpers find, so sibling section
 * fragments read the values it publishes.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.internal.models.AuthorityStateDatastore;
import com.lanretro.mynorton.internal.models.AuthorityStateDto;
import com.lanretro.mynorton.internal.models.FeatureDatastore;
import com.lanretro.mynorton.internal.models.FeatureListDto;
import com.lanretro.mynorton.internal.models.LicenseDatastore;
import com.lanretro.mynorton.internal.models.LicenseDto;
import com.lanretro.mynorton.internal.models.LicenseDtoResolver;
import com.lanretro.mynorton.internal.models.ObservableObject;
import com.lanretro.mynorton.internal.nag.NagClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DashboardSections {

    private DashboardSections() {}

    /**
     * Each call returns a new provider, so exclusions made on one provider never affect another.
     */
    public static MyNorton.SectionProvider provider() {
        return new SectionsProviderImpl();
    }

    /**
     * Walks up the parent-fragment chain and returns the first parent that implements the
     * container interface, falling back to the activity only at the top-level fragment; e.g. a
     * child inside a plain parent P inside a qualifying activity A recurses once into P, finds no
     * parent there, and returns A.
     */
    static MyNorton.DashboardViewModel getContainerCallback(Fragment fragment) {
        if (fragment.getParentFragment() != null) {
            if (fragment.getParentFragment() instanceof MyNorton.DashboardViewModel) {
                return (MyNorton.DashboardViewModel) fragment.getParentFragment();
            } else {
                return getContainerCallback(fragment.getParentFragment());
            }
        } else if (fragment.getActivity() instanceof MyNorton.DashboardViewModel) {
            return (MyNorton.DashboardViewModel) fragment.getActivity();
        } else {
            // An Error rather than an exception is thrown, so ordinary catch (Exception) blocks
            // will not absorb a missing container.
            throw new Error("failed to find ContainerCallback instance");
        }
    }

    /**
     * Uses the same walk as getContainerCallback, but returns the DashboardViewModel stored under
     * that owner instead of the owner itself.
     */
    static DashboardViewModel getDashboardViewModel(Fragment fragment) {
        if (fragment.getParentFragment() != null) {
            if (fragment.getParentFragment() instanceof MyNorton.DashboardViewModel) {
                // Scoping the view model to the container gives every section fragment beneath it
                // the same instance.
                return ViewModelProviders.of(fragment.getParentFragment()).get(DashboardViewModel.class);
            } else {
                return getDashboardViewModel(fragment.getParentFragment());
            }
        } else if (fragment.getActivity() instanceof MyNorton.DashboardViewModel) {
            return ViewModelProviders.of(fragment.getActivity()).get(DashboardViewModel.class);
        } else {
            throw new Error("failed to create view model for container");
        }
    }

    private static class SectionsProviderImpl implements MyNorton.SectionProvider {

        private final Collection<MyNorton.SectionInfo> mFeatureSections = Arrays.asList(
                FeatureListFragment.getActiveFeatureListSectionInfo(),
                FeatureListFragment.getAvailableFeatureListSectionInfo()
        );

        private final Collection<MyNorton.SectionInfo> mLicenseAndClientStateSections = Arrays.asList(
                ProductStateFragment.getSectionInfo(),
                ClientStateFragment.getSectionInfo()
        );

        /**
         * Its initializer reads the two collections above, so it must stay declared after them.
         */
        private final List<MyNorton.SectionInfo> mDefaultSections = Arrays.asList(
                new MyNorton.SectionInfo(DataModelFragment.SECTION_ID_DATA_MODEL, DataModelFragment.class),
                CompoundFragment.getSectionInfo("com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_LICENSE_STATE", mLicenseAndClientStateSections),
                CompoundFragment.getSectionInfo("com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_FEATURE_STATE", mFeatureSections),
                new MyNorton.SectionInfo("com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_MORE_NORTON", MoreNortonFragment.class)
        );

        /**
         * Starts as a mutable copy of the defaults; each reshaping call swaps in a new list
         * instead of editing this one.
         */
        private List<MyNorton.SectionInfo> mProducedSections = new ArrayList<>(mDefaultSections);

        /**
         * Keeps every section whose id differs from sectionId and returns this for chaining; an id
         * with no match leaves the list as it was, and sectionId must be non-null because equals
         * is called on it.
         */
        @Override
        public MyNorton.SectionProvider exclude(String sectionId) {
            List<MyNorton.SectionInfo> includedSections = new ArrayList<>();

            for (MyNorton.SectionInfo sectionInfo : mProducedSections) {
                if (!sectionId.equals(sectionInfo.id)) {
                    includedSections.add(sectionInfo);
                }
            }

            // Replacing the reference leaves any view returned earlier by get wrapping the old,
            // unchanged list.
            mProducedSections = includedSections;
            return this;
        }

        /** Takes a default section that was left out back in, in its default place. */
        @Override
        public MyNorton.SectionProvider addSectionId(String sectionId) {
            // Rebuilds from the defaults in their order, keeping sections still produced plus the
            // named one; e.g. defaults [data, license, feature, more] with license excluded give
            // [data, feature, more], and addSectionId for license restores all four in their
            // default positions.
            List<MyNorton.SectionInfo> includedSections = new ArrayList<>();
            for (MyNorton.SectionInfo sectionInfo : mDefaultSections) {
                if (sectionId.equals(sectionInfo.id) || mProducedSections.contains(sectionInfo)) {
                    includedSections.add(sectionInfo);
                }
            }
            mProducedSections = includedSections;
            return this;
        }

        @Override
        public Collection<MyNorton.SectionInfo> get() {
            // Callers cannot alter the provider's list through this view.
            return Collections.unmodifiableList(mProducedSections);
        }
    }

    /**
     * Registered under SECTION_ID_DATA_MODEL, it gathers data from the container and the
     * datastores and publishes it to the shared DashboardViewModel.
     */
    public static class DataModelFragment extends Fragment {
        private static final String SECTION_ID_DATA_MODEL = "com.lanretro.mynorton.internal.dashboard.DashboardSections.DataModelFragment.SECTION_ID_DATA_MODEL";

		/**
		 * Window after which a saved license timestamp counts as stale.
		 */
		private static final long AUTOMATIC_DATA_POLLING_INTERVAL_MS = 1000 * 60 * 60 * 24; // 24 hours

        private MyNorton.DashboardViewModel mContainerCallback;
        private LiveData<MyNorton.LicenseDetails> mLicenseFromApp;
        private LiveData<Collection<Integer>> mSupportedActionsFromApp;
        private LiveData<MyNorton.AccountDetails> mAccountInfoFromApp;

        private ObservableObject<LicenseDto> mLicenseFromNag;
        private ObservableObject<AuthorityStateDto> mAuthorityState;
        private ObservableObject<FeatureListDto> mFeatureListFromNag;

        private DashboardViewModel mDashboardViewModel;
        /**
         * Created on the first authority-state update and reused after that.
         */
        private LicenseDtoResolver mLicenseDtoResolver;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // onAttach runs before onCreate, so these LiveData fields are set by the time onCreate
            // registers observers on them.
            mContainerCallback = getContainerCallback(this);
            mLicenseFromApp = mContainerCallback.observeLicense();
            mSupportedActionsFromApp = mContainerCallback.observeSeatTypes();
            mAccountInfoFromApp = mContainerCallback.observeAccount();
        }

        @Override
        public void onDetach() {
            super.onDetach();

            // Drops the observers this fragment registered and the references to the container's
            // LiveData.
            mLicenseFromApp.removeObservers(this);
            mLicenseFromApp = null;

            mSupportedActionsFromApp.removeObservers(this);
            mSupportedActionsFromApp = null;

            mAccountInfoFromApp.removeObservers(this);
            mAccountInfoFromApp = null;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Keeps this fragment instance across activity re-creation.
            setRetainInstance(true);

            mDashboardViewModel = getDashboardViewModel(this);

            AuthorityStateDatastore authorityStateDatastore = new AuthorityStateDatastore(getContext());
            mAuthorityState = authorityStateDatastore.getObservableAuthorityState();
            mAuthorityState.observe(this, new ObservableObject.ObjectUpdateListener<AuthorityStateDto>() {
                @Override
                public void onObjectUpdated(AuthorityStateDto result) {
                    // The first PSN creates the resolver; later updates only change its PSN, so
                    // license data already set on it is kept.
                    String psn = result.getPsn();
                    if (mLicenseDtoResolver == null) {
                        mLicenseDtoResolver = new LicenseDtoResolver(psn);
                    } else {
                        mLicenseDtoResolver.updatePsn(psn);
                    }
                }
            });
            mLicenseFromApp.observe(this, new Observer<MyNorton.LicenseDetails>() {
                @Override
                public void onChanged(MyNorton.LicenseDetails licenseInfo) {
                    // Records the app-side license and republishes the resolver's merged result.
                    mLicenseDtoResolver.setLicenseFromApp(licenseInfo);
                    mDashboardViewModel.updateLicense(mLicenseDtoResolver.resolve());
                }
            });

            mAccountInfoFromApp.observe(this, new Observer<MyNorton.AccountDetails>() {
                @Override
                public void onChanged(MyNorton.AccountDetails accountInfo) {
                    // A null value is skipped, so the view model keeps the last account it was
                    // given.
                    if (accountInfo != null) {
                        mDashboardViewModel.updateAccount(accountInfo);
                    }
                }
            });

            mSupportedActionsFromApp.observe(this, new Observer<Collection<Integer>>() {
                @Override
                public void onChanged(Collection<Integer> supportedActions) {
                    if (supportedActions != null) {
                        mDashboardViewModel.updateSupportedAction(supportedActions);
                    }
                }
            });

            LicenseDatastore licenseDatastore = new LicenseDatastore(getContext());
            mLicenseFromNag = licenseDatastore.getObservableLicenseDto();
            mLicenseFromNag.observe(this, new ObservableObject.ObjectUpdateListener<LicenseDto>() {
                @Override
                public void onObjectUpdated(LicenseDto result) {
                    // Records the stored license and republishes the merged result before the
                    // timestamp check.
                    mLicenseDtoResolver.setLicenesFromNag(result);
                    mDashboardViewModel.updateLicense(mLicenseDtoResolver.resolve());

					long savedTimestamp = result.getLong("savedTimestamp");
					// E.g. a timestamp 25 hours old is timed out, one an hour old is not, and 0 is
					// neither timed out nor in the future, so no refresh is scheduled.
					boolean isTimedOut = savedTimestamp != 0
									&& (savedTimestamp + AUTOMATIC_DATA_POLLING_INTERVAL_MS) <= System.currentTimeMillis();
					// a timestamp in the future means the clock or the saved data was changed
					boolean isModifiedTimestamp = savedTimestamp > System.currentTimeMillis();
					// A stale or future timestamp schedules a server data-change notification.
					if (isTimedOut || isModifiedTimestamp) {
                        NagClient.scheduleNotifyServerDataChanged(requireContext());
                    }
                }
            });

            FeatureDatastore featureDatastore = new FeatureDatastore(getContext());
            mFeatureListFromNag = featureDatastore.getObservableFeatureDtoList();
            mFeatureListFromNag.observe(this, new ObservableObject.ObjectUpdateListener<FeatureListDto>() {
                @Override
                public void onObjectUpdated(FeatureListDto result) {
                    // Feature lists pass straight through with no merging.
                    mDashboardViewModel.updateFeatureList(result);
                }
            });
        }
    }
}
