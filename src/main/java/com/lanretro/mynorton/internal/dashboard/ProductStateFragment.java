/*
 * Connects the dashboard's shared view model to a per-fragment ProductState and draws that state
 * into a ProductStateView and an add-device button. Account, supported-action and license updates
 * from the view model are passed into ProductState. ProductState's derived account state, license
 * state and view type are then observed to drive the UI. ProductState is created in onAttach, so
 * it exists before onCreate and onViewCreated register observers against it. The view references
 * are dropped, and the view-side observers removed, in onDestroyView.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.LicenseDto;

import java.util.Collection;
import java.util.Collections;

public class ProductStateFragment extends Fragment {
    private DashboardViewModel mDashboardViewModel;
    private FloatingActionButton mAddDeviceButton;
    private ProductStateView mProductStateView;
    private ProductState mProductState;
    /**
     * Section key that getSectionInfo pairs with this class, so the dashboard can register and
     * create this section.
     */
    private static final String SECTION_ID_PRODUCT_STATE = "com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_LICENSE_STATE";

    public static MyNorton.SectionInfo getSectionInfo() {
        return new MyNorton.SectionInfo(SECTION_ID_PRODUCT_STATE, ProductStateFragment.class);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Built here rather than in onCreate so it is non-null for every later callback. It
        // survives view recreation because only onDetach touches it again.
        mProductState = new ProductState(getContext());
        // The container callback is set on attach and set back to null in onDetach, so
        // ProductState only reaches the container while the fragment is attached.
        mProductState.updateContainerCallback(DashboardSections.getContainerCallback(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mProductState.updateContainerCallback(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDashboardViewModel = DashboardSections.getDashboardViewModel(this);
        // Registered with the fragment as owner, not the view, so ProductState keeps receiving
        // input even while no view exists.
        mDashboardViewModel.getAccountLiveData().observe(this, new Observer<MyNorton.AccountDetails>() {
            @Override
            public void onChanged(MyNorton.AccountDetails accountInfo) {
                MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated accountInfo");
                // A null account is skipped, so ProductState keeps its previous account info.
                if (accountInfo != null) {
                    mProductState.updateAccountInfo(accountInfo);
                }
            }
        });

        mDashboardViewModel.getSupportedActionLiveData().observe(this,
                new Observer<Collection<Integer>>() {
                    @Override
                    public void onChanged(Collection<Integer> supportedCtas) {
                        MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated supportedCtas");
                        // Unlike the account and license observers, a null list is not skipped. It
                        // becomes an empty list, so ProductState always receives a collection.
                        if (supportedCtas != null) {
                            mProductState.updateSupportedCtas(supportedCtas);
                        } else {
                            mProductState.updateSupportedCtas(Collections.<Integer>emptyList());
                        }
                    }});


        mDashboardViewModel.getLicenseLiveData().observe(this, new Observer<LicenseDto>() {
            @Override
            public void onChanged(LicenseDto licenseDto) {
                MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated licenseDto");
                if (licenseDto != null) {
                    mProductState.updateLicenseDto(licenseDto);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mynorton_fragment_product_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddDeviceButton = view.findViewById(R.id.add_device_button);
        mAddDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click first sends a ping with the Error parameter set to 13. It then asks
                // the current license state to add a device. If no license state has been
                // published yet, only the ping is sent.
                PingHelper pingHelper = mDashboardViewModel.getPingHelper();
                pingHelper.appendParameter("Error", "13");
                pingHelper.sendPing(view.getContext());
                ProductState.LicenseState licenseState = mProductState.getLicenseStateLiveData().getValue();
                if (licenseState != null) {
                    licenseState.addDevice();
                }
            }
        });

        mProductStateView = view.findViewById(R.id.product_state);
        mProductStateView.updateDashboardViewModel(mDashboardViewModel);

        // These observers use the fragment, not the view lifecycle, as owner. onDestroyView must
        // therefore remove them, or a recreated view would register a second set alongside the
        // first.
        mProductState.getAccountStateLiveData().observe(this, new Observer<ProductState.AccountState>() {
            @Override
            public void onChanged(ProductState.AccountState accountState) {
                MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated accountState");
                if (accountState != null) {
                    // mProductStateView is nulled in onDestroyView, so each view-side observer
                    // checks it before use.
                    if (mProductStateView != null) {
                        mProductStateView.updateAccountState(accountState);
                    }
                }
            }
        });

        mProductState.getLicenseStateLiveData().observe(this, new Observer<ProductState.LicenseState>() {
            @Override
            public void onChanged(ProductState.LicenseState licenseState) {
                MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated licenseState");
                if (licenseState != null) {
                    Drawable background = licenseState.getStateBackground();
                    // A license state without a background hides the whole section. Otherwise the
                    // section is shown with that background, the state is pushed to the view, and
                    // the add-device button is toggled.
                    if (background == null) {
                        getView().setVisibility(View.GONE);
                    } else {
                        getView().setVisibility(View.VISIBLE);
                        ViewCompat.setBackground(getView(), background);

                        if (mProductStateView != null) {
                            mProductStateView.updateLicenseState(licenseState);
                        }

                        if (mAddDeviceButton != null) {
                            // The button is visible only while the license state reports that a
                            // device can be added.
                            if (licenseState.canAddDevice()) {
                                mAddDeviceButton.setVisibility(View.VISIBLE);
                            } else {
                                mAddDeviceButton.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        mProductState.getLicenseViewTypeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewType) {
                MyNortonLog.d("MyNortonSections", "ProductStateFragment receives updated licenseStateViewType");
                // A null view type is ignored, leaving the view on its last type.
                if (viewType != null && mProductStateView != null) {
                    mProductStateView.updateLicenseStateViewType(viewType);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared so they are not held after the view is gone. The
        // observers' null checks rely on this.
        mAddDeviceButton = null;
        mProductStateView = null;
        mProductState.getAccountStateLiveData().removeObservers(this);
        mProductState.getLicenseStateLiveData().removeObservers(this);
        mProductState.getLicenseViewTypeLiveData().removeObservers(this);
    }
}
