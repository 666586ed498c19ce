package com.lanretro.mynorton.internal.controls;

import android.content.Context;

import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.internal.models.AuthorityStateDto;
import com.lanretro.mynorton.internal.nag.NagClient;

/**
 * Component properties
 */
public class ComponentProperties {

    /**
     * This function constructs a properties updater
     *
     * @return properties updater object
     */
    public MyNorton.PropertiesUpdater updater() {
        // Returns a new, stateless updater on each call.
        return new PropertiesUpdaterImpl();
    }

    /**
     * Implementation of {@link MyNorton.PropertiesUpdater}
     */
    private class PropertiesUpdaterImpl implements MyNorton.PropertiesUpdater {

        @Override
        public void update(Context context, MyNorton.AccountRecord authorityState) {
            // The state is converted to a DTO and the update is only scheduled, so this returns
            // before the work runs.
            AuthorityStateDto authorityStateDto = new AuthorityStateDto(authorityState);
            NagClient.scheduleUpdateAuthorityState(context, authorityStateDto);
        }

        /**
         * Like update, this only schedules the clear and returns.
         */
        @Override
        public void clear(Context context) {
            //Clear MyNorton properties from the client
            NagClient.scheduleClearData(context);
        }
    }
}
