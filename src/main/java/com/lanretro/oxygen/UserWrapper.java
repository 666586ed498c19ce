/*
 * Holds a signed-in user for the data store sync code and offers static calls to the accounts REST
 * service. An instance gives DataStoreWrapper the user's id, or 0 without a user, saves the user
 * through the DataStore and keeps a copy without the password; removeSelf removes the user and
 * shuts down. Each static method formats a path, sends one RestClient request, compares the status
 * with its success codes and parses the body into an Accounts protobuf inside AccResponse.
 * parseDeletedNodes and the to-revision overrides plug into the inherited sync flow, finding local
 * children the server dropped and keeping pending revisions in preferences.
 */
package com.lanretro.oxygen;

import com.lanretro.oxygen.rest.accounts.messages.Accounts;
import com.lanretro.oxygen.util.O2SyncErrorPreference;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UserWrapper extends DataStoreWrapper {
    /**
     * Log tag returned by TAG() and used directly by the static extendSessionAccess, which cannot
     * call the instance method.
     */
    private static String TAG = "UserWrapper";

    /**
     * Copy of the constructor's user with the password field cleared; stays null when the wrapper
     * is built without a user.
     */
    private Accounts.User mUser;

    /**
     * Path templates for the REST calls: %s slots take text and %d slots a long, so URL_MACHINE
     * with 42 becomes /machines/42, while URL_KEY and URL_USER_MACHINES have no slots at all.
     */
    private static String URL_USER_KEY = "/users/%s/key";
    private static String URL_USER_MACHINE = "/users/%d?machine=true";
    private static String URL_EXTEND_ACCESS = "/users/%d/session/access";
    private static String URL_USER_ID = "/users/%s";
    private static String URL_KEY = "/users/key";
    private static String URL_MACHINES = "/users/%d/machines";
    private static String URL_MACHINE = "/machines/%d";
    private static String URL_MACHINE_KEY = "/machines/%d/key";
    private static String URL_USER_MACHINES = "/users/machines";

    /**
     * Result of one REST call: success tells whether the status matched the method's expected
     * codes, status keeps the raw HTTP code, and data holds the parsed body or null when the call
     * failed or returns no body, except extendSessionAccess, which fills data on failure too.
     */
    public static class AccResponse<T> {
        public AccResponse(boolean success, int status) {
            this(success, status, null);
        }

        public AccResponse(boolean success, int status, T data) {
            this.success = success;
            this.data = data;
            this.status = status;
        }

        public boolean success;
        public T data;
        public int status;
    }

    /**
     * Empty type argument for calls whose success carries no body, so their AccResponse data stays
     * null.
     */
    public static class NoneResponse {
    }

    public UserWrapper(Accounts.User user, DataStore dataStore, String entity, String[] nodes) {
        // A null user passes id 0 to the base class and leaves mUser unset.
        super(user == null ? 0 : user.getId(), entity, dataStore, nodes);
        if (user != null) {
            // The data store gets the user exactly as passed in, before the password is cleared
            // from the copy kept in mUser.
            dataStore.saveUser(user);
            mUser = Accounts.User.newBuilder(user).clearPassword().build();
        }
    }

    public Accounts.User getUser() {
        return mUser;
    }

    @Override
    public synchronized void removeSelf() {
        mDataStore.removeUser();
        shutdown();
    }

    @Override
    protected boolean isEntityRemoved() {
        return false;
    }

    @Override
    protected String TAG() {
        return TAG;
    }

    /**
     * Create a machine object on server.
     * @param rest - an Rest Client object
     * @param machine - data for this machine
     * @throws IOException
     */
    public static AccResponse<Accounts.Machine> createMachine
            (RestClient rest, Accounts.Machine machine)
            throws IOException {
        // Success needs exactly 201 Created; any other status, 200 included, gives a failed result
        // with no data.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.POST, URL_USER_MACHINES, machine.toByteArray());
        if (restResponse.statusCode != 201) {
            return new AccResponse<Accounts.Machine>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.Machine>(true, restResponse.statusCode,
                Accounts.Machine.parseFrom(restResponse.responseMessage));
    }

    /**
     * Update an User.
     * @param rest - an Rest Client object
     * @param user - data to update
     * @throws IOException
     */
    public static AccResponse<NoneResponse> updateUser
        (RestClient rest, Accounts.User user) throws IOException {
        // The numeric id is turned into text for the %s slot of URL_USER_ID, and only 200 counts
        // as success.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.PUT, String.format(Locale.US, URL_USER_ID,
                String.valueOf(user.getId())), user.toByteArray());
        if (restResponse.statusCode != 200) {
            return new AccResponse<NoneResponse>(false, restResponse.statusCode);
        }
        return new AccResponse<NoneResponse>(true, restResponse.statusCode);
    }

    /**
     * Read user encrypt key.
     * @param rest - an Rest Client object
     * @throws IOException
     */
    public static AccResponse<Accounts.EncryptionKey> getUserEncryptKey
        (RestClient rest) throws IOException {
        // With no arguments String.format returns URL_KEY unchanged, since that template has no
        // slots.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET, String.format(Locale.US, URL_KEY),
                null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.EncryptionKey>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.EncryptionKey>(true, restResponse.statusCode,
                Accounts.EncryptionKey.parseFrom(restResponse.responseMessage));
    }

    /**
     * Read user by user id.
     * @param rest
     * @param userId
     * @throws IOException
     */
    public static AccResponse<Accounts.User> getUser(RestClient rest, String userId)
        throws IOException {
        // userId is inserted as given, so "7" requests /users/7; a 200 reply is parsed as a User.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET, String.format(Locale.US, URL_USER_ID,
                    userId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.User>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.User>(true, restResponse.statusCode,
                Accounts.User.parseFrom(restResponse.responseMessage));
    }

    /**
     * Read user encrypt key by user id.
     * @param rest - an Rest Client object
     * @param userId - id for this user to get encrypt key
     * @throws IOException
     */
    @Deprecated
    public static AccResponse<Accounts.EncryptionKey> getUserKey(RestClient rest, String userId)
        throws IOException {
        // Same flow as getUserEncryptKey, but the key is addressed by user id through
        // URL_USER_KEY.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET, String.format(Locale.US, URL_USER_KEY,
                userId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.EncryptionKey>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.EncryptionKey>(true, restResponse.statusCode,
                Accounts.EncryptionKey.parseFrom(restResponse.responseMessage));
    }

    /**
     * Read a list of machines.
     * @param rest - an Rest Client object
     * @param userId - id of the user to which the machine list belongs.
     * @throws IOException
     */
    public static AccResponse<Accounts.MachineList> getMachineList(RestClient rest, long userId)
        throws IOException {
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET, String.format(Locale.US, URL_MACHINES,
                userId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.MachineList>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.MachineList>(true, restResponse.statusCode,
                Accounts.MachineList.parseFrom(restResponse.responseMessage));
    }

    /**
     * Read the user's machines through the user resource.
     * @param rest - an Rest Client object
     * @param userId - id of the user to which the machine list belongs.
     * @throws IOException
     */
    public static AccResponse<Accounts.MachineListV2> getMachineListV2(RestClient rest, long userId)
        throws IOException {
        // Asks for the user resource with machine=true and takes the machine list out of the
        // returned User message rather than parsing a list message directly.
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET,
                String.format(Locale.US, URL_USER_MACHINE, userId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.MachineListV2>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.MachineListV2>(true, restResponse.statusCode,
                Accounts.User.parseFrom(restResponse.responseMessage).getMachines());
    }

    /**
     * Read machine by machine id.
     * @param rest - an Rest Client object
     * @param machineId - id for this machine to get data for.
     * @return machine
     * @throws IOException
     */
    public static AccResponse<Accounts.Machine> getMachine(RestClient rest, long machineId)
        throws IOException {
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET,
                String.format(Locale.US, URL_MACHINE, machineId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.Machine>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.Machine>(true, restResponse.statusCode,
                Accounts.Machine.parseFrom(restResponse.responseMessage));
    }

    /**
     * Update machine object on server.
     * @param rest - an Rest Client object
     * @param machine - data for this machine
     * @throws IOException
     */
    public static AccResponse<NoneResponse> updateMachine
        (RestClient rest, Accounts.Machine machine) throws IOException {
        // The path comes from the machine's own id, so the message must carry the id of the
        // machine to update.
        RestClientResponse restResponse = rest.request(RestClient.HttpMethod.PUT,
                String.format(Locale.US, URL_MACHINE, machine.getId()),
                machine.toByteArray());
        if (restResponse.statusCode != 200) {
            return new AccResponse<NoneResponse>(false, restResponse.statusCode);
        }
        return new AccResponse<NoneResponse>(true, restResponse.statusCode);
    }

    /**
     * Read the data store key of a machine.
     * @param rest - an Rest Client object
     * @param machineId - id for this machine to get the key for.
     * @return encryption key
     * @throws IOException
     */
    public static AccResponse<Accounts.EncryptionKey> getMachineDSKey(RestClient rest,
            long machineId) throws IOException {
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.GET,
                String.format(Locale.US, URL_MACHINE_KEY, machineId), null);
        if (restResponse.statusCode != 200) {
            return new AccResponse<Accounts.EncryptionKey>(false, restResponse.statusCode);
        }
        return new AccResponse<Accounts.EncryptionKey>(true, restResponse.statusCode,
                Accounts.EncryptionKey.parseFrom(restResponse.responseMessage));
    }

    /**
     * Delete machine.
     * @param rest - an Rest Client object
     * @param machineId - id for this machine to delete.
     * @throws IOException
     */
    public static AccResponse<NoneResponse> deleteMachine(RestClient rest, long machineId)
        throws IOException {
        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.DELETE,
                String.format(Locale.US, URL_MACHINE, machineId), null);
        // Both 200 and 204 No Content count as a successful delete.
        if (restResponse.statusCode != 200 && restResponse.statusCode != 204) {
            return new AccResponse<NoneResponse>(false, restResponse.statusCode);
        }
        return new AccResponse<NoneResponse>(true, restResponse.statusCode);
    }

    /**
     * Extend session access.
     * @param rest - an Rest Client object
     * @param ttlMs - Access time to live in millisecond.
     * @return response with the server's session access data.
     */
    public static AccResponse<Accounts.ExtendedSessionAccess> extendSessionAccess
            (RestClient rest, long userId, long ttlMs) throws IOException {
        // The same ttlMs is used for both the data store read and write lifetimes.
        Accounts.ExtendedSessionAccess request = Accounts.ExtendedSessionAccess.newBuilder()
                .setTtlDataStoreRead(ttlMs).setTtlDataStoreWrite(ttlMs).build();

        RestClientResponse restResponse =
            rest.request(RestClient.HttpMethod.POST,
                String.format(Locale.US, URL_EXTEND_ACCESS, userId), request.toByteArray());
        // The body is parsed whatever the status, and the parsed message goes into both the
        // success and failure results.
        Accounts.ExtendedSessionAccess response =
            Accounts.ExtendedSessionAccess.parseFrom(restResponse.responseMessage);

        SymLog.v(TAG, String.format(
                "extendSessionAccess(%d) status %d message: %s",
                userId, restResponse.statusCode, response.toString()));

        // 200 and 204 count as success here.
        if (restResponse.statusCode == 200 || restResponse.statusCode == 204) {
            return new AccResponse<Accounts.ExtendedSessionAccess>(true, restResponse.statusCode,
                    response);
        }
        return new AccResponse<Accounts.ExtendedSessionAccess>(false, restResponse.statusCode, response);
    }

    // Override for delete detection
    @Override
    void parseDeletedNodes(Node updateNode, Map<String, Node> changeNodeList) {
        // Finds stored children of updateNode that the server no longer lists and adds deleted
        // nodes for them to changeNodeList, keyed by path. Example: updateNode /a lists child x,
        // local paths are /a/x, /a/y and /a/y/z; the root becomes /a/, x stays, y is missing so a
        // deleted Node /a/y is added, and /a/y/z is skipped because its relative path y/z holds a
        // slash.
        Node localNode = this.mDataStore.getNode(mEntity, updateNode.getPath());
        Collection<String> localNodePaths = this.mDataStore.getNodePaths(mEntity);
        String localNodeRootPath = null;
        // Without a stored node at this path, a root is still set when any stored path lies
        // beneath it, so children of a missing parent are checked too; otherwise the root stays
        // null and nothing is deleted.
        if (localNode == null) {
            String localChildNodePath = getChildNodePath(localNodePaths,
                                                         updateNode.getPath() + "/");
            if (localChildNodePath != null) {
                localNodeRootPath = updateNode.getPath() + "/";
            }
        } else {
            localNodeRootPath = localNode.getPath() + "/";
        }
        SymLog.d(TAG(), "root node:" +localNodeRootPath);
        if (localNodeRootPath != null && !localNodePaths.isEmpty()) {
            // Child names from the server, put in a set so the loop below can test each local path
            // quickly.
            Set<String> remoteNodeList = new HashSet<String>();
            for (String childNodeName : updateNode.getChildNodes()) {
                remoteNodeList.add(childNodeName);
            }
            for (String localNodePath : localNodePaths) {
                if (localNodePath.startsWith(localNodeRootPath)) {
                    String localNodeRelativePath = localNodePath.substring(
                            localNodeRootPath.length());
                    // Only direct children are compared: a relative path that still contains '/'
                    // lies a level deeper.
                    if (localNodeRelativePath.indexOf('/') == -1
                            && !remoteNodeList.contains(localNodeRelativePath)) {
                        // A new Node is built from the server-side path and marked deleted,
                        // instead of changing the stored local node.
                        Node localNodeToDelete = new Node(updateNode.getPath()
                                + "/" + localNodeRelativePath);
                        SymLog.v(TAG(), "Server node - " + updateNode.toString());
                        SymLog.v(TAG(), "Local node - " + localNodeToDelete.toString());
                        localNodeToDelete.delete();
                        changeNodeList.put(localNodeToDelete.getPath(), localNodeToDelete);
                        SymLog.v(TAG(), "Found deleted node - " + localNodeToDelete.getPath());
                    }
                }
            }
        }
    }

    /**
     * Returns the first stored path that starts with parentNodePath, or null if none does; the
     * caller only tests for null, so which match comes back does not matter.
     */
    private String getChildNodePath(Collection<String> nodeList, String parentNodePath) {
        SymLog.d(TAG(), "parentNodePath:" + parentNodePath);
        for (String nodePath : nodeList) {
            SymLog.d(TAG(), "getChildNodePath nodePath" + nodePath);
            if (nodePath.startsWith(parentNodePath)) {
                return nodePath;
            }
        }
        return null;
    }

    @Override
    void setToRevisionList(List<String> toRevisionList) {
        // The pending revision list is stored in preferences for the user entity through mCtx and
        // read back by getToRevisionList.
        O2SyncErrorPreference.setToRevisionListForUserEntity(mCtx, toRevisionList);
    }

    @Override
    List<String> getToRevisionList() {
        return O2SyncErrorPreference.getToRevisionListForUserEntity(mCtx);
    }
}
