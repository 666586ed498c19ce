/*
 * Shows a list of app entries and keeps it current. When the view model's feature list changes,
 * onCreate builds a set of package names and passes it to NortonAppFactory.queryAvailability. The
 * set always includes this app's own package, plus one more when feature 50 is available. The
 * factory's results LiveData then fills NortonAppAdapter and switches the whole fragment view
 * between GONE and VISIBLE. PackageChangeListener follows the fragment lifecycle and asks the
 * adapter to redraw when a listed package is installed or removed. Tapping an entry's action icon
 * sends a ping through the view model's PingHelper and then launches that app.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.FeatureDto;
import com.lanretro.mynorton.internal.models.FeatureListDto;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MoreNortonFragment extends Fragment {

    /**
     * Created once in onCreate and shared by both observers, the view holders and the package
     * listener. Because the adapter outlives any one view, onViewCreated can attach it to each new
     * RecyclerView.
     */
    private NortonAppAdapter mNortonAppAdapter;
    private NortonAppFactory mNortonAppFactory;
    private DashboardViewModel mDashboardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNortonAppAdapter = new NortonAppAdapter();
        mNortonAppFactory = new NortonAppFactory(getContext());
        mDashboardViewModel = DashboardSections.getDashboardViewModel(this);
        // The fragment itself is the lifecycle owner, so this observer is tied to the fragment's
        // lifecycle, not the view's.
        mDashboardViewModel.getFeatureListLiveData().observe(this, new Observer<FeatureListDto>() {
            @Override
            public void onChanged(@Nullable FeatureListDto featureListDto) {
                MyNortonLog.d("MyNortonSections", "MoreNortonFragment receives updated featureListDto");
                // A null list triggers no query, so the previous results stay in the adapter.
                if (featureListDto == null) {
                    return;
                }
                Set<String> targetPackages = new ArraySet<>();
                // Feature 50 gates the Secure WiFi app entry
                FeatureDto secureWiFiFeature = featureListDto.getFeature(50);
                if (secureWiFiFeature != null && secureWiFiFeature.isAvailable()) {
                    targetPackages.add("com.lanretro.securewifi");
                }
                // The host app's own package is always added, so the set passed to the query is
                // never empty.
                targetPackages.add(getContext().getPackageName());
                // Nothing is returned here; results reach the adapter through getResults, observed
                // below.
                mNortonAppFactory.queryAvailability(targetPackages);
            }
        });
        LiveData<List<NortonAppFactory.AppEntry>> moreNortonListLiveData = mNortonAppFactory.getResults();
        moreNortonListLiveData.observe(this, new Observer<List<NortonAppFactory.AppEntry>>() {
            @Override
            public void onChanged(@Nullable List<NortonAppFactory.AppEntry> nortonApps) {
                mNortonAppAdapter.updateAppList(nortonApps);
                // A result can arrive while no view exists, so visibility is set only when getView
                // is non-null; onViewCreated repeats the check for a new view.
                if (getView() != null) {
                    getView().setVisibility(nortonApps.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
        // Construction alone is enough: the instance initializer adds the listener to this
        // fragment's lifecycle, which then holds it, so no field keeps the reference.
        new PackageChangeListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mynorton_fragment_more_norton, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView appList = (RecyclerView) view.findViewById(R.id.norton_app_list);
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        appList.setNestedScrollingEnabled(false);
        appList.setAdapter(mNortonAppAdapter);
        if (getView() != null) {
            // Mirrors the results observer: an adapter with no items hides the whole fragment
            // view.
            getView().setVisibility(mNortonAppAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Ties a package broadcast receiver to the fragment's lifecycle. ON_CREATE registers it with
     * the fragment's context, and ON_DESTROY unregisters it and drops the reference, so each
     * registration has one matching unregistration.
     */
    class PackageChangeListener implements LifecycleObserver {

        private BroadcastReceiver mPkgChangeReceiver = null;

        {
            // Runs at construction before any constructor body, so every instance subscribes
            // itself; the lifecycle then delivers ON_CREATE once its state reaches CREATED.
            getLifecycle().addObserver(this);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void addPkgChangeReceiver() {
            mPkgChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                            || Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                        // Package broadcasts carry a "package:" URI, so the scheme-specific part
                        // is the bare name. For example, "package:com.lanretro.applock" gives
                        // "com.lanretro.applock".
                        String pkg = intent.getData().getSchemeSpecificPart();
                        // Only a package present in the current list causes a redraw; availability
                        // is not queried again here.
                        mNortonAppAdapter.updateAppStatus(pkg);
                    }
                }
            };
            IntentFilter mFilter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
            // The package scheme is needed to match package added and removed broadcasts, which
            // carry package: data URIs.
            mFilter.addDataScheme("package");
            mFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            mFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            getContext().registerReceiver(mPkgChangeReceiver, mFilter);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void removePkgChangeReceiver() {
            getContext().unregisterReceiver(mPkgChangeReceiver);
            mPkgChangeReceiver = null;
        }
    }

    /**
     * Holds one row's views. bind refills them each time the row is recycled, so it sets every
     * field and replaces the click listener.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mAppIconView;
        private final TextView mAppNameView;
        private final TextView mAppDescView;
        private final ImageView mActionView;

        AppViewHolder(@NonNull View view) {
            super(view);
            mAppIconView = (ImageView) view.findViewById(R.id.app_icon);
            mAppNameView = (TextView) view.findViewById(R.id.app_name);
            mAppDescView = (TextView) view.findViewById(R.id.app_desc);
            mActionView = (ImageView) view.findViewById(R.id.action);
        }

        void bind(@NonNull NortonAppFactory.AppEntry app) {
            mAppIconView.setImageDrawable(app.getIcon());
            mAppNameView.setText(app.getTitle());
            mAppDescView.setText(app.getDescription());
            mActionView.setImageDrawable(app.getStatusIcon());
            View actionParentView = (View) mActionView.getParent();
            // Posting defers the work until after layout, when getHitRect reports the parent's
            // real size instead of an unmeasured one.
            actionParentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect parentRect = new Rect();
                    actionParentView.getHitRect(parentRect);
                    Rect touchableRect = new Rect();
                    // The rect starts at 0,0 and grows by the parent's width and height, so it
                    // covers the parent's area in its own coordinates and sends those touches to
                    // the action icon. For example, a 300 by 80 parent gives the rect 0,0 to
                    // 300,80.
                    touchableRect.right += parentRect.width();
                    touchableRect.bottom += parentRect.height();
                    actionParentView.setTouchDelegate(new TouchDelegate(touchableRect, mActionView));
                }
            });
            mActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View action) {
                    PingHelper pingHelper = mDashboardViewModel.getPingHelper();
                    int pingErrorId = 0;
                    // Maps the entry's package name to a numeric code; a package not listed here
                    // leaves the code at 0.
                    switch (app.getPackageName()) {
                        case "com.lanretro.securewifi":
                            pingErrorId = 79;
                            break;
                        case "com.lanretro.applock":
                            pingErrorId = 76;
                            break;
                        case "com.lanretro.cleansweep":
                            pingErrorId = 77;
                            break;
                        case "com.lanretro.norton.snap":
                            pingErrorId = 78;
                            break;
                    }
                    // Only a nonzero code adds an Error parameter, which carries the same number
                    // as text, so a package not listed is pinged without one.
                    switch (pingErrorId) {
                        case 79:
                            pingHelper.appendParameter("Error", "79");
                            break;
                        case 78:
                            pingHelper.appendParameter("Error", "78");
                            break;
                        case 77:
                            pingHelper.appendParameter("Error", "77");
                            break;
                        case 76:
                            pingHelper.appendParameter("Error", "76");
                            break;
                    }
                    // The PingHelper is fetched from the view model on each click, and the ping is
                    // sent before the app is launched.
                    pingHelper.sendPing(action.getContext());
                    app.launch();
                }
            });
        }
    }

    /**
     * Shows whatever list the results observer last passed in. It starts with an empty list, so
     * getItemCount is 0 until the first result arrives.
     */
    class NortonAppAdapter extends RecyclerView.Adapter<AppViewHolder> {

        private List<NortonAppFactory.AppEntry> mNortonApps = Collections.emptyList();

        void updateAppList(List<NortonAppFactory.AppEntry> nortonApps) {
            // The list is kept by reference, and all rows are rebound because no finer change is
            // reported.
            mNortonApps = nortonApps;
            notifyDataSetChanged();
        }

        /**
         * Searches by package name in order. The first match rebinds every visible row, so
         * duplicates still cause one refresh and an unknown name causes none.
         */
        void updateAppStatus(String pkg) {
            for (NortonAppFactory.AppEntry app : mNortonApps) {
                if (app.getPackageName().equals(pkg)) {
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        @NonNull
        @Override
        public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new AppViewHolder(inflater.inflate(R.layout.mynorton_view_more_norton_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AppViewHolder vh, int position) {
            vh.bind(mNortonApps.get(position));
        }

        @Override
        public int getItemCount() {
            return mNortonApps.size();
        }
    }
}
