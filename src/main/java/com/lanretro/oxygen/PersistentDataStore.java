package com.lanretro.oxygen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2;
import com.lanretro.oxygen.rest.accounts.messages.Accounts;
import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stores one user entity, one machine entity, their revisions, their node trees and per-host
 * cookies in a SQLite database. The user, machine and revisions are cached in fields. Once the
 * database is closed, public methods return a neutral value (false, null, "" or an empty
 * collection).
 */
public class PersistentDataStore implements DataStore {
    private static final String TAG = "PersistentDataStore";
    /**
     * These are the values of NodePath.state. getLocalChanges filters on the literal 0, so
     * NODE_STATE_SYNCED must stay 0.
     */
    private static final int NODE_STATE_SYNCED = 0;
    private static final int NODE_STATE_CHANGED = 1;
    private static final int NODE_STATE_NEW = 2;
    private static final int NODE_STATE_DELETED = 3;

    private Context mCtx = null;

    private DBOpenHelper mDbHelper = null;
    private SQLiteDatabase mDb = null;
    private Accounts.User mUser = null;
    private String mUserRevision;
    private Accounts.Machine mMach = null;
    private String mMachRevision;
    private Map<String, Node> mMachNodes = new HashMap<>();
    private Map<String, Node> mUserNodes = new HashMap<>();

    public PersistentDataStore(Context ctx) {
        mCtx = ctx.getApplicationContext();
        mDbHelper = new DBOpenHelper(mCtx);
    }

    @Override
    public Context getContext() {
        return mCtx;
    }

    @Override
    public synchronized void init() {
        // Only the first call, or a call after close(), opens the database and fills the cache.
        // getWritableDatabase runs onCreate, onUpgrade and onOpen as needed. The user is loaded
        // before the machine, and both before their nodes.
        if (mDb == null || !mDb.isOpen()) {
            mDb = mDbHelper.getWritableDatabase();
            loadUser();
            loadMachine();
            initNodes("machine", mMachNodes);
            initNodes("user", mUserNodes);
        }
    }

    /**
     * Loads user information from database.
     *
     * @throws IllegalStateException There is multiple users stored in database.
     */
    private void loadUser() {
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("SELECT entity FROM Entity WHERE type='user'", null);
            // Zero rows leaves mUser as it was and returns. More than one row, or a blob that
            // fails to parse, throws IllegalStateException out of init().
            if (cursor.getCount() >= 2) {
                throw new IllegalStateException("There should be only one user.");
            } else if (cursor.getCount() < 1) {
                SymLog.i(TAG, "No user information in DB.");
                return;
            }

            cursor.moveToFirst();
            try {
                mUser = Accounts.User.parseFrom(
                        cursor.getBlob(cursor.getColumnIndexOrThrow("entity")));
            } catch (InvalidProtocolBufferException e) {
                SymLog.e(TAG, "Failed to get user. " + e.getMessage());
                throw new IllegalStateException("There should be only one user.");
            }
            cursor.close();

            // With no Info row the revision field keeps its previous value, which is null on the
            // first load.
            cursor = mDb.rawQuery("SELECT * FROM Info WHERE id=" + mUser.getId(), null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                mUserRevision = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Loads machine information from database.
     *
     * @throws IllegalStateException There is multiple machines stored in database.
     */
    private void loadMachine() {
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("SELECT entity FROM Entity WHERE type='machine'", null);
            if (cursor.getCount() >= 2) {
                throw new IllegalStateException("There should be only one machine.");
            } else if (cursor.getCount() < 1) {
                SymLog.i(TAG, "No machine information in DB.");
                return;
            }

            cursor.moveToFirst();
            try {
                mMach = Accounts.Machine.parseFrom(
                        cursor.getBlob(cursor.getColumnIndexOrThrow("entity")));
            } catch (InvalidProtocolBufferException e) {
                SymLog.e(TAG, "Failed to get machine. " + e.getMessage());
                throw new IllegalStateException("There should be only one user.");
            }
            cursor.close();

            cursor = mDb.rawQuery("SELECT * FROM Info WHERE id=" + mMach.getId(), null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                mMachRevision = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Loads nodes from database.
     *
     * @param type  User or Machine
     * @param nodes Collection which save loaded nodes
     */
    private void initNodes(String type, Map<String, Node> nodes) {
        // Nodes are chosen by the type of their owning Entity row, so each lands in the map of the
        // entity that owns it.
        Cursor cursor = mDb.rawQuery("SELECT NodePath.entity as entity,NodePath.pathid as pathid, " +
                "NodePath.state as state, NodePath.created as created, NodePath.modified as modified," +
                "NodePath.path as path FROM NodePath, Entity WHERE Entity.type='"
                + type + "' AND Entity.id=NodePath.entity;", null);
        getAllNodes(cursor, nodes);
        cursor.close();
    }

    /**
     * Reads every row of the cursor into a Node keyed by path; a later row with the same path
     * replaces an earlier one. Stored states map as follows: NEW gives new and dirty, CHANGED
     * gives dirty, DELETED gives dirty and deleted, SYNCED gives neither.
     */
    private void getAllNodes(Cursor cursor, Map<String, Node> nodes) {
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String nodeId = cursor.getString(cursor.getColumnIndexOrThrow("pathid"));
            String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
            int state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
            long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("modified"));

            Node node = new Node(path);
            addNodeValues(nodeId, path, node);
            node.setModified(modifyTime);
            node.setNew(state == NODE_STATE_NEW);
            node.setDirty(state != NODE_STATE_SYNCED);
            if (state == NODE_STATE_DELETED) {
                node.delete();
            }
            nodes.put(path, node);
            cursor.moveToNext();
        }
    }

    /**
     * Reads node values from database.
     *
     * @param nodeId ID for each path
     * @param path   Node path
     * @param node   Node which contains all the values
     */
    private void addNodeValues(String nodeId, String path, Node node) {
        Cursor cursor = mDb.rawQuery("SELECT * FROM NodeValue WHERE pathid=" + nodeId, null);
        cursor.moveToFirst();
        // Invalid node values are collected here and removed once the cursor is closed.
        List<String[]> badDataList = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            String dataType = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            String[] invalidValue = new String[]{nodeId, name, dataType};
            try {
                DataStoreV2.Value.DataTypeID type = DataStoreV2.Value.DataTypeID.valueOf(dataType);
                switch (type) {
                    case TID_NIL:
                        SymLog.d(TAG, "TID_NIL is not a valid node.");
                        badDataList.add(invalidValue);
                        break;
                    case TID_BINARY:
                        node.setBinary(name, cursor.getBlob(cursor.getColumnIndexOrThrow("data")));
                        break;
                    case TID_BOOL:
                        node.setBoolean(name, cursor.getInt(cursor.getColumnIndexOrThrow("data")) != 0);
                        break;
                    case TID_STRING:
                        node.setString(name, cursor.getString(cursor.getColumnIndexOrThrow("data")));
                        break;
                    case TID_UINT32:
                        node.setInteger(name, cursor.getInt(cursor.getColumnIndexOrThrow("data")));
                        break;
                    case TID_UINT64:
                        node.setLong(name, cursor.getLong(cursor.getColumnIndexOrThrow("data")));
                        break;
                    case TID_TIMESTAMP:
                        node.setTimestamp(name, cursor.getLong(cursor.getColumnIndexOrThrow("data")));
                        break;
                    default:
                        SymLog.e(TAG, "Property type is not supported");
                        badDataList.add(invalidValue);
                        break;
                }
            } catch (Exception e) {
                // An unknown type name makes valueOf throw. The row is queued for removal and the
                // loop stops, so later values of this node are not read.
                SymLog.e(TAG, "Property type is not supported - " + e.getMessage());
                badDataList.add(invalidValue);
                break;
            }
            cursor.moveToNext();
        }

        // Each bad row is matched by pathid, name and type, so every row with that combination is
        // deleted.
        cursor.close();

        for (String[] badData : badDataList) {
            mDb.delete("NodeValue", "pathid=? AND name=? AND type=?", badData);
            SymLog.w(TAG, String.format("Removed invalid node value: %s, %s", path, badData[1]));
        }
    }

    @Override
    public synchronized void close() {
        // Closing the helper closes mDb. Clearing the field keeps isClosed() true until init()
        // runs again.
        if (mDb != null  && mDb.isOpen()) {
            mDbHelper.close();
            mDb = null;
        }
    }

    @Override
    public synchronized boolean isClosed() {
        return mDb == null || !mDb.isOpen();
    }

    @Override
    public boolean saveMachine(Accounts.Machine mach) {
        synchronized (this) {
            if (isClosed()) {
                return false;
            }
            // The cache is updated before the write, so it holds mach even when saveEntity returns
            // false.
            mMach = mach;
            return saveEntity(mach.getId(), "machine", mach.toByteArray());
        }
    }

    @Override
    public boolean saveUser(Accounts.User user) {
        synchronized (this) {
            if (isClosed()) {
                return false;
            }

            // The password is not persisted.
            mUser = Accounts.User.newBuilder(user).clearPassword().build();

            // Both the stored copy and the cached copy lack the password. The id is taken from the
            // original object, which the builder copy keeps.
            return saveEntity(user.getId(), "user", mUser.toByteArray());
        }
    }

    private boolean saveEntity(long id, String type, byte[] data) {
        // Any row of the same type with a different id would mean a second user or machine, so
        // this throws instead of writing. Entity.type is also UNIQUE in the schema.
        Cursor cursor = mDb.rawQuery("SELECT * FROM Entity WHERE type='" + type + "' AND id != " + id, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            throw new IllegalStateException(String.format("There should be only one %s at the same time.", type));
        }
        cursor.close();

        boolean successful = false;
        mDb.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("type", type);
            values.put("entity", data);

            boolean updateSuccessful = false;
            // Updates the row with this id if it exists, otherwise inserts it. The transaction is
            // always committed; only the return value reports whether the row was written.
            cursor = mDb.rawQuery("SELECT * FROM Entity WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.close();
                int rows;
                rows = mDb.update("Entity", values, "id=" + id, null);
                updateSuccessful = rows >= 1;
            } else {
                cursor.close();
                long rowId = mDb.insert("Entity", null, values);
                updateSuccessful = rowId != -1;
            }
            successful = updateSuccessful;
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
        return successful;
    }

    @Override
    public Accounts.User getUser() {
        synchronized (this) {
            if (isClosed()) {
                return null;
            }

            if (mUser == null) {
                loadUser();
            }
            return mUser;
        }
    }

    @Override
    public synchronized void removeUser() {
        if (isClosed()) {
            return;
        }

        // Deletes every Entity row, including the machine. With foreign keys on, this cascades to
        // Info, NodePath and NodeValue. removeMachine then clears the machine cache; its own
        // DELETE finds nothing left.
        mDb.execSQL("DELETE FROM Entity");
        mUser = null;
        mUserRevision = "";
        mUserNodes.clear();
        removeMachine();
    }

    @Override
    public Accounts.Machine getMachine() {
        // Returns only the cached machine and never reloads it, unlike getUser.
        return isClosed() ? null : mMach;
    }

    @Override
    public synchronized void removeMachine() {
        if (isClosed()) {
            return;
        }

        mDb.execSQL("DELETE FROM Entity WHERE type='machine'");
        mMach = null;
        mMachRevision = "";
        mMachNodes.clear();
    }

    /**
     * Checks only the cached user and machine, not the database.
     */
    private boolean isEntityExist(long id) {
        if (mUser != null && id == mUser.getId()) {
            return true;
        }

        return mMach != null && id == mMach.getId();
    }

    @Override
    public synchronized String getRevision(long id) {
        if (isClosed()) {
            return "";
        }

        // May return null when the entity is cached but no Info row was loaded or saved for it.
        if (mUser != null && id == mUser.getId()) {
            return mUserRevision;
        } else if (mMach != null && id == mMach.getId()) {
            return mMachRevision;
        }
        return "";
    }

    private void setRevision(long id, String revision) {
        if (mUser != null && id == mUser.getId()) {
            mUserRevision = revision;
        } else if (mMach != null && id == mMach.getId()) {
            mMachRevision = revision;
        }
    }

    @Override
    public synchronized void saveRevision(long id, String revision) {
        if (isClosed()) {
            return;
        }

        // The new revision is set in memory first because updateInfo reads it back through
        // getRevision. For an unknown id nothing is set and updateInfo returns false.
        String oldRevision = getRevision(id);
        setRevision(id, revision);
        if (!updateInfo(id)) {
            // Restore old revision to keep consistency with database.
            setRevision(id, oldRevision);
        }
    }

    private boolean updateInfo(long id) {
        if (!isEntityExist(id)) {
            SymLog.e(TAG, "No such entity - " + id);
            return false;
        }

        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("etag", getRevision(id));

        // Only a failed insert returns false. The update path returns true whatever row count it
        // reports.
        Cursor cursor = mDb.rawQuery("SELECT * FROM Info WHERE id=" + id, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            SymLog.d(TAG, String.format(Locale.US, "%d records. Entity %d revision updated - %s",
                    mDb.update("Info", values, "id=" + id, null),
                    id, getRevision(id)));
        } else {
            cursor.close();
            if (mDb.insert("Info", null, values) == -1) {
                SymLog.e(TAG, String.format(Locale.US, "Failed to save entity(%d),revision: %s.", id, getRevision(id)));
                return false;
            }
        }

        return true;
    }

    /**
     * Removes the node and everything below it. For "a/b" this matches "a/b" and "a/b/c" but not
     * "a/bc". Their NodeValue rows go with them through the cascade.
     */
    private void deleteNodeAndSubordinates(String path) {
        String prefix = path + "/";
        mDb.delete("NodePath", "path=? OR substr(path, 1, length(?))=?",
                new String[]{path, prefix, prefix});
    }

    /**
     * Writes the received or local nodes/changes into database.
     *
     * @param id        Entity ID (e.g. Machine or User)
     * @param nodes     The nodes/changes waiting to be persisted
     * @param isLocal   Whether the received data is local changes or not
     * @return The number of processed nodes/changes.
     */
    private int writeNodes(long id, Collection<Node> nodes, boolean isLocal) {
        int nodeCount = 0;
        ContentValues values = new ContentValues();

        // Each node replaces its stored NodePath row and values. The old row is deleted and a
        // fresh one inserted, which receives a new pathid.
        for (Node node : nodes) {
            if (node.isDeleted()) {
                nodeCount++;
                deleteNodeAndSubordinates(node.getPath());
                // Deleted local nodes are kept with their state until they are submitted.
                if (!isLocal) {
                    continue;
                }
            } else {
                mDb.delete("NodePath", "path=?", new String[]{node.getPath()});
            }

            values.clear();

            values.put("entity", id);
            values.put("path", node.getPath());
            values.put("created", 0);    // For now just set it to 0.
            values.put("modified", node.getModified());
            SymLog.d(TAG, values.toString());

            // Local writes record NEW, DELETED or CHANGED, with NEW taking precedence over
            // DELETED. Server writes are stored as SYNCED.
            if (isLocal) {
                if (node.isNew()) {
                    values.put("state", NODE_STATE_NEW);
                } else {
                    values.put("state", node.isDeleted() ? NODE_STATE_DELETED : NODE_STATE_CHANGED);
                }
            } else {
                values.put("state", NODE_STATE_SYNCED);
            }

            // A failed insert skips the node's values and does not count the node.
            long nodeId = mDb.insert("NodePath", null, values);
            if (nodeId == -1) {
                SymLog.e(TAG, "Failed to add a path - " + node.getPath());
                continue;
            }
            nodeCount++;

            for (Map.Entry<String, Node.DSValue> entry : node.valueSet()) {
                values.clear();

                values.put("pathid", nodeId);
                values.put("name", entry.getKey());
                values.put("type", entry.getValue().type.name());

                switch (entry.getValue().type) {
                    case TID_BINARY:
                        values.put("data", entry.getValue().getBinary().toByteArray());
                        break;
                    case TID_BOOL:
                        values.put("data", entry.getValue().getBool());
                        break;
                    case TID_STRING:
                        values.put("data", entry.getValue().getString());
                        break;
                    case TID_UINT32:
                        values.put("data", entry.getValue().getUint32());
                        break;
                    case TID_UINT64:
                        values.put("data", entry.getValue().getUint64());
                        break;
                    case TID_TIMESTAMP:
                        values.put("data", entry.getValue().getTimestamp());
                        break;
                    // This continue moves on to the next value. The unsupported value is left out
                    // while the node row stays.
                    default:
                        SymLog.e(TAG, "Value type not supported. NOT save it.");
                        continue;
                }

                if (mDb.insert("NodeValue", null, values) == -1) {
                    SymLog.e(TAG, "Failed to add value - " + entry.getKey());
                }
            }
        }

        return nodeCount;
    }

    @Override
    public boolean writeChanges(long id, Collection<Node> nodes) {
        synchronized (this) {
            if (isClosed()) {
                return false;
            }

            if (!isEntityExist(id)) {
                SymLog.e(TAG, "No such entity - " + id);
                return false;
            }

            try {
                mDb.beginTransaction();
                // All nodes are written in one transaction. Any exception rolls every node back
                // and returns false.
                int nodeCount = writeNodes(id, nodes, false);
                mDb.setTransactionSuccessful();
                SymLog.d(TAG, String.format(Locale.US, "%d nodes are updated (total: %d).", nodeCount, nodes.size()));
            } catch (Exception e) {
                SymLog.e(TAG, "Failed to save server changes!" + e.getMessage());
                return false;
            } finally {
                mDb.endTransaction();
            }
        }
        return true;
    }

    /**
     * Persists the local changes in database.
     *
     * @param id        Machine or User ID(entity's ID)
     * @param nodes     The collection of node changes.
     * @return True if the local changes are persisted successfully; False otherwise.
     */
    @Override
    public synchronized boolean writeLocalChanges(long id, Collection<Node> nodes) {
        if (isClosed()) {
            return false;
        }

        if (!isEntityExist(id)) {
            SymLog.e(TAG, "No such entity - " + id);
            return false;
        }

        try {
            mDb.beginTransaction();
            writeNodes(id, nodes, true);
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            SymLog.e(TAG, "Failed to save local changes!" + e.getMessage());
            return false;
        } finally {
            mDb.endTransaction();
        }
        return true;
    }

    @Override
    public synchronized Map<String, Node> getLocalChanges(long id) {
        Map<String, Node> nodes = new HashMap<>();
        if (isClosed()) {
            return nodes;
        }

        // Returns new, changed and deleted nodes, that is, every row not in state
        // NODE_STATE_SYNCED.
        Cursor cursor = mDb.rawQuery("SELECT * FROM NodePath WHERE entity=" + id + " AND state != 0", null);
        getAllNodes(cursor, nodes);
        cursor.close();

        return nodes;
    }

    @Override
    public synchronized Node getNode(long id, String path) {
        if (isClosed()) {
            return null;
        }

        Map<String, Node> nodeMap = new HashMap<>();
        // NodePath.path is UNIQUE, so at most one node matches.
        Cursor cursor = mDb.query("NodePath", null, "entity=" + id + " AND path=?",
                new String[]{path}, null, null, null);
        getAllNodes(cursor, nodeMap);
        cursor.close();

        Collection<Node> nodes = nodeMap.values();
        if (nodes.size() == 0) {
            SymLog.d(TAG, "No node for path - " + path);
            return null;
        }
        return nodes.iterator().next();
    }

    @Override
    public synchronized Collection<String> getNodePaths(long id) {
        Collection<String> paths = new ArrayList<>();
        if (isClosed()) {
            return paths;
        }

        Cursor cursor = mDb.rawQuery("SELECT path FROM NodePath WHERE entity=" + id, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            paths.add(cursor.getString(cursor.getColumnIndexOrThrow("path")));
            cursor.moveToNext();
        }
        cursor.close();

        return paths;
    }

    @Override
    public synchronized void markLocalChangesSubmitted(long id, Map<String, Long> submitted) {
        if (isClosed()) {
            return;
        }

        mDb.beginTransaction();
        try {
            // For each path, a new or changed row becomes synced with the submitted time. Failing
            // that, a deleted row is removed. Otherwise the row is left as it is, for example when
            // it is already synced.
            for (Map.Entry<String, Long> entry : submitted.entrySet()) {
                long modified = entry.getValue();
                String path = entry.getKey();
                ContentValues values = new ContentValues();
                values.put("state", NODE_STATE_SYNCED);
                values.put("modified", modified);

                // Mark new or changed nodes as synced with the submitted modification time.
                int rows = mDb.update("NodePath", values, String.format(Locale.US,
                        "(state=%d or state=%d) and path=?",
                        NODE_STATE_CHANGED, NODE_STATE_NEW), new String[]{path});
                if (rows > 0) {
                    SymLog.d(TAG, String.format(Locale.US, "[%d records] %s marked as submitted.", rows, path));
                    continue;
                }
                // Clear deleted node if it has submitted.
                rows = mDb.delete("NodePath", String.format(Locale.US,
                        "state=%d and path=?", NODE_STATE_DELETED), new String[]{path});
                if (rows > 0) {
                    SymLog.d(TAG, String.format(Locale.US, "[%d] %s deleted.", rows, path));
                    continue;
                }
                SymLog.d(TAG, String.format(Locale.US, "Keep %s state since it's changed after sync.", path));
            }

            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            // An exception ends the transaction without success, so no path in this call is
            // marked, and the caller is not told.
            SymLog.e(TAG, "Failed to make local changes submitted." + e.getMessage());
        } finally {
            mDb.endTransaction();
        }
    }

    @Override
    public synchronized Map<String, Node> getAllLocalNodes(long id) {
        HashMap<String, Node> res = new HashMap<>();
        if (isClosed()) {
            return res;
        }

        Cursor cursor = mDb.rawQuery("SELECT * FROM NodePath WHERE entity=" + id, null);
        getAllNodes(cursor, res);
        cursor.close();
        return res;
    }


    @Override
    public synchronized void saveCookie(String host, String cookie) {
        if (isClosed()) {
            return;
        }
        if (TextUtils.isEmpty(host)) {
            return;
        }

        // When no row existed for the host, this falls through and stores the empty cookie value.
        if (TextUtils.isEmpty(cookie)) {
            // Empty cookie means to clear cookie in database.
            int rows = mDb.delete("CookieStore", "host=?", new String[]{host});
            if (rows > 0) {
                SymLog.d(TAG, "Cookie cleared");
                return;
            }
        }

        ContentValues values = new ContentValues();
        values.put("host", host);
        values.put("cookie", cookie);
        // host is UNIQUE, so REPLACE overwrites any existing row for that host.
        // insertWithOnConflict returns -1 on error.
        if (mDb.insertWithOnConflict("CookieStore", null, values, SQLiteDatabase.CONFLICT_REPLACE) >= 0) {
            SymLog.d(TAG, "Cookie saved - " + host);
        } else {
            SymLog.e(TAG, "Error saving cookie");
        }
    }

    @Override
    public synchronized String loadCookie(String host) {
        if (isClosed()) {
            return null;
        }

        Cursor cursor = mDb.query("CookieStore", null, "host=?", new String[]{host}, null, null, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return null;
        }

        cursor.moveToFirst();
        String cookie = cursor.getString(cursor.getColumnIndexOrThrow("cookie"));
        cursor.close();
        SymLog.v(TAG, "Load cookie - " + host);
        return cookie;
    }

    @Override
    public synchronized void clearCookieByEntity(String host) {
        if (isClosed()) {
            return;
        }

        int row = mDb.delete("CookieStore", "host=?", new String[]{host});
        if (row > 0) {
            SymLog.d(TAG, "All cookie cleared.");
        }

    }

    @Override
    public synchronized void clearCookie() {
        if (isClosed()) {
            return;
        }
        int row = mDb.delete("CookieStore", null, null);
        if (row > 0) {
            SymLog.d(TAG, "All cookie cleared.");
        }
    }

    /**
     * In this schema Entity.type is UNIQUE, so there is at most one row per type. Info, NodePath
     * and NodeValue rows depend on their parent through ON DELETE CASCADE.
     */
    static class DBOpenHelper extends SQLiteOpenHelper {
        // Database change needs bump the version number,
        // and add upgrading for the changes.
        private final static int DATABASE_VERSION = 6;
        private final static String DATABASE_NAME = "o2datastore.db";

        // SQL statement to create CookieStore table.
        private final String CREATE_COOKIESTORE_TABLE =
                "CREATE TABLE IF NOT EXISTS CookieStore (host TEXT UNIQUE, cookie TEXT);";

        // SQL statement to create Entity table.
        private final String CREATE_ENTITY_TABLE =
                "CREATE TABLE Entity (id INTEGER PRIMARY KEY, type TEXT UNIQUE, entity BLOB);";

        // SQL statement to create Info table.
        private final String CREATE_INFO_TABLE =
                "CREATE TABLE Info (id REFERENCES Entity(id) ON DELETE CASCADE,etag TEXT);";

        // SQL statement to create NodePath table.
        private final String CREATE_NODEPATH_TABLE = "CREATE TABLE NodePath (pathid INTEGER PRIMARY KEY, " +
                "entity REFERENCES Entity(id) ON DELETE CASCADE,path TEXT UNIQUE, created INTEGER, " +
                "modified INTEGER, state INTEGER);";

        // SQL statement to create NodeValue table.
        private final String CREATE_NODEVALUE_TABLE = "CREATE TABLE NodeValue (pathid REFERENCES " +
                "NodePath(pathid) ON DELETE CASCADE,name TEXT, type TEXT, data);";

        DBOpenHelper(Context ctx) {
            super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_ENTITY_TABLE);
            db.execSQL(CREATE_INFO_TABLE);
            db.execSQL(CREATE_NODEPATH_TABLE);
            db.execSQL(CREATE_NODEVALUE_TABLE);
            db.execSQL(CREATE_COOKIESTORE_TABLE);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            if (!db.isReadOnly()) {
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldver, int newver) {
            // Only the case group matching oldver runs; there is no fall-through between groups
            // and newver is not checked. Every path ends by creating CookieStore if it is missing.
            // Upgrading from 4 or 5 drops all stored cookies.
            switch (oldver) {
                case 1:
                    db.execSQL("DROP TABLE IF EXISTS Info;");
                    db.execSQL("DROP TABLE IF EXISTS NodeValue;");
                    db.execSQL("DROP TABLE IF EXISTS NodePath;");
                    db.execSQL(CREATE_INFO_TABLE);
                    db.execSQL(CREATE_NODEPATH_TABLE);
                    db.execSQL(CREATE_NODEVALUE_TABLE);
                    break;
                case 2:
                case 3:
                    db.execSQL("DROP TABLE IF EXISTS Info;");
                    db.execSQL("DROP TABLE IF EXISTS Spoc;");
                    db.execSQL(CREATE_INFO_TABLE);
                    break;
                case 4:
                case 5:
                    db.execSQL("DROP TABLE IF EXISTS CookieStore");
                    break;
            }
            db.execSQL(CREATE_COOKIESTORE_TABLE);
        }
    }
}
