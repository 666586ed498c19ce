package com.lanretro.oxygen;

import android.os.SystemClock;

import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.util.Collection;

/**
 * Uploads a batch of nodes to the data store on the wrapper's work thread
 * and reports the result to a listener.
 *
 * A single instance is supposed to be kicked off once by calling the upload() method.
 */
public class PendingUploadTask {
    private static final String TAG = "PendingUploadTask";
    private volatile long mTimeout = 0;
    private TaskResultListener mListener;
    private DataStoreWrapper mWrapper;

    public interface TaskResultListener {
        void onSuccess();

        /**
         * Task failed for some reason.
         *
         * @param errorCode a negative internal error code or the server response status
         */
        void onFailure(int errorCode);
    }

    /**
     * Constructor, shouldn't be called directly in user code
     */
    PendingUploadTask(DataStoreWrapper wrapper, TaskResultListener listener) {
        mWrapper = wrapper;
        mListener = listener;
    }

    /**
     * A nonzero mTimeout marks the task as used. The deadline is computed on elapsedRealtime, so
     * wall-clock changes do not shift it. A null or empty batch reports success without posting
     * anything.
     */
    public void upload(final Collection<Node> nodes, final long timeout) {
        synchronized (this) {
            if (mTimeout != 0) {
                throw new IllegalStateException("upload() can only be called once.");
            }
            mTimeout = SystemClock.elapsedRealtime() + timeout;

            if (nodes == null || nodes.isEmpty()) {
                // empty batch, just return
                mListener.onSuccess();
                return;
            }
        }

        // If the work thread rejects the job, the task fails at once with -6.
        if (!mWrapper.postInWorkThread(new Runnable() {
            @Override
            public void run() {
                // Holding the wrapper lock serialises this upload with other work that locks the
                // wrapper.
                synchronized (mWrapper) {
                    postData(nodes);
                }
            }
        })) {
            SymLog.v(TAG, "Failed to post In WorkThread");
            mListener.onFailure(-6);
        }
    }

    /**
     * Error codes used here: -6 for a closed store or no client, -4 for timed out, -5 for an I/O
     * error. Any other failure passes through the server status.
     */
    private void postData(final Collection<Node> nodes) {
        if (mWrapper.getDataStore().isClosed()) {
            SymLog.d(TAG, "Db closed");
            mListener.onFailure(-6);
            return;
        }
        DataStoreV2Client client = mWrapper.getDataStoreV2Client();
        if (client == null) {
            SymLog.v(TAG, "No DSClient");
            mListener.onFailure(-6);
            return;
        }

        DataStoreV2.NodeList nodeList;
        synchronized (this) {
            // The deadline is checked on the work thread, so time spent queued counts against the
            // timeout.
            if (mTimeout < SystemClock.elapsedRealtime()) {
                SymLog.v(TAG, "Timed out");
                mListener.onFailure(-4);
                return;
            }
            nodeList = Node.toNodeList(nodes);
        }
        DataStoreWrapper.DSResponse response;
        try {
            response = client.putEntity(nodeList, null);
        } catch (IOException e) {
            SymLog.e(TAG, "Failed to upload changes: " + e.getMessage(), e);
            mListener.onFailure(-5);
            return;
        }
        // Local nodes are saved with the returned ETag only after the server accepts the batch.
        if (response.success) {
            SymLog.d(TAG, "Succeed to upload nodes. Update local DB.");
            String etag = (String) response.headers.get("ETag");
            mWrapper.saveServerNodes(etag, nodes);
            mListener.onSuccess();
        } else {
            mListener.onFailure(response.status);
        }
    }
}
