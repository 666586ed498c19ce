// Stand-in for the Singular SDK (com.singular.sdk, served only from the vendor repository): only the
// members the analytics collector calls. Nothing leaves the device: events are kept in Singular
// (readable in tests) while tracking is on.
package com.singular.sdk;

public interface SDIDAccessorHandler {
    void didSetSdid(String sdid);

    void sdidReceived(String sdid);
}
