/*
 * Builds extra customer feature entries for the dashboard from a license. The constructor loads a
 * table of UI resources keyed by feature id. getCustomerFeatureList returns entries only when the
 * factory was built for active features and the license pid equals PID_AON; it then gives one
 * Complete Concierge and one Risk Assessment state. Each state looks up its resources in the table
 * when built. Each exposes fixed values: security state 2, always active, the offline colour and
 * circle icon, and an action from its own FeatureActionFactory.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.lanretro.mynorton.R;
import com.lanretro.mynorton.internal.models.LicenseDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class to generate {@link FeatureState} from {@link LicenseDto}.
 *
 */
class CustomerFeatureStateFactory {

    /**
     * These feature ids serve both as keys in the UI table and as the ids the states return.
     */
    final static int ID_COMPLETE_CONCIERGE = 101;
    final static int ID_RISK_ASSESSMENT = 102;

    // Pid of the AON license.
    final static String PID_AON = "1013340";

    private final Context mContext;
    private boolean mActiveFeatureOnly;

    private final FeatureActionHelper mFeatureActionHelper;
    /**
     * Filled once in the constructor and read by each FeatureStateImpl when it is constructed.
     */
    private final SparseArray<CustomerFeatureUI> mCustomerFeatureUISparseArray = new SparseArray<>();

    CustomerFeatureStateFactory(Context context, Boolean activeFeatureOnly, FeatureActionHelper featureActionHelper) {
        // Argument order is id, title, active drawable, trademark drawable, description; 0 for the
        // trademark means there is none.
        final List<CustomerFeatureUI> uis = Arrays.asList(
                new CustomerFeatureUI(ID_COMPLETE_CONCIERGE,
                        R.string.mynorton_completeconcierge_title,
                        R.drawable.mynorton_completeconcierge_active,
                        0,
                        R.string.mynorton_completeconcierge_descriptions),
                new CustomerFeatureUI(ID_RISK_ASSESSMENT,
                        R.string.mynorton_riskassessment_title,
                        R.drawable.mynorton_riskassessment_active,
                        R.drawable.mynorton_ic_aon_trademark,
                        R.string.mynorton_riskassessment_descriptions));

        for (CustomerFeatureUI featureStateUI : uis) {
            mCustomerFeatureUISparseArray.put(featureStateUI.mFeatureId, featureStateUI);
        }
        mContext = context.getApplicationContext();
        // The Boolean argument is unboxed here, so it must not be null.
        mActiveFeatureOnly = activeFeatureOnly;
        mFeatureActionHelper = featureActionHelper;
    }

    List<FeatureState> getCustomerFeatureList(LicenseDto licenseDto) {
        // Customer features are only listed when active features only are requested.
        if (!mActiveFeatureOnly) {
            // When the factory is not limited to active features, the list is empty for every
            // license.
            return Collections.emptyList();
        }

        // Read under the key "pid". Any other value, including null, gives an empty list, because
        // equals is called on the constant.
        final String pid = licenseDto.getString("pid");
        if (PID_AON.equals(pid)) {
            return Arrays.asList(new CompleteConciergeFeatureState(ID_COMPLETE_CONCIERGE),
                    new RiskAssessmentFeatureState(ID_RISK_ASSESSMENT));
        }

        return Collections.emptyList();
    }

    static class CustomerFeatureUI {
        final int mFeatureId;
        final int mTitleId;
        final int mDescriptionId;
        final int mActiveDrawableId;
        final int mTrademarkDrawableId;

        /**
         * The parameters come in a different order from the fields: the description id is last.
         */
        private CustomerFeatureUI(int featureId, int titleId, int activeDrawableId,
                                  int trademarkDrawableId, int descId) {
            mFeatureId = featureId;
            mTitleId = titleId;
            mActiveDrawableId = activeDrawableId;
            mTrademarkDrawableId = trademarkDrawableId;
            mDescriptionId = descId;
        }
    }

    private abstract class FeatureStateImpl implements FeatureState {

        private final int mFeatureId;
        private final CustomerFeatureUI mCustomerFeatureUI;
        final FeatureActionFactory mFeatureActionFactory;

        FeatureStateImpl(int featureId) {
            mFeatureId = featureId;
            // Looked up by id with null as the default, so an id missing from the table has no UI
            // resources.
            mCustomerFeatureUI = mCustomerFeatureUISparseArray.get(featureId, null);
            // The factory receives this state and a null second argument; the action depends on
            // the security state passed in later.
            mFeatureActionFactory = new FeatureActionFactory(mContext, null, this, mFeatureActionHelper);
        }

        @Override
        public int getId() {
            return mFeatureId;
        }

        @Override
        public int getSecurityState() {
            // Fixed at 2 for every customer feature; the subclasses pass this value to the action
            // factory.
            return 2;
        }

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public String getTitle() {
            return mContext.getString(mCustomerFeatureUI.mTitleId);
        }

        @Override
        public String getDesc() {
            return mContext.getString(mCustomerFeatureUI.mDescriptionId);
        }

        @Override
        public Drawable getFeatureIcon() {
            return ContextCompat.getDrawable(mContext, mCustomerFeatureUI.mActiveDrawableId);
        }

        @Override
        public Drawable getSignIcon() {
            return null;
        }

        @Override
        public Drawable getTrademarkIcon() {
            final int trademarkDrawableId = mCustomerFeatureUI.mTrademarkDrawableId;
            // 0 means no trademark. For example, Complete Concierge has 0 and gets null, while
            // Risk Assessment gets its trademark drawable.
            return trademarkDrawableId != 0 ?  ContextCompat.getDrawable(mContext, trademarkDrawableId) : null;
        }

        @Override
        public int getDescTextColor() {
            // The description colour and circle icon use the offline resources for both features.
            return ContextCompat.getColor(mContext, R.color.mynorton_colorFeatureOffline);
        }

        @Override
        public Drawable getCircleIcon() {
            return ContextCompat.getDrawable(mContext,
                    R.drawable.mynorton_feature_service_offline_circle);
        }

    }

    class CompleteConciergeFeatureState extends FeatureStateImpl {

        private CompleteConciergeFeatureState(int featureId) {
            super(featureId);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            // Both subclasses compute the action the same way, from the fixed security state 2.
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }
    }

    class RiskAssessmentFeatureState extends FeatureStateImpl {

        private RiskAssessmentFeatureState(int featureId) {
            super(featureId);
        }

        @Override
        public FeatureActionFactory.FeatureAction getFeatureAction() {
            return mFeatureActionFactory.getFeatureAction(getSecurityState());
        }
    }
}
