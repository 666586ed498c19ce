/*
 * Config subclass whose constructors are package-private, so only this package creates it. It maps
 * property key 2 to the stored name machineId.
 */
package com.lanretro.mynorton.internal.models;

import com.lanretro.mynorton.MyNorton;

import java.util.Arrays;
import java.util.Collection;

public class ConfigDto extends MyNorton.Config {
    ConfigDto() {}
    ConfigDto(MyNorton.Config config) {
        copyFrom(config);
    }
    @Override
    protected Collection<PropertySet.KeyMapping> keyMappings() {
        return Arrays.asList(
                new PropertySet.KeyMapping(2, "machineId")
        );
    }
}
