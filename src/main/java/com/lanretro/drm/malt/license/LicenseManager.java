/*
 * Keeps one app-wide license record: it loads the record from license.dat at startup, ages it on a
 * daily timer and updates it from server protocols for activation, subscription sync and renewal
 * status. Each public protocol entry point first takes a turn in a FIFO queue of thread ids under
 * this object's monitor. It then stores one Protocol in mProtocol, runs it outside the lock,
 * passes the Response to a matching handler and releases the turn. Handlers that accept a response
 * rebuild or merge the record, then call updateLocalLicense, which deducts elapsed time, adjusts
 * attributes, notifies observers, rearms the silent sync and rewrites the file. initialize must
 * succeed first; the protocol, query and reset methods throw RuntimeException otherwise.
 */
package com.lanretro.drm.malt.license;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lanretro.android.machineidentifier.MachineIdentifier;
import com.lanretro.crypto.t8.CRC32;
import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.protocol.ActivateByAccountProtocol;
import com.lanretro.drm.malt.protocol.ActivateByConnectTokenProtocol;
import com.lanretro.drm.malt.protocol.ActivateProtocol;
import com.lanretro.drm.malt.protocol.Protocol;
import com.lanretro.drm.malt.protocol.RenewalStatusProtocol;
import com.lanretro.drm.malt.protocol.Response;
import com.lanretro.drm.malt.protocol.SubscriptionSyncProtocol;
import com.lanretro.spoc.SPOC;
import com.lanretro.symlog.SymLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LicenseManager {
	
	/**
	 * Floor, in seconds, for computed initial delays; getInitialDelay never returns less, and the
	 * override in scheduleSilentSync uses it directly.
	 */
	private static final long MIN_INITIAL_DELAY = 5;

	private static final long SECONDS_IN_A_DAY = 86400;
	
	/**
	 * Period, in seconds, between timer-driven calls of updateLocalLicense, equal to one day.
	 */
	private static final long UPDATE_LOCAL_LICENSE_FREQUENCY = SECONDS_IN_A_DAY;
	
	/**
	 * Channel numbers registerSpocCallback passes with the product-serial entity id and with the
	 * transaction entity id respectively.
	 */
	private static final int SPOC_PRODUCT_ENTITLEMENT_UPDATE_CHANNEL = 12;
	private static final int SPOC_ENTITLEMENT_UPDATE_CHANNEL = 6;
	
	private static final String TAG = "LicenseManager";
		
	/**
	 * Built eagerly at class load, which also takes the first mLastElapsedTime baseline.
	 */
	private final static LicenseManager licenseManager = new LicenseManager();
	
	/**
	 * Live license record; read, reset and successful activation replace it wholesale, so a
	 * reference taken earlier may stop being the live record.
	 */
	private LicenseInfo mLicenseInfo = new LicenseInfo();
	
	/**
	 * Caller-supplied product constants, set by initialize and copied into the record by
	 * setCommonLicenseInfoProperties and onOkSasResponseOnSync.
	 */
	private LicenseWrapInfo mLicenseWrapInfo = new LicenseWrapInfo();
	/**
	 * Non-null only after initialize; isInitialized tests this field alone.
	 */
	private Context mApplicationContext;
	
	/**
	 * Guarded by its own monitor, not this object's, so adding or removing observers does not wait
	 * for a running protocol.
	 */
	private final ArrayList<LicenseObserver> mObservers = new ArrayList<LicenseObserver>();
	
	/**
	 * Stored in the app's private files directory; readLicense and writeLicense both resolve it
	 * there.
	 */
	private static final String LICENSE_FILE_NAME = "license.dat";

	private static final String MALT_SHARED_PREFERENCE_NAME = "Malt";
	
	// only one protocol is allowed to communicate with server at anytime
	private Protocol mProtocol;
	
	/**
	 * Holds LAST_SYNC_RUN_TIME in epoch seconds; sync writes it and scheduleSilentSync reads it.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * Thread ids waiting to run a protocol, oldest first; the head owns mProtocol and must be
	 * removed through finishCurrentProtocol on every path after waitForCurrentProtocol returns
	 * true.
	 */
	private List<Long> mPendingProtocolQueue = new LinkedList<Long>();
	/**
	 * A single worker thread runs the daily update, the silent sync, the observer dispatch and the
	 * network-retry task one after another, so a sync blocked in the protocol queue delays the
	 * others.
	 */
	private final ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
	/**
	 * Kept so the next schedule call cancels the previous repeating task instead of adding a
	 * second one.
	 */
	private ScheduledFuture<?> mUpdateLocalLicenseScheduledFuture;
	private ScheduledFuture<?> mSilentSyncScheduledFuture;
	/**
	 * Set only after a sync returns code 4 while a network is reported; the receiver unregisters
	 * itself on the first connected broadcast.
	 */
	private NetworkConnectivityChangeReceiver mNetworkConnectivityChangeReceiver = null;
	
	/**
	 * Non-null once registration with SPOC has succeeded; registerSpocCallback does nothing while
	 * it is set, so reRegisterSpocCallback clears it first.
	 */
	private SPOC.Callback mSpocCallback = null;
	
	// when set, check lastWriteTime at the first local license update, then set to false
	private boolean mCheckLastWriteTime = true;
	/**
	 * Uptime baseline in milliseconds for the next deduction; reset at the end of each
	 * updateLocalLicense and whenever a server response rebuilds the record.
	 */
	private long mLastElapsedTime = SystemClock.elapsedRealtime();
	
	/**
	 * Registers the T8 defaults once per process, before any method of this class can run.
	 */
	private LicenseManager() {
		T8.setDefaultParser("com.lanretro.crypto.t8.T8_StandardParser");
		T8.setDefaultScrambler("com.lanretro.crypto.t8.T8_StandardScrambler");
		T8.ChkAlgorithm.CRC32.setClass(CRC32.class.getName());
	}
	
	public static LicenseManager getInstance() { return licenseManager; }

	/**
	 * Stores the application context rather than the passed one, so the singleton does not hold a
	 * short-lived context. The order matters: the context and wrap info must be set before
	 * setCommonLicenseInfoProperties reads them, and that step runs before readLicense so that
	 * vendor, product and SKU fields are filled even when no file exists.
	 */
	public synchronized boolean initialize(Context context, LicenseWrapInfo licenseWrapInfo) {
		
		if(context == null || licenseWrapInfo == null) {
			throw new IllegalArgumentException();
		}
		
		SymLog.d(TAG, "context=" + context.toString());
		SymLog.d(TAG, "appContext=" + context.getApplicationContext().toString());
		
		// A second call returns false before any state changes, even if it passes different wrap
		// info.
		if(isInitialized()) {
			return false;
		}
		
		mApplicationContext = context.getApplicationContext();			
		SymLog.d(TAG, "applicationContext=" + mApplicationContext.toString());		
		SymLog.d(TAG, "Build.FINGERPRINT=" + Build.FINGERPRINT);	
		
		mLicenseWrapInfo = licenseWrapInfo;
		mLicenseWrapInfo.debugLog();
		
		mSharedPreferences = mApplicationContext.getSharedPreferences(MALT_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		setCommonLicenseInfoProperties();
		
		readLicense();
		
		return true;
	}
	
	/**
	 * Builds the returned LicenseInfo from the live record under the lock, so it is never taken
	 * mid-update.
	 */
	public synchronized LicenseInfo getLicenseInfo() {
		
		return new LicenseInfo(mLicenseInfo);
	}
	
	/**
	 * Returns the stored object itself; changes made to it show up in later record rebuilds.
	 */
	public synchronized LicenseWrapInfo getLicenseWrapInfo() {
		return mLicenseWrapInfo;
	}
	
	/**
	 * Returns false for an observer that is already registered; the test uses LicenseObserver's
	 * equals.
	 */
	public boolean addObserver(LicenseObserver observer) {
		
		if(null == observer) {
			throw new IllegalArgumentException();
		}

		synchronized (mObservers) {
			boolean ret = false;
			if(!mObservers.contains(observer)) {
				ret = mObservers.add(observer);
			}
			SymLog.d(TAG, "observers:" + mObservers.size());
			return ret;
		}
	}
	
	/**
	 * Returns false if the observer was not registered.
	 */
	public boolean removeObserver(LicenseObserver observer) {
		
		if(null == observer) {
			throw new IllegalArgumentException();
		}

		synchronized(mObservers) {
			boolean ret = mObservers.remove(observer);
			SymLog.d(TAG, "observers:" + mObservers.size());
	
			return ret;
		}
	}
		
	/**
	 * The machine id serves as the endpoint id and as the device argument of activation protocols.
	 */
	private String getMid() {
		MachineIdentifier machineIdentifier = MachineIdentifier.getInstance();
		return machineIdentifier.getMID();
	}
	
	/**
	 * True from the moment a protocol is stored until finishCurrentProtocol clears it; threads
	 * still waiting in the queue do not count.
	 */
	public synchronized boolean isAnyProtocolRunning() {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}

		return null != mProtocol;
	}
	
	/**
	 * Reports only the three activation protocol types; activateByPSN runs a
	 * SubscriptionSyncProtocol, so isSyncRunning reports it instead.
	 */
	public synchronized boolean isActivateRunning() {
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}

		if(null == mProtocol) {
			SymLog.e(TAG, "isActivatePending: protocol is null");
			return false;
		}

		if(mProtocol instanceof ActivateProtocol) {
			SymLog.d(TAG, "isActivatePending: ActivateProtocol is running");
			return true;
		} else if(mProtocol instanceof ActivateByAccountProtocol) {
			SymLog.d(TAG, "isActivatePending: ActivateByAccountProtocol is running");
			return true;
		} else if(mProtocol instanceof ActivateByConnectTokenProtocol) {
			SymLog.d(TAG, "isActivatePending: ActivateByConnectTokenProtocol is running");
			return true;
		}

		return false;
	}

	public boolean isSyncRunning() {
		synchronized (this) {
			if(!isInitialized()) {
				throw new RuntimeException("not initialized");
			}

			if(null == mProtocol) {
				SymLog.e(TAG, "isSyncRunning: protocol is null");
				return false;
			}

			if(mProtocol instanceof SubscriptionSyncProtocol) {
				SymLog.e(TAG, "isSyncRunning: SubscriptionSyncProtocol is running");
				return true;
			}

			return false;
		}
	}

	/**
	 * The key format is checked in activate(String, ActivateType) before the call queues, so an
	 * invalid key throws instead of returning a Response.
	 */
	public Response activate(String activationKey) {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
		
		return activate(activationKey, ActivateType.Key);
	}
	
	/**
	 * An empty ticket throws IllegalArgumentException before any queueing.
	 */
	public Response activateByAccount(String serviceTicket) {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
		
		return activate(serviceTicket, ActivateType.ServiceTicket);
	}
	
	/**
	 * An empty token throws IllegalArgumentException before any queueing.
	 */
	public Response activateByConnectToken(String connectToken) {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
		
		return activate(connectToken, ActivateType.ConnectToken);
	}

	/**
	 * Queues behind any running protocol, then runs a SubscriptionSyncProtocol for the stored
	 * endpoint id and product serial. Returns code 2 if the wait was interrupted and code 6 if the
	 * license is not activated; otherwise returns the server's Response after
	 * handleSubscriptionSyncResponse has applied it.
	 */
	public Response sync() {

		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}

		synchronized (this) {

			if(false == waitForCurrentProtocol()) {
				Response response = new Response();
				response.setReturnCode(2);

				return response;
			}

			Response response = null;

			if(false == isSyncConditionValid()) {
				// Releases this thread's queue slot before returning; without it every later
				// protocol would wait forever.
				finishCurrentProtocol();

				response = new Response();
				response.setReturnCode(6);

				return response;
			}

			mProtocol = new SubscriptionSyncProtocol(mApplicationContext, mLicenseInfo.getEndPointId(),mLicenseInfo.getProductSerial());
		}

		SymLog.d(TAG, "running sync protocol");
		// Runs outside the lock, so status queries and cancelCurrentFlow can get in during the
		// server call.
		Response response = mProtocol.execute();

		// With code 4 and a network reported up, the last run time stays as it is and a
		// connectivity receiver is armed to reschedule the silent sync once a connection is made;
		// any other result records the current time, in epoch seconds, as the last sync run.
		if (4 == response.getReturnCode() && LicenseUtil.isNetworkAvailable(mApplicationContext)) {

			registerNetworkConnectivityChangeReceiver();
		} else {

			SharedPreferences.Editor editor = mSharedPreferences.edit();
			editor.putLong(SharedPreferenceKeys.LAST_SYNC_RUN_TIME, System.currentTimeMillis() / 1000);
			editor.apply();
		}

		// The handler checks activation again because the record can change while the protocol
		// runs outside the lock.
		handleSubscriptionSyncResponse(response);
		finishCurrentProtocol();

		return response;		
	}
	
	/**
	 * Runs a SubscriptionSyncProtocol keyed by the machine id and a caller-supplied product
	 * serial, but applies the result as an activation: success rebuilds the record from scratch,
	 * and LAST_SYNC_RUN_TIME is left untouched.
	 */
	public Response activateByPSN(String psn) {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
		
		synchronized (this) {
			
			if(false == waitForCurrentProtocol()) {
				Response response = new Response();
				response.setReturnCode(2);
				
				return response;
			}
			
			mProtocol = new SubscriptionSyncProtocol(mApplicationContext, getMid(), psn);
		}
		
		SymLog.d(TAG, "running sync protocol");
		Response response = mProtocol.execute();
		
		handleActivateResponse(response);
		finishCurrentProtocol();
		
		return response;		
	}

	/**
	 * Uses the same queue discipline as sync, but requires the license to be activated and not
	 * killed; the handler also treats server status 768 as success besides 0.
	 */
	public Response renewalStatus() {

		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}

		synchronized (this) {

			if(false == waitForCurrentProtocol()) {
				Response response = new Response();
				response.setReturnCode(2);

				return response;
			}

			Response response = null;

			if(false == isRenewalStatusConditionValid()) {
				finishCurrentProtocol();

				response = new Response();
				response.setReturnCode(6);

				return response;
			}

			mProtocol = new RenewalStatusProtocol(mApplicationContext, mLicenseInfo.getEndPointId());
		}

		SymLog.d(TAG, "running renewal Status protocol");
		Response response = mProtocol.execute();

		handleRenewalStatusResponse(response);
		finishCurrentProtocol();

		return response;
	}

	/**
	 * Only asks the running protocol to cancel; the owning thread still receives a Response and
	 * releases the queue slot itself.
	 */
	public synchronized void cancelCurrentFlow() {

		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}

		if(null == mProtocol) {
			SymLog.w(TAG, "cancel called when no protocol is active");
			return;
		}

		mProtocol.cancel();
	}
	
	/**
	 * Logging only; each queue entry is cast to ScheduledFuture, which holds for tasks that a
	 * ScheduledThreadPoolExecutor queues.
	 */
	public synchronized void debugPrintSchedules() {
		
		if (!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
			
		SymLog.d(TAG, "scheduledThreadPoolExecutor " +
				" active=" + mScheduledThreadPoolExecutor.getActiveCount() + 
				" queue=" + mScheduledThreadPoolExecutor.getQueue().size() + 
				" completed=" + mScheduledThreadPoolExecutor.getCompletedTaskCount() +
				" task=" + mScheduledThreadPoolExecutor.getTaskCount());
		
		if (null != mUpdateLocalLicenseScheduledFuture) {
			SymLog.v(TAG, "updateLocalLicenseScheduledFuture:" + 
		                  mUpdateLocalLicenseScheduledFuture.getDelay(TimeUnit.SECONDS));
		}
		
		if (null != mSilentSyncScheduledFuture) {
			SymLog.v(TAG, "silentSyncScheduledFuture:" +
			              mSilentSyncScheduledFuture.getDelay(TimeUnit.SECONDS));
		}

		for(Runnable runnable : mScheduledThreadPoolExecutor.getQueue()) {

			if(null != runnable) {
				SymLog.d(TAG, runnable.toString() + 
						":" + ((ScheduledFuture<?>)runnable).getDelay(TimeUnit.SECONDS));
			} else {
				SymLog.d(TAG, "runnable is null");
			}
		}
	}
	
	/**
	 * Discards the stored record and keeps only the common properties. It then ages and saves the
	 * new record and restarts the daily timer one full day from now.
	 */
	public synchronized void resetLocalLicense() {
		
		if(!isInitialized()) {
			throw new RuntimeException("not initialized");
		}
			
		SymLog.d(TAG, "resetLocalLicense");
		mLicenseInfo = new LicenseInfo();
		setCommonLicenseInfoProperties();
		
		updateLocalLicense();
		scheduleUpdateLocalLicense(SECONDS_IN_A_DAY);
	}
	
	/**
	 * Not synchronized; it reads one reference that initialize sets once and nothing clears.
	 */
	public boolean isInitialized() { return mApplicationContext != null; }
	
	//
	// private helpers
	//
	
	private static final class SharedPreferenceKeys {
		/**
		 * Preference key whose value is the last sync run time in epoch seconds.
		 */
		public static final String LAST_SYNC_RUN_TIME = "LastSyncRunTime";
	}

	/**
	 * Selects both the input check and the protocol class inside activate(String, ActivateType).
	 */
	enum ActivateType {
		Key,
		ServiceTicket,
		ConnectToken
	}
	
	/**
	 * Callers invoke this inside synchronized(this), so taking the turn and storing mProtocol
	 * happen under one hold of the lock; wait() releases it so that the head thread can finish.
	 * Example: with queue [7, 12], thread 12 waits until thread 7's finishCurrentProtocol removes
	 * 7. On interrupt, the id is removed and false is returned, and the caller then returns code 2
	 * without calling finishCurrentProtocol.
	 */
	private synchronized boolean waitForCurrentProtocol() {
		// other threads must wait
		
		long uid = Thread.currentThread().getId();
		mPendingProtocolQueue.add(uid);
		boolean ret = true;
		
		// wait until this thread is at the head of the queue
		while (!(uid == mPendingProtocolQueue.get(0))) {
			try {
				wait();
			} catch(InterruptedException e) {
				ret = false;
				
				SymLog.e(TAG, "waitForCurrentProtocol: " + e.getMessage());
				// uid is boxed to Long here, so the element is removed by value, not by index.
				mPendingProtocolQueue.remove(uid);
				
				break;
			}
		}
		
		return ret;
	}
	
	/**
	 * Removes the head id, which the caller must own, clears mProtocol and wakes every waiter;
	 * only the new head proceeds, and the rest check again and wait.
	 */
	private synchronized void finishCurrentProtocol() {
		
		mPendingProtocolQueue.remove(0);
		mProtocol = null;
		
		notifyAll();
	}
	
	/**
	 * Copies vendor, product and SKU fields from the wrap info. Fingerprint and endpoint id are
	 * set only when an Android id hash is available; with a null hash, those fields keep whatever
	 * the record already held.
	 */
	private void setCommonLicenseInfoProperties() {
		mLicenseInfo.setVendorId(mLicenseWrapInfo.getVendorId());
		mLicenseInfo.setProductId(mLicenseWrapInfo.getProductId());
		mLicenseInfo.setSkuX(mLicenseWrapInfo.getSkuX());
		mLicenseInfo.setSkuMedia(mLicenseWrapInfo.getSkuMedia());

		String fp = LicenseUtil.getAndroidIdHash(mApplicationContext);
		if (null != fp) {
			mLicenseInfo.setFingerprint(fp);
			mLicenseInfo.setEndPointId(getMid());
		} else {
			SymLog.d(TAG, "setCommonLicenseInfoProperties: Android fingerprint is null");
		}
	}
	
	/**
	 * With no readable license file, nothing is aged and the daily timer is not started; both
	 * begin only after a successful activation or resetLocalLicense. A loaded record gets the
	 * current fingerprint but keeps its stored endpoint id.
	 */
	private synchronized void readLicense() {
						
		// read content of license.dat
		LicenseInfo licenseInfo = readLicense(new File(mApplicationContext.getFilesDir(), LICENSE_FILE_NAME));
		
		if(null == licenseInfo) {
			return;
		}

		mLicenseInfo = licenseInfo;

		String fp = LicenseUtil.getAndroidIdHash(mApplicationContext);
		if (null != fp) {
			mLicenseInfo.setFingerprint(fp);
		}

		updateLocalLicense();
		scheduleUpdateLocalLicense(UPDATE_LOCAL_LICENSE_FREQUENCY);
	}
	
	/**
	 * Reads the whole file with one call into a buffer sized by the file length, and decodes it
	 * with the platform charset. JSON parsing comes first; if it yields null, the UTF-8 bytes pass
	 * through Migrator and its output is parsed. Returns null when the file is missing or
	 * unreadable, or when neither parse succeeds.
	 */
	private synchronized LicenseInfo readLicense(File file) {
		
		SymLog.v(TAG, "readLicense: file=" + file.getAbsolutePath());
		
		FileInputStream fis = null;
		String fileContent = null;
		
		try {
			fis = new FileInputStream(file);
			byte[] data = new byte[(int)file.length()];
			fis.read(data);
			fileContent = new String(data);
		} catch (FileNotFoundException e) {
			SymLog.e(TAG, "FileNotFound in readLicense: " + e.toString());
		} catch (IOException e) {
			SymLog.e(TAG, "Exception readLicense: " + e.toString());
		} finally {
			
			if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
					SymLog.e(TAG, "readLicense: " + e.getMessage());
				}				
			}
		}
		
		if (null == fileContent) {
			SymLog.d(TAG, "null file content returned from readLicense");
			return null;
		}				
		
		SymLog.v(TAG, "storedLicenseInfo=" + fileContent);
		
		LicenseInfo licenseInfo = LicenseInfo.fromJson(fileContent);
		
		if(null == licenseInfo) {
			SymLog.i(TAG, "null when converting json to license info, possibly a migration case");
			
			// possibly, a legacy or corrupted file was provided
			
			Migrator fpMgr = new Migrator();
			
			try {
			    // If UTF-8 encoding fails, fileContent keeps its old value, so the second parse
			    // sees the original text.
			    fileContent = fpMgr.unobfuscate(fileContent.getBytes("UTF-8"));
			} catch(UnsupportedEncodingException error) {
				SymLog.e(TAG, "error in migrating: " + error.getMessage());
			}
			
			SymLog.d(TAG, "migration fingerprint manager returned " + fileContent);
			licenseInfo = LicenseInfo.fromJson(fileContent);
		}
		
		if(null == licenseInfo) {
			SymLog.w(TAG, "null license data from both plaintext and migration, returning null");
			return null;
		}

		// Drops a null entry from the attribute set before any code checks or changes it.
		licenseInfo.getAttributes().remove(null);
		
		// A stored sync response is merged into the record and then cleared, so it is applied once
		// and the next save does not write it back.
		if (null != licenseInfo.getSyncResponse()) {
			licenseInfo.mergeResponse(licenseInfo.getSyncResponse());
			licenseInfo.setSyncResponse(null);
		}
		
		SymLog.v(TAG, "readLicense: success file=" + file.getAbsolutePath());
		licenseInfo.debugLog("readLicense");
		
		return licenseInfo;
	}
	
	/**
	 * Overwrites license.dat with the JSON form of the live record, encoded with the platform
	 * charset. Returns false if opening or writing fails; a failure on close is only logged.
	 */
	private boolean writeLicense() {

		boolean ret = true;
		
		synchronized (this) {
						
			String licenseInfoStr = LicenseInfo.toJson(mLicenseInfo);
			SymLog.v(TAG, "licenseInfo=" + licenseInfoStr);
			
			FileOutputStream primarylicenseInfoFOS = null;
			
			// primary write
			try {

				File destination;

				destination = new File(mApplicationContext.getFilesDir(), LICENSE_FILE_NAME);
				primarylicenseInfoFOS = new FileOutputStream(destination);
				
				primarylicenseInfoFOS.write(licenseInfoStr.getBytes());
				
				SymLog.v(TAG, "wrote primary license successfully: " + destination.getAbsolutePath());
				
			} catch(IOException e) {
				SymLog.e(TAG, "Exception writeLicense primary: " + e.getMessage());
				ret = false;
			} finally {
				if (null != primarylicenseInfoFOS) {
					try {primarylicenseInfoFOS.close();}
					catch(IOException e) {SymLog.e(TAG, "writeLicense: " + e.getMessage());}
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Renewal needs a license that is activated and not killed; sync, below, needs only
	 * activation.
	 */
	private synchronized boolean isRenewalStatusConditionValid() {
		return (mLicenseInfo.isActivated() && !mLicenseInfo.isKilled());
	}
	
	private synchronized boolean isSyncConditionValid() {
		return (mLicenseInfo.isActivated());
	}
	
	/**
	 * Core aging step, run at load, by the daily timer, on reset and after each accepted server
	 * response. It deducts elapsed seconds from the remaining-time counters, then takes one of
	 * three branches: running post-activation grace; activated, which covers expired, killed,
	 * entering grace, or active with validity grace; or not activated. Afterwards it resets the
	 * uptime baseline, stamps lastWriteTime, queues observer notification, retries SPOC
	 * registration, rearms the silent sync and saves the file, so both the file and the schedule
	 * reflect the new state.
	 */
	private synchronized void updateLocalLicense() {
		
		boolean silentSyncInitialDelayOverride = false;

		long secondsToDeduct = 0;
				
		// on the first update, deduct time since the last write time
		long currentTime = System.currentTimeMillis();
		
		if (mCheckLastWriteTime) {
			mCheckLastWriteTime = false;
			
			// Only a positive lastWriteTime in the past counts, so a clock set backwards adds
			// nothing. Example: a file written two days ago adds 172800 seconds.
			if (mLicenseInfo.getLastWriteTime() > 0 && currentTime > mLicenseInfo.getLastWriteTime()) {
				secondsToDeduct = (currentTime - mLicenseInfo.getLastWriteTime()) / 1000;
				SymLog.v(TAG, "secondsToDeduct(lastWriteTime)=" + secondsToDeduct);
			}			
		}
		
		// deduct uptime elapsed since the last license update
		secondsToDeduct += (SystemClock.elapsedRealtime() - mLastElapsedTime) / 1000;
	
		SymLog.v(TAG, "secondsToDeduct(uptime)=" + secondsToDeduct);
		SymLog.v(TAG, "secondsToDeduct(days)=" + (secondsToDeduct / SECONDS_IN_A_DAY));
		SymLog.v(TAG, "attributes(before)=" + mLicenseInfo.getAttributes());
						
		// Once the record is in post-activation grace, only the subscription counter runs down;
		// when it reaches zero days, the record becomes EXPIRED and leaves both ACTIVE and the
		// grace state.
		if (mLicenseInfo.isPostActivationGrace()) {
			mLicenseInfo.setSubscriptionRemainingDaysInSec(mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct);

			if (mLicenseInfo.getSubscriptionRemainingDays() <= 0) {
				// post activation grace expired
				
				SymLog.v(TAG, "no more in post-activation grace");

				mLicenseInfo.getAttributes().remove(LicenseInfo.Attributes.ACTIVE);
				mLicenseInfo.getAttributes().remove(LicenseInfo.Attributes.POST_ACTIVATION_GRACE);
				mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.EXPIRED);
			}
		} else if (mLicenseInfo.isActivated()) {
			
			// Kill is judged from the stored status, using the same code list as server responses.
			boolean killed = isSasStatusForKill(mLicenseInfo.getSasStatus());
			boolean expired = false;
						
			// Expired means the subscription counter is already at or below zero, or crosses zero
			// with this deduction. Example: 3600 seconds left and 7200 to deduct gives expired.
			if (!killed &&
			    mLicenseInfo.isSubscriptionValidityEnabled() &&
			    (mLicenseInfo.getSubscriptionRemainingDaysInSec() <= 0 ||
			     (mLicenseInfo.getSubscriptionRemainingDaysInSec() > 0 &&
			      mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct <= 0))) {
				expired = true;
			}
			
			SymLog.v(TAG, "expired=" + expired + " killed=" + killed);

			if (killed || expired) {
				SymLog.v(TAG, "expired");
						
				// enter post-activation grace when allowed, otherwise mark as killed or expired
				
				if (mLicenseInfo.isSubscriptionValidityEnabled() &&
					mLicenseInfo.getSubscriptionRemainingDaysInSec() > 0 &&
					mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct <= 0) {
					silentSyncInitialDelayOverride = true;
					SymLog.v(TAG, "no more subscription remaining days, enable silentSyncInitialDelayOverride");
				}
				
				mLicenseInfo.setSubscriptionRemainingDaysInSec(mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct);
				mLicenseInfo.setLicenseValidityRemainingDaysInSec(mLicenseInfo.getLicenseValidityRemainingDaysInSec() - secondsToDeduct);
				
				long postActivationRemainingDaysInSec = 0;
				
				// Grace is counted from the counter after the deduction. Example: -3600 seconds
				// left plus 7 grace days gives 601200 seconds. A result of zero or less means no
				// grace, and the record becomes KILLED or EXPIRED.
				if (!mLicenseInfo.shouldSuppressPostActivationGrace() &&
					mLicenseInfo.isSubscriptionValidityEnabled() &&
					mLicenseInfo.getPostActivationGraceDays() > 0 &&
					mLicenseInfo.isActive()) {
					postActivationRemainingDaysInSec = mLicenseInfo.getSubscriptionRemainingDaysInSec() 
							+ mLicenseInfo.getPostActivationGraceDays() * 86400;
				}
				
				SymLog.v(TAG, "postActivationRemainingDaysInSec=" + postActivationRemainingDaysInSec);
				
				if (postActivationRemainingDaysInSec > 0) {
					
					// going into post-activation grace
					
					SymLog.v(TAG, "going into post-activation grace");
					
					mLicenseInfo.setSubscriptionRemainingDaysInSec(postActivationRemainingDaysInSec);
					// While in grace, the validity counter is held at zero and the subscription
					// counter carries the remaining grace time.
					mLicenseInfo.setLicenseValidityRemainingDaysInSec(0);
					mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.POST_ACTIVATION_GRACE);
				} else {
					mLicenseInfo.getAttributes().remove(LicenseInfo.Attributes.ACTIVE);
					mLicenseInfo.getAttributes().add(killed ? LicenseInfo.Attributes.KILLED : LicenseInfo.Attributes.EXPIRED);
				}
			} else {
				// A validity counter that crosses zero in this update also forces an early silent
				// sync.
				if (mLicenseInfo.getLicenseValidityRemainingDaysInSec() > 0 &&
				    mLicenseInfo.getLicenseValidityRemainingDaysInSec() - secondsToDeduct <= 0) {
					silentSyncInitialDelayOverride = true;
					SymLog.v(TAG, "no more validity remaining days, enable silentSyncInitialDelayOverride");
				}
				
				// not expired nor killed (activated)
				mLicenseInfo.setSubscriptionRemainingDaysInSec(mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct);
				mLicenseInfo.setLicenseValidityRemainingDaysInSec(mLicenseInfo.getLicenseValidityRemainingDaysInSec() - secondsToDeduct);
			
				mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.ACTIVE);
				mLicenseInfo.getAttributes().remove(LicenseInfo.Attributes.VALIDITY_GRACE);
				mLicenseInfo.getAttributes().remove(LicenseInfo.Attributes.VALIDITY_EXPIRED);
					
				if (mLicenseInfo.isLicenseValidityEnabled()) {
					// Days past zero that are still below the grace count give VALIDITY_GRACE, and
					// later days give VALIDITY_EXPIRED. Example: with 3 grace days, -2 days gives
					// grace and -3 gives expired.
					long validityRemainingDays = mLicenseInfo.getLicenseValidityRemainingDays();
					if (validityRemainingDays <= 0) {
						if ((validityRemainingDays * -1) < mLicenseInfo.getLicenseValidityGraceDays()) {
							mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.VALIDITY_GRACE);
						} else {
							mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.VALIDITY_EXPIRED);
						}
					}
				}
			}	
		} else {
			// not activated
			mLicenseInfo.setSubscriptionRemainingDaysInSec(mLicenseInfo.getSubscriptionRemainingDaysInSec() - secondsToDeduct);
			// A record that is not activated keeps no validity time; only its subscription counter
			// keeps running down.
			mLicenseInfo.setLicenseValidityRemainingDaysInSec(0);
		}
		
		SymLog.v(TAG, "attributes(after)=" + mLicenseInfo.getAttributes());
		
		// Reset after the deductions, so the next update counts uptime from this point.
		mLastElapsedTime = SystemClock.elapsedRealtime();
		
		// Saved with the record, so the first update in the next process can deduct the wall-clock
		// gap.
		mLicenseInfo.setLastWriteTime(currentTime);
		
		// notify observers asynchronously
		mScheduledThreadPoolExecutor.schedule(new CallObserverLicenseChangeRunnable(), 0, TimeUnit.SECONDS);
		
		// Tried again on every update, so a registration that failed before SPOC was ready gets
		// another attempt.
		registerSpocCallback();

		scheduleSilentSync(silentSyncInitialDelayOverride);
		debugPrintSchedules();
	
		// A failed save is only logged; the in-memory record still holds the update.
		if (!writeLicense()) {
			SymLog.w(TAG, "error saving license");
		}
		
		mLicenseInfo.debugLog("updateLocalLicense");
	}

	/**
	 * Checks the input for its type before taking a turn, so bad input throws
	 * IllegalArgumentException without entering the queue. It then stores the matching activation
	 * protocol keyed by the machine id, runs it outside the lock, applies the result through
	 * handleActivateResponse and releases the turn.
	 */
	private Response activate(String input, ActivateType type) {

		SymLog.v(TAG, "type=" + type);
		
		switch (type) {
		case ConnectToken:
			if(TextUtils.isEmpty(input)) {
				throw new IllegalArgumentException("invalid connect token");
			}
			
			break;

		case ServiceTicket:			
			if(TextUtils.isEmpty(input)) {
				throw new IllegalArgumentException("invalid service ticket");
			}
			
			break;

		case Key:
			// The key is checked against the wrap info's template input.
			if(!LicenseUtil.checkActivationKey(input, mLicenseWrapInfo.getTemplateInput())) {
				throw new IllegalArgumentException("invalid activation key");
			}
			
			break;
			
		}

		synchronized (this) {

			if(false == waitForCurrentProtocol()) {
				Response response = new Response();
				response.setReturnCode(2);

				return response;
			}
		
			switch (type) {
			case ConnectToken:
				mProtocol = new ActivateByConnectTokenProtocol(mApplicationContext, getMid(), input);
				break;

			case ServiceTicket:
				mProtocol = new ActivateByAccountProtocol(mApplicationContext, getMid(), input);
				break;

			case Key:
				mProtocol = new ActivateProtocol(mApplicationContext, getMid(), input);
				break;
			
			}
		}

		SymLog.d(TAG, "running activate protocol");
		Response response = mProtocol.execute();

		handleActivateResponse(response);
		finishCurrentProtocol();

		return response;
	}
	
	/**
	 * Non-zero return codes are left as they are. Status 0 or 1 rebuilds the record. A kill status
	 * leaves both the record and the return code unchanged, and any other status is reported as
	 * return code 9.
	 */
	private synchronized void handleActivateResponse(Response response) {
		int sasStatus = response.getStatus();

		SymLog.d(TAG, "activate returnCode=" + response.getReturnCode() + " sasStatus=" + sasStatus);
				
		if (response.getReturnCode() != 0) {
			return;
		}
		
		if(0 == sasStatus || 1 == sasStatus) {
			onOkSasResponseOnActivate(response);
		} else {			
			if (!isSasStatusForKill(sasStatus)) {
				response.setReturnCode(9);
			}
		}
	}
	
	/**
	 * Sets code 6 and stops if the license is no longer activated. Otherwise it works like
	 * activation, except that status 0 or 1 merges into the existing record and a kill status
	 * marks the local license killed.
	 */
	private synchronized void handleSubscriptionSyncResponse(Response response) {

		if (!isSyncConditionValid()) {

			response.setReturnCode(6);
			return;
		}

		int sasStatus = response.getStatus();

		SymLog.d(TAG, "sync returnCode=" + response.getReturnCode() + " sasStatus=" + sasStatus);

		if (response.getReturnCode() != 0) {
			return;
		}

		if (0 == sasStatus || 1 == sasStatus) {
			onOkSasResponseOnSync(response);
		} else {
			if (isSasStatusForKill(sasStatus)) {
				killLocalLicense(response);
			} else {
				response.setReturnCode(9);
			}
		}
	}
	
	/**
	 * Sets code 6 and stops if the license is no longer activated or is killed. Status 0 or 768
	 * merges the response as a sync does, and a kill status kills the local license.
	 */
	private synchronized void handleRenewalStatusResponse(Response response) {

		if (!isRenewalStatusConditionValid()) {
			response.setReturnCode(6);
			return;
		}

		int sasStatus = response.getStatus();

		SymLog.d(TAG, "renewalStatus returnCode=" + response.getReturnCode() + " sasStatus=" + sasStatus);

		if (response.getReturnCode() != 0) {
			return;
		}

		if (0 == sasStatus || 768 == sasStatus) {
			onOkSasResponseOnSync(response);
		} else {
			if (isSasStatusForKill(sasStatus)) {
				killLocalLicense(response);
			} else {
				response.setReturnCode(9);
			}
		}
	}
	
	/**
	 * Returns the seconds until referenceTimeInSec + secondsInFuture when the reference is
	 * positive and in the past, otherwise secondsInFuture, and never less than MIN_INITIAL_DELAY.
	 * Example: a reference one hour ago with a day ahead gives 82800; a reference two days ago
	 * gives a negative value, which is raised to 5.
	 */
	private long getInitialDelay(long referenceTimeInSec, long secondsInFuture) {
		long currentTimeInSec = System.currentTimeMillis() / 1000;
		long initialDelay = secondsInFuture;
		
		if (referenceTimeInSec > 0 && currentTimeInSec > referenceTimeInSec) {
			initialDelay = referenceTimeInSec + secondsInFuture - currentTimeInSec;
		}
		
		if (initialDelay < MIN_INITIAL_DELAY) {
			initialDelay = MIN_INITIAL_DELAY;
		}
		
		return initialDelay;
	}
	
	/**
	 * Cancels and purges any earlier update task, then repeats updateLocalLicense once a day after
	 * the given first delay.
	 */
	private synchronized void scheduleUpdateLocalLicense(long initialDelay) {
		
		if (null != mUpdateLocalLicenseScheduledFuture) {
			mUpdateLocalLicenseScheduledFuture.cancel(true);
			mScheduledThreadPoolExecutor.purge();
		}
		
		mUpdateLocalLicenseScheduledFuture = mScheduledThreadPoolExecutor.scheduleWithFixedDelay(
				new UpdateLocalLicenseRunnable(),
				initialDelay,
				UPDATE_LOCAL_LICENSE_FREQUENCY,
				TimeUnit.SECONDS);
		
		SymLog.v(TAG, "update local license initialDelay=" + initialDelay + " frequency=" + UPDATE_LOCAL_LICENSE_FREQUENCY);
	}
	
	private class UpdateLocalLicenseRunnable implements Runnable {
		@Override
		public void run() {
			SymLog.v(TAG, "UpdateLocalLicenseRunnable");
			updateLocalLicense();
		}
	}
	
	/**
	 * Cancels the old silent sync, then schedules a daily sync only when validity is enabled and
	 * the license is activated and not killed. When the remaining validity days fall within the
	 * early-sync window, the first run comes one day after the last sync; otherwise it is timed to
	 * the start of that window.
	 */
	private synchronized void scheduleSilentSync(boolean silentSyncInitialDelayOverride) {
		
		if (null != mSilentSyncScheduledFuture) {
			mSilentSyncScheduledFuture.cancel(true);
			mScheduledThreadPoolExecutor.purge();
		}
		
		if (!mLicenseInfo.isLicenseValidityEnabled()) {
			SymLog.v(TAG, "no silent sync: license validity is disabled");
			return;
		} else if (!mLicenseInfo.isActivated()) {
			SymLog.v(TAG, "no silent sync: license has not been activated");
			return;
		} else if (mLicenseInfo.isKilled()) {
			SymLog.v(TAG, "no silent sync: license is killed. Re-activate.");
			return;
		}

		// Zero when no sync has been recorded.
		long lastSyncRunTime = mSharedPreferences.getLong(SharedPreferenceKeys.LAST_SYNC_RUN_TIME, 0);
		SymLog.d(TAG, "lastSyncRunTime=" + lastSyncRunTime);

		long silentSyncInitialDelay = 0;		
		
		if(mLicenseInfo.getLicenseValidityRemainingDays() <= mLicenseInfo.getLicenseValidityEarlySyncDays()) {
			// With no recorded sync, the reference 5 lies far in the past, so the delay comes out
			// negative and is raised to MIN_INITIAL_DELAY, which gives a sync in 5 seconds.
			silentSyncInitialDelay = getInitialDelay(
					(lastSyncRunTime > 0) ? lastSyncRunTime : 5,
							SECONDS_IN_A_DAY);
		} else {
			// Example: 10 validity days left and 3 early-sync days give a first run in 604800
			// seconds.
			silentSyncInitialDelay = getInitialDelay(0, mLicenseInfo.getLicenseValidityRemainingDaysInSec() 
					- mLicenseInfo.getLicenseValidityEarlySyncDays() * SECONDS_IN_A_DAY);			
		}
		
		SymLog.d(TAG, "silent sync initialDelay=" + silentSyncInitialDelay + " frequency=" + SECONDS_IN_A_DAY);
		
		// Set by updateLocalLicense when a counter has just crossed zero; it replaces either
		// computed delay.
		if (silentSyncInitialDelayOverride) {
			silentSyncInitialDelay = MIN_INITIAL_DELAY;
			SymLog.v(TAG, "silentSyncInitialDelayOverride is set initialDelay=" + silentSyncInitialDelay);
		}
		
		if (silentSyncInitialDelay > 0) {
			mSilentSyncScheduledFuture = mScheduledThreadPoolExecutor.scheduleWithFixedDelay(
					new SilentSyncRunnable(),
					silentSyncInitialDelay,
					SECONDS_IN_A_DAY,
					TimeUnit.SECONDS);
		}
			
	}
		
	/**
	 * Runs on the executor thread and blocks it while it waits for its turn and for the server
	 * call.
	 */
	private class SilentSyncRunnable implements Runnable {
		@Override
		public void run() {
			SymLog.v(TAG, "SilentSyncRunnable");
			
			if (isInitialized()) {
				sync();
			}		
		}
	}

	/**
	 * Any earlier receiver is removed first, so at most one is registered through this field. The
	 * receiver is registered as not exported, and an IllegalArgumentException during registration
	 * is only logged.
	 */
	private void registerNetworkConnectivityChangeReceiver() {
		try {
			IntentFilter connectivityIntentFilter = new IntentFilter();
			unregisterNetworkConnectivityChangeReceiver();

			mNetworkConnectivityChangeReceiver = new NetworkConnectivityChangeReceiver();
			connectivityIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			ContextCompat.registerReceiver(mApplicationContext, mNetworkConnectivityChangeReceiver,
					new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),  ContextCompat.RECEIVER_NOT_EXPORTED);
		} catch (IllegalArgumentException exception) {
			SymLog.e(TAG, "Not able to register Receiver" + exception.getMessage());
		}
	}

	/**
	 * Does nothing when no receiver is held; clearing the field lets the next registration start
	 * fresh.
	 */
	private void unregisterNetworkConnectivityChangeReceiver() {

		if (null != mNetworkConnectivityChangeReceiver) {

			mApplicationContext.unregisterReceiver(mNetworkConnectivityChangeReceiver);
			mNetworkConnectivityChangeReceiver = null;
		}
	}

	/**
	 * Builds a fresh record instead of merging, so nothing from an earlier activation survives.
	 * Lifetimes come from the response: the subscription counter is the subscription days × 86400,
	 * and validity is capped by the subscription when subscription validity is enabled. Example:
	 * 30 absolute days and 12 subscription days give 1036800 seconds.
	 */
	private void onOkSasResponseOnActivate(Response response) {
		SymLog.d(TAG, "onOkSasResponseOnActivate");
		
		mLicenseInfo = new LicenseInfo();
		
		long currentTimeMillis = System.currentTimeMillis();
		// Both the baseline and lastWriteTime are set to now, so the next updateLocalLicense
		// deducts close to zero seconds.
		mLastElapsedTime = SystemClock.elapsedRealtime();
		
		mLicenseInfo.setLastWriteTime(currentTimeMillis);
		mLicenseInfo.setActivationTime(currentTimeMillis);
		mLicenseInfo.getAttributes().clear();
		mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.ACTIVE);
		setCommonLicenseInfoProperties();
		mLicenseInfo.setResponse(response);
		
		long subscriptionRemainingDays = response.getSubscriptionRemainingDays();
		SymLog.d(TAG, "subscriptionRemainingDays=" + subscriptionRemainingDays);
		mLicenseInfo.setSubscriptionRemainingDaysInSec(subscriptionRemainingDays * SECONDS_IN_A_DAY);
		
		if (mLicenseInfo.isSubscriptionValidityEnabled()) {
			mLicenseInfo.setLicenseValidityRemainingDaysInSec(
					Math.min(mLicenseInfo.getLicenseValidityDaysAbsolute(), subscriptionRemainingDays) * SECONDS_IN_A_DAY);
		} else {
			mLicenseInfo.setLicenseValidityRemainingDaysInSec(mLicenseInfo.getLicenseValidityDaysAbsolute() * SECONDS_IN_A_DAY);
		}
		
		SymLog.d(TAG, "licenseValidityEnabled=" + mLicenseInfo.isLicenseValidityEnabled());
		SymLog.d(TAG, "licenseValidityDaysAbsolute=" + mLicenseInfo.getLicenseValidityDaysAbsolute());
		SymLog.d(TAG, "licenseValidityGraceDays=" + mLicenseInfo.getLicenseValidityGraceDays());
		SymLog.d(TAG, "licenseValidityEarlySyncDays=" + mLicenseInfo.getLicenseValidityEarlySyncDays());
		
		// Registers again so the SPOC entity ids follow the product serial and transaction id just
		// taken from the response.
		reRegisterSpocCallback();

		updateLocalLicense();
		scheduleUpdateLocalLicense(SECONDS_IN_A_DAY);
	}

	private synchronized void reRegisterSpocCallback() {
		if(mSpocCallback != null) {
			// Unregistered before the new registration, so the callback is never registered twice.
			SPOC.getInstance().unregister(mSpocCallback);
			SymLog.i(TAG, "Spoc unregister");
			mSpocCallback = null;
		}

		registerSpocCallback();
	}

	/**
	 * Registers only when no callback is held and a product serial exists. One callback listens on
	 * both the product-serial entity and the transaction entity, and any message triggers a full
	 * sync on the thread SPOC calls it on. If SPOC is not initialized yet, the field is cleared so
	 * that updateLocalLicense tries again.
	 */
	private synchronized void registerSpocCallback() {
		if(mSpocCallback == null && !TextUtils.isEmpty(mLicenseInfo.getProductSerial())) {
			try {
				mSpocCallback = new SPOC.Callback() {

					@Override
					public void onSPOCMessagePending(String entityId, int status, byte[] data) {
						SymLog.i(TAG, "Received spoc bump for entity: " + entityId + ", channel: " + status);
						sync();
					}
				};

				SPOC.getInstance().register(mSpocCallback, getSpocPSNEntityId(), SPOC_PRODUCT_ENTITLEMENT_UPDATE_CHANNEL);
				SPOC.getInstance().register(mSpocCallback, getSpocTransEntityId(), SPOC_ENTITLEMENT_UPDATE_CHANNEL);

				SymLog.i(TAG, "Spoc register PSN: " + getSpocPSNEntityId() + ", tid: " + getSpocTransEntityId());

			} catch (IllegalStateException exception) {
				SymLog.v(TAG, "Spoc being registered before being initialized");
				mSpocCallback = null;
			}
		}
	}

	/**
	 * Entity id derived from the product serial, used for registering and for the log line.
	 */
	private String getSpocPSNEntityId() {
		return "psn-" + mLicenseInfo.getProductSerial();
	}

	/**
	 * Entity id derived from the transaction id of the current record.
	 */
	private String getSpocTransEntityId() {
		return "tid-" + mLicenseInfo.getTransactionId();
	}
	
	/**
	 * Unlike activation, this keeps the existing record and merges the response into it, resets
	 * the attributes to ACTIVE alone and refreshes the product fields from the wrap info;
	 * fingerprint and endpoint id stay as stored. The lifetime counters are then recomputed as in
	 * onOkSasResponseOnActivate.
	 */
	private void onOkSasResponseOnSync(Response response) {
		
		SymLog.v(TAG, "onOkSasResponseOnSync");
		
		long currentTimeMillis = System.currentTimeMillis();
		mLastElapsedTime = SystemClock.elapsedRealtime();
				
		mLicenseInfo.setLastWriteTime(currentTimeMillis);
		mLicenseInfo.getAttributes().clear();
		mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.ACTIVE);
		mLicenseInfo.setVendorId(mLicenseWrapInfo.getVendorId());
		mLicenseInfo.setProductId(mLicenseWrapInfo.getProductId());
		mLicenseInfo.setSkuX(mLicenseWrapInfo.getSkuX());
		mLicenseInfo.setSkuMedia(mLicenseWrapInfo.getSkuMedia());
				
		mLicenseInfo.mergeResponse(response);

		long subscriptionRemainingDays = response.getSubscriptionRemainingDays();
		SymLog.d(TAG, "subscriptionRemainingDays=" + subscriptionRemainingDays);
		mLicenseInfo.setSubscriptionRemainingDaysInSec(subscriptionRemainingDays * SECONDS_IN_A_DAY);
		
		if (mLicenseInfo.isSubscriptionValidityEnabled()) {
			mLicenseInfo.setLicenseValidityRemainingDaysInSec(
					Math.min(mLicenseInfo.getLicenseValidityDaysAbsolute(), subscriptionRemainingDays) * SECONDS_IN_A_DAY);
		} else {
			mLicenseInfo.setLicenseValidityRemainingDaysInSec(mLicenseInfo.getLicenseValidityDaysAbsolute() * SECONDS_IN_A_DAY);
		}
		
		SymLog.d(TAG, "licenseValidityEnabled=" + mLicenseInfo.isLicenseValidityEnabled());
		SymLog.d(TAG, "licenseValidityDaysAbsolute=" + mLicenseInfo.getLicenseValidityDaysAbsolute());
		SymLog.d(TAG, "licenseValidityGraceDays=" + mLicenseInfo.getLicenseValidityGraceDays());
		SymLog.d(TAG, "licenseValidityEarlySyncDays=" + mLicenseInfo.getLicenseValidityEarlySyncDays());
		
		reRegisterSpocCallback();

		updateLocalLicense();
		scheduleUpdateLocalLicense(SECONDS_IN_A_DAY);
	}

	/**
	 * Marks the record KILLED, merges the response and zeroes both counters before the aging step,
	 * which saves the result; the daily timer then restarts one day out.
	 */
	private void killLocalLicense(Response response) {
		SymLog.d(TAG, "killLocalLicense");
		
		long currentTimeMillis = System.currentTimeMillis();
		mLastElapsedTime = SystemClock.elapsedRealtime();
				
		mLicenseInfo.setLastWriteTime(currentTimeMillis);
		mLicenseInfo.getAttributes().clear();
		mLicenseInfo.getAttributes().add(LicenseInfo.Attributes.KILLED);
		
		mLicenseInfo.mergeResponse(response);
		
		mLicenseInfo.setSubscriptionRemainingDaysInSec(0);
		mLicenseInfo.setLicenseValidityRemainingDaysInSec(0);
		
		updateLocalLicense();
		scheduleUpdateLocalLicense(SECONDS_IN_A_DAY);
	}

	/**
	 * Only the server statuses listed here count as a kill; every other value returns false.
	 */
	private boolean isSasStatusForKill(int sasStatus) {
		boolean ret = false;
				
		switch (sasStatus) {
		
		case 2048:
		case 2049:
		case 2050:
		
		case 6144:
		case 6146:
		
		case 10240:
		case 10241:
		case 10250:
		case 10251:
		case 10252:
		case 10253:
		
		case 12288:
		case 12289:
		case 12290:
		case 12291:
		case 12292:
		case 12293:
		case 12330:
		case 12331:
		
		case 14336:
		case 14337:
		case 14338:
		case 14339:
		case 14340:
			
			ret = true;
		}
		
		return ret;
	}
	
	@SuppressWarnings("all")
	private class CallObserverLicenseChangeRunnable implements Runnable {
		@Override
		public void run() {
			SymLog.d(TAG, "CallObserverLicenseChangeRunnable");
			
			// Runs on the main thread while holding mObservers, so addObserver or removeObserver
			// called from another thread waits until every observer has returned.
			new Handler(mApplicationContext.getMainLooper()).post(new Runnable() {								
							
				@Override
				public void run() {
					
					synchronized(mObservers) {
						for(LicenseObserver observer : mObservers) {
							
							observer.onLicenseChanged();
						}
						
					}
				}
			});
		}
	}

	/**
	 * Ignores broadcasts without an action, other actions, missing network info and disconnected
	 * states. On the first connected broadcast, it queues a silent-sync reschedule and unregisters
	 * itself.
	 */
	private class NetworkConnectivityChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (null == intent.getAction()) {
				SymLog.e(TAG, "null action");
				return;
			}

			SymLog.d(TAG, "received " + intent.getAction());

			if(!intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {

				return;
			}

			NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

			if (null == networkInfo) {
				SymLog.e(TAG, "networkInfo is null");
				return;
			}

			if (!networkInfo.isConnected()) {
				SymLog.d(TAG, "network not connected");
				return;
			}

			//timing the runnable in executor 0 secs after network is 'connected'
			mScheduledThreadPoolExecutor.schedule(new NetworkConnectivityChangeRunnable(), 0, TimeUnit.SECONDS);
			// Unregistering here makes the retry happen once per armed receiver.
			unregisterNetworkConnectivityChangeReceiver();
		}
	};

	/**
	 * Runs on the executor thread and only reschedules; the sync itself happens after the computed
	 * delay.
	 */
	private class NetworkConnectivityChangeRunnable implements Runnable {
		@Override
		public void run() {
			SymLog.d(TAG, "NetworkConnectivityChangeRunnable");

			scheduleSilentSync(false);
		}
	}
}
