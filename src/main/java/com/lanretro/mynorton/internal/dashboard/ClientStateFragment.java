/*
 * Shows the dashboard's error section for the stored client state: a description, a CTA button and
 * a progress bar. onCreate builds a ClientState from the dashboard's container callback and view
 * model, then runs its automatic action. onCreateView inflates the layout and keeps the views.
 * onViewCreated subscribes to the stored client status; on each update refreshView fills the views
 * and the root's visibility is set. refreshView depends on onCreate and onCreateView having run,
 * because it uses mClientState and the held views.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.ClientStateDataStore;
import com.lanretro.mynorton.internal.models.ObservableObject;

/**
 * Error notification section.
 *
 */
public class ClientStateFragment extends Fragment {

    // ClientStateFragment section Id
    private final static String SECTION_ID_CLIENT_STATE =
            "com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_CLIENT_STATE";

    private static final String TAG = "ClientStateFragment";

    private ClientState mClientState;
    private ObservableObject<Integer> mClientStateObservable;

    /**
     * ViewHolder Views
     */
    private View mErrorStateContainer;
    private TextView mErrorStateDesc;
    private Button mErrorStateCTA;
    private ProgressBar mProgressBar;

    static MyNorton.SectionInfo getSectionInfo() {
        return new MyNorton.SectionInfo(SECTION_ID_CLIENT_STATE, ClientStateFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mClientState = new ClientState(getContext(), DashboardSections.getContainerCallback(this),
                DashboardSections.getDashboardViewModel(this));

        // Runs once per fragment creation, before any view exists; it may schedule work or switch
        // tabs but does not touch this fragment's views.
        mClientState.takeAutomaticAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.mynorton_fragment_client_state, container, false);

        mErrorStateContainer = root.findViewById(R.id.mynorton_client_error_state_container);
        mErrorStateDesc = (TextView) root.findViewById(R.id.mynorton_client_state_error_desc);
        mErrorStateCTA = (Button) root.findViewById(R.id.mynorton_client_state_error_cta);
        mProgressBar = (ProgressBar) root.findViewById(R.id.mynorton_client_state_progress_bar);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A separate data store is created here only to obtain the observable; ClientState keeps
        // its own store.
        mClientStateObservable = new ClientStateDataStore(getContext()).getObservableClientStatus();
        // The fragment itself, not its view, is passed as the owner, so onDestroyView removes the
        // listener explicitly.
        mClientStateObservable.observe(this, new ObservableObject.ObjectUpdateListener<Integer>() {
            @Override
            public void onObjectUpdated(Integer value) {
                MyNortonLog.d(TAG, "Client State value received: " + value);

                // View might be destroyed. Do not process data update
                if (getView() == null) {
                    return;
                }

                // refreshView writes into the views held from onCreateView, which is why the
                // null-view check comes first.
                refreshView();
                // Visibility is applied to the whole root after the inner views are updated, which
                // hides the section entirely for codes 0 and 2.
                getView().setVisibility(mClientState.getVisibility());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mClientStateObservable != null) {
            mClientStateObservable.removeObservers(this);
            mClientStateObservable = null;
        }
    }

    /**
     * Update the error state views from the current client state.
     */
    void refreshView() {
        String errorDesc = mClientState.getDescription();
        String errorCTA = mClientState.getStateCTA();

        // The container is hidden only when both texts are empty, as for codes 0, 1 and 2, where
        // ClientState returns empty strings for both.
        if (TextUtils.isEmpty(errorDesc) && TextUtils.isEmpty(errorCTA)) {
            mErrorStateContainer.setVisibility(View.GONE);
        } else {
            mErrorStateContainer.setVisibility(View.VISIBLE);
        }

        mErrorStateDesc.setVisibility(TextUtils.isEmpty(errorDesc) ? View.GONE : View.VISIBLE);
        mErrorStateDesc.setText(errorDesc);

        //CTA
        mErrorStateCTA.setVisibility(TextUtils.isEmpty(errorCTA) ? View.GONE : View.VISIBLE);
        mErrorStateCTA.setText(errorCTA);
        // Each refresh replaces the previous listener. The click reads the state when it happens,
        // not at refresh time.
        mErrorStateCTA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClientState.takeUserAction();
            }
        });

        // Extend the 'click' hit area of the CTA from the button itself to its whole parent view.
        final View errorStateCtaParentView = (View) mErrorStateCTA.getParent();
        // Posted so that the parent has been laid out and its hit rect has a real size.
        errorStateCtaParentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                errorStateCtaParentView.getHitRect(bounds);
                Rect delegateArea = new Rect();
                // The rect starts at 0,0,0,0, so after these additions it spans from 0,0 to the
                // parent's width and height. For example, a 300x48 parent gives (0,0,300,48),
                // which covers the whole parent in its own coordinates.
                delegateArea.right += bounds.width();
                delegateArea.bottom += bounds.height();
                errorStateCtaParentView.setTouchDelegate(new TouchDelegate(delegateArea, mErrorStateCTA));
            }
        });

        // Shown only for code 1, independent of whether the error container is visible.
        mProgressBar.setVisibility(mClientState.showProgressBar() ? View.VISIBLE : View.GONE);
    }
}
