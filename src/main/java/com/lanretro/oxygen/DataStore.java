/*
 * Declares the local persistence contract the sync code works against. It covers per-entity
 * revisions, per-table cookies, the stored user and machine records, and node maps keyed by entity
 * id and path. Nodes received from the server and local edits are written through separate
 * methods. markLocalChangesSubmitted records local changes as submitted. Closeable lets callers
 * release the store, and isClosed() reports whether that has happened.
 */
package com.lanretro.oxygen;

import android.content.Context;

import com.lanretro.oxygen.rest.accounts.messages.Accounts;

import java.io.Closeable;
import java.util.Collection;
import java.util.Map;

public interface DataStore extends Closeable {
    Context getContext();
    void init();
    String getRevision(long id);

    void clearCookieByEntity(String entity);
    void clearCookie();
    void saveCookie(String tableName, String cookie);
    String loadCookie(String tableName);

    Accounts.User getUser();

    Accounts.Machine getMachine();

    void removeUser();

    void removeMachine();
    void saveRevision(long id, String rev);
    boolean saveUser(Accounts.User user);
    boolean saveMachine(Accounts.Machine mach);
    Map<String, Node> getLocalChanges(long id);
    boolean writeChanges(long id, Collection<Node> nodes);

    boolean writeLocalChanges(long id, Collection<Node> nodes);
    Map<String, Node> getAllLocalNodes(long id);
    Node getNode(long id, String path);
    Collection<String> getNodePaths(long id);

    void markLocalChangesSubmitted(long id, Map<String, Long> nodes);
    boolean isClosed();
}
