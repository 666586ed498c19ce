/*
 * Collects facts for an event from three sources into one string map, the class itself being that
 * map. Constructing it with a Context starts all three: a license RPC, a threat RPC whose rooted
 * flag feeds a SystemInfoTask, and ProductInfo read in place. Each source that finishes bumps a
 * shared counter, and when the counter reaches three onCollected runs, which callers override to
 * use the finished map. Sources are merged with putMissingKeys, so a key already present keeps its
 * first value.
 */
package com.lanretro.android.lifecycle;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lanretro.rpc.RpcClient;
import com.lanretro.symlog.SymLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class holds the gathered Facts for an Event recorded.
 * This class is responsible to collect the fact from its sources.
 * <p>
 */

class Facts
    extends HashMap<String, String>
    implements SystemInfoTask.SystemInfoListener {

  private static final java.lang.String LIFECYCLE_RPC_API = "getLifecycleData";
  private Context mContext;
  private static final String TAG = "Facts";
  /**
   * One count each for the license reply, the SystemInfoTask result and the product info; the
   * threat reply counts only through the SystemInfoTask it starts.
   */
  private static final int FACT_SOURCE_COUNT = 3;
  /**
   * Raised only by checkIfDoneAndNotify and starts at 0 for each instance.
   */
  private int mFactSourceCounter;
  static final String SCAN_TAG_ROOTED_DEVICE = "DeviceRooted";

  /**
   * Creates an empty fact map without collecting facts.
   */
  Facts() {
  }

  Facts(Context context) {
    this.mContext = context;
    collectFacts();
  }

  private void collectFacts() {

    RpcClient mPluginProvider = Provider.get().getRpcLicenseClient(mContext);
    mPluginProvider.callApi(new RpcClient.ApiResponse() {
      @Override
      public void onResponse(int status, @Nullable JsonElement data, boolean complete) {
        SymLog.d(TAG, "rpcLicenseClient" + " onResponse: code=" + status +
            " data=" + data + " done=" + complete);
        // Only a successful, complete, non-empty reply adds facts. Any other reply still counts
        // the source as done, so onCollected fires without its facts.
        if (status == 0 && data != null && !data
            .getAsJsonObject().entrySet().isEmpty() && complete) {
          // Gson reads the reply object into a string map; updateMapData then rewrites each value
          // with an "=" prefix, so {"a":"1"} becomes {"a":"=1"} before it is merged.
          Type type = new TypeToken<Map<String, String>>(){}.getType();
          Map<String, String> result = new Gson().fromJson(data, type);
          updateMapData(result);
          // Copied into a Facts because putMissingKeys takes a Facts argument.
          Facts testMap = new Facts();
          SymLog.d(TAG, "facts are: " + result);
          testMap.putAll(result);
          putMissingKeys(testMap);
          checkIfDoneAndNotify();
          mPluginProvider.disconnect();
        } else {
          checkIfDoneAndNotify();
          mPluginProvider.disconnect();
        }
      }
    }, LIFECYCLE_RPC_API);

    final SystemInfoTask systemInfoTask = new SystemInfoTask(mContext, this);

    final RpcClient mRpcClient = Provider.get().getRpcThreatClient(mContext);
    mRpcClient.callApi(new RpcClient.ApiResponse() {
      @Override
      public void onResponse(int status, @Nullable JsonElement data, boolean complete) {
        SymLog.d(TAG, "rpcThreatClient" + " onResponse: code=" + status +
            " data=" + data + " done=" + complete);
        // Stays empty unless the reply's DeviceRooted value parses to 1, in which case "s" is
        // passed to the SystemInfoTask.
        String deviceRootedInfo = "";
        if (status == 0 && data != null &&
            !data.getAsJsonObject().entrySet().isEmpty() && complete) {

          Type type = new TypeToken<Map<String, String>>(){}.getType();
          Map<String, String> maped = new Gson().fromJson(data, type);

          if (maped.get(SCAN_TAG_ROOTED_DEVICE) != null) {
            int rooted = Integer.valueOf(maped.get(SCAN_TAG_ROOTED_DEVICE));
            if (rooted == 1) deviceRootedInfo = "s";
          }
          // The task is started on both branches, so the system info source is counted even when
          // the threat reply fails or is empty.
          systemInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
              deviceRootedInfo);
          mRpcClient.disconnect();
        } else {
          systemInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
              deviceRootedInfo);
          mRpcClient.disconnect();
        }
      }
    }, LIFECYCLE_RPC_API, SCAN_TAG_ROOTED_DEVICE);

    // Product info is read synchronously and merged at once, so it is counted as one source before
    // this call returns.
    Facts productInfoFacts = new Facts();
    ProductInfo productInfo = new ProductInfo(mContext);
    Map<String, String> productInfoMap = productInfo.getProductInfo();
    productInfoFacts.putAll(productInfoMap);
    putMissingKeys(productInfoFacts);
    checkIfDoneAndNotify();
  }

  /**
   * Does nothing here; subclasses such as the anonymous one in EventPopulator override it to
   * consume the map.
   */
  void onCollected() {
  }

  private void checkIfDoneAndNotify() {
    // Fires on exactly the third call; later calls push the counter past three and do not fire
    // again.
    if (++mFactSourceCounter == FACT_SOURCE_COUNT) {
      SymLog.d(TAG, "Facts collection completed " + this.toString());
      onCollected();
    }
  }

  /**
   * Removes each key whose value here equals the non-null value in facts; this {a=1,b=2} with
   * facts {a=1,b=3} leaves {b=2}.
   */
  void removeKeysWithEqualValues(Facts facts) {

    if (facts != null) {
      for (Entry<String, String> entry : facts.entrySet()) {
        String value = get(entry.getKey());
        if (entry.getValue() != null && entry.getValue().equals(value)) {
          remove(entry.getKey());
        }
      }
    }
  }

  /**
   * The opposite filter: with this {a=1,b=2} and facts {a=1,b=3}, b is removed and a stays.
   */
  void removeKeysWithDifferentValues(Facts facts) {

    if (facts != null) {
      for (Entry<String, String> entry : facts.entrySet()) {

        String value = get(entry.getKey());
        if (entry.getValue() != null && !entry.getValue().equals(value)) {
          remove(entry.getKey());
        }
      }
    }
  }

  /**
   * Removing through the key set view drops those keys from this map whatever their values.
   */
  void removeKeysWithAnyValue(Facts facts) {
    if (facts != null) {
      Set<String> keySet = keySet();
      keySet.removeAll(facts.keySet());
    }
  }

  /**
   * Copies each non-null value from facts that differs from the one here, which also adds keys
   * missing here; null values in facts are skipped.
   */
  void putKeysWithDifferentValue(Facts facts) {
    if (facts != null) {
      for (Entry<String, String> entry : facts.entrySet()) {

        String value = get(entry.getKey());
        if (entry.getValue() != null && !entry.getValue().equals(value)) {
          put(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  /**
   * Existing keys are kept, so between sources the first to supply a key wins; a missing key is
   * copied even when its value is null.
   */
  void putMissingKeys(Facts facts) {
    if (facts != null) {
      for (Entry<String, String> entry : facts.entrySet()) {
        if (!containsKey(entry.getKey())) {
          put(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  @Override
  public void onDataReceived(Map<String, String> data) {

    SymLog.d(TAG, "onDataReceived : " + data);

    Facts systemFacts = new Facts();
    systemFacts.putAll(data);

    putMissingKeys(systemFacts);
    checkIfDoneAndNotify();
  }

  /**
   * Writing back to the same keys only replaces values, so the map being iterated keeps its size.
   */
  private void updateMapData(Map<String, String> result) {
    for (Entry<String, String> pair : result.entrySet()) {
      LifeCycleHelper.setFactSuccess(result, pair.getKey(), pair.getValue());
    }
  }
}
