/*
 * Immutable download result holding a file path and a node ID, either of which may be null. The
 * class is not final, so it can be subclassed, as IVaultSDK.download allows.
 */
package com.torvovan.idvault.data;

import org.jetbrains.annotations.Nullable;

public class VaultDownloadResponse {
    @Nullable
    private final String filePath;
    @Nullable
    private final String nodeID;

    public VaultDownloadResponse(@Nullable String filePath, @Nullable String nodeID) {
        this.filePath = filePath;
        this.nodeID = nodeID;
    }

    @Nullable
    public final String getFilePath() {
        return this.filePath;
    }

    @Nullable
    public final String getNodeID() {
        return this.nodeID;
    }
}
