package com.lanretro.oxygen;

import java.util.Map;

/**
 * Interface for Application to handle changes from Oxygen backend or local modification.
 */
public interface DataChangeObserver {
    public void onNodeChanged(Map<String, Node> nodes);

    /**
     * Called when there is local modification, Application needs to resolve the conflicts.
     *
     * @param localNodes Node object list which are locally changed.
     * @param remoteNodes Node object list which are touched remotely.
     * @return a list of Node objects which may need to update to backend.
     */
    public Map<String, Node> onNodeConflict(Map<String, Node> localNodes, Map<String, Node> remoteNodes);

    /**
     * Takes no arguments, so the observer must read any updated entity data itself.
     */
    public void onEntityChanged();

    public void onEntityRemoved();
}
