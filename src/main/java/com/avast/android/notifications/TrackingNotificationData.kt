/*
 * Collects notification settings in a builder, copies them into fields of an immutable object, and
 * replays them onto a fresh NotificationCompat.Builder each time a notification is created. The
 * Builder only records values, and each optional setting stays null until its setter runs; build()
 * passes the builder to the private constructor, which reads its values into fields.
 * createNotification applies each non-null field. It then wraps the content, full-screen, delete,
 * action and remote-view intents through a PendingIntentFactory, so taps and dismissals carry the
 * tracking name, ids, tag, safeguard info and tracking info. The factory is created on the first
 * createNotification call and reused after that.
 */
package com.avast.android.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.api.TrackingNotification
import com.avast.android.notifications.internal.HeadsUpContentView
import com.avast.android.notifications.internal.PendingIntentFactory
import com.avast.android.notifications.internal.RemoteViewIntentHolder

/**
 * Tracking version of native Android notification metadata. Instead of [NotificationCompat] object,
 * it then able create the [NotificationCompat] instance by providing a context.
 *
 * @param builder The builder to get the values passed in it.
 */
class TrackingNotificationData
/**
 * Only Builder.build() calls this constructor, so each instance holds the builder's state as it
 * was at that moment.
 */
private constructor(builder: Builder) : TrackingNotification {
  override val trackingName: String = builder.trackingName
  override val channelId: String = builder.channelId
  // A null from the builder falls back to a default SafeguardInfo, and on the next line to a
  // TrackingInfo built from the tracking name, so neither is null when passed into TrackingData.
  override val safeguardInfo: SafeguardInfo = builder.safeguardInfo ?: SafeguardInfo()
  override val trackingInfo: TrackingInfo = builder.trackingInfo ?: TrackingInfo(trackingName)

  private val smallIcon: Int = builder.smallIcon
  // toList() takes a snapshot, so actions added to the builder after build() do not reach this
  // instance. The remote-view list on the next line is the builder's own list, not a copy, so
  // later additions to it do show up here.
  private val actions: List<Pair<String, NotificationCompat.Action>> = builder.actions.toList()
  private val remoteViewsIntentList: List<RemoteViewIntentHolder>? = builder.remoteViewsIntentList
  private val actionAutoCancel: Boolean = builder.actionAutoCancel
  // Both flags default to false in the builder and apply to every action and every remote-view
  // click target alike. autoCancel, by contrast, is nullable and falls back to false only when the
  // tracked intents are made.
  private val remoteViewAutoCancel: Boolean = builder.remoteViewAutoCancel

  private val contentIntent: PendingIntent? = builder.contentIntent
  private val fullScreenIntent: PendingIntent? = builder.fullScreenIntent
  // Only has an effect together with fullScreenIntent; setFullScreenIntent below skips the call
  // unless both are non-null.
  private val fullScreenIntentHighPriority: Boolean? = builder.fullScreenIntentHighPriority
  private val deleteIntent: PendingIntent? = builder.deleteIntent
  private val smallIconLevel: Int? = builder.smallIconLevel
  private val whenTimestamp: Long? = builder.whenTimestamp
  private val number: Int? = builder.number
  private val defaults: Int? = builder.defaults
  private val localOnly: Boolean? = builder.localOnly
  private val contentRemoteViews: RemoteViews? = builder.contentRemoteViews
  private val ticker: CharSequence? = builder.ticker
  private val groupSummary: Boolean? = builder.groupSummary
  private val ongoing: Boolean? = builder.ongoing
  private val sortKey: String? = builder.sortKey
  private val sound: Uri? = builder.sound
  private val streamType: Int? = builder.streamType
  private val category: String? = builder.category
  private val group: String? = builder.group
  private val visibility: Int? = builder.visibility
  private val notificationPriority: Int? = builder.priority
  private val notificationExtras: Bundle? = builder.extrasBundle
  private val usesChronometer: Boolean? = builder.usesChronometer
  private val tickerRemoteViews: RemoteViews? = builder.tickerRemoteViews
  private val largeIconBitmap: Bitmap? = builder.largeIconBitmap
  private val largeIcon: Icon? = builder.largeIcon
  private val contentTitle: CharSequence? = builder.contentTitle
  private val publicVersion: Notification? = builder.publicVersion
  private val onlyAlertOnce: Boolean? = builder.onlyAlertOnce
  // Copied like actions, so addPerson calls made on the builder after build() do not affect this
  // instance.
  private val people: List<String>? = builder.people?.toList()
  private val progressMax: Int? = builder.progressMax
  private val progressLevel: Int? = builder.progressLevel
  private val progressIndeterminate: Boolean? = builder.progressIndeterminate
  private val vibrate: LongArray? = builder.vibrate
  private val showWhen: Boolean? = builder.showWhen
  private val lightsArgb: Int? = builder.lightsArgb
  private val lightsOnMs: Int? = builder.lightsOnMs
  private val lightsOffMs: Int? = builder.lightsOffMs
  private val accentColor: Int? = builder.color
  private val contentInfo: CharSequence? = builder.contentInfo
  private val contentText: CharSequence? = builder.contentText
  private val style: NotificationCompat.Style? = builder.style
  private val subText: CharSequence? = builder.subText
  private val autoCancel: Boolean? = builder.autoCancel
  private val extender: NotificationCompat.Extender? = builder.extender
  private val customBigContentView: RemoteViews? = builder.customBigContentView
  private val customForegroundServiceBehavior: Int? = builder.foregroundServiceBehavior
  private val customHeadsUpContentView: HeadsUpContentView? = builder.customHeadsUpContentView
  private val timeoutAfter: Long? = builder.timeoutAfter

  // Keeps the context passed to the first createNotification call; later calls reuse this factory
  // even if they pass a different context.
  private lateinit var pendingIntentFactory: PendingIntentFactory

  // Can be called more than once, and each call builds a new Notification. Here notificationId,
  // requestCode and tag go only into the tracking data, not onto the notification itself.
  override fun createNotification(
    context: Context,
    notificationId: Int,
    requestCode: Int,
    notificationTag: String?
  ): Notification {
    // Initialize PendingIntentFactory if not yet done
    if (!::pendingIntentFactory.isInitialized) {
      pendingIntentFactory = PendingIntentFactory(context)
    }
    // A new builder per call keeps settings from carrying over between notifications made from the
    // same instance. Each setting below is applied only when non-null, leaving
    // NotificationCompat's own defaults otherwise.
    val notificationBuilder = NotificationCompat.Builder(context, channelId)

    // With a level, the two-argument setSmallIcon is tried, and the plain icon is set only if that
    // call yields null; without a level, only the plain icon is set.
    smallIconLevel?.let { level ->
      if (notificationBuilder.setSmallIcon(smallIcon, level) == null) {
        notificationBuilder.setSmallIcon(smallIcon)
      }
    } ?: notificationBuilder.setSmallIcon(smallIcon)

    whenTimestamp?.let { notificationBuilder.setWhen(it) }
    number?.let { notificationBuilder.setNumber(it) }
    defaults?.let { notificationBuilder.setDefaults(it) }
    localOnly?.let { notificationBuilder.setLocalOnly(it) }
    contentRemoteViews?.let { notificationBuilder.setContent(it) }

    // tickerRemoteViews is used only alongside ticker text: views set without text are ignored,
    // and text without views goes through the one-argument setTicker.
    ticker?.let { tickerText ->
      if (tickerRemoteViews == null ||
        notificationBuilder.setTicker(tickerText, tickerRemoteViews) == null) {
        notificationBuilder.setTicker(tickerText)
      }
    }

    groupSummary?.let { notificationBuilder.setGroupSummary(it) }
    ongoing?.let { notificationBuilder.setOngoing(it) }
    sortKey?.let { notificationBuilder.setSortKey(it) }

    // Same pattern as the ticker: streamType alone is ignored, and sound without a stream type
    // goes through setSound(Uri).
    sound?.let { notificationSound ->
      if (streamType == null || notificationBuilder.setSound(notificationSound, streamType) == null) {
        notificationBuilder.setSound(notificationSound)
      }
    }

    category?.let { notificationBuilder.setCategory(it) }
    group?.let { notificationBuilder.setGroup(it) }
    visibility?.let { notificationBuilder.setVisibility(it) }
    notificationPriority?.let { notificationBuilder.setPriority(it) }
    notificationExtras?.let { notificationBuilder.setExtras(it) }
    usesChronometer?.let { notificationBuilder.setUsesChronometer(it) }
    // Both large-icon forms may be applied; when both are set, the Icon call runs after the Bitmap
    // call.
    largeIconBitmap?.let { notificationBuilder.setLargeIcon(it) }
    largeIcon?.let {
      notificationBuilder.setLargeIcon(it)
    }
    contentTitle?.let { notificationBuilder.setContentTitle(it) }
    publicVersion?.let { notificationBuilder.setPublicVersion(it) }
    onlyAlertOnce?.let { notificationBuilder.setOnlyAlertOnce(it) }
    // Each stored entry is added in insertion order, and duplicates are not removed.
    people?.forEach { notificationBuilder.addPerson(it) }

    // setProgress in the builder stores all three values together, and a progress bar is applied
    // only when all three are set. Example: setProgress(100, 40, false) gives a bar at 40 of 100.
    if (progressMax != null && progressLevel != null && progressIndeterminate != null) {
      notificationBuilder.setProgress(progressMax, progressLevel, progressIndeterminate)
    }

    vibrate?.let { notificationBuilder.setVibrate(it) }
    showWhen?.let { notificationBuilder.setShowWhen(it) }

    // Same all-or-nothing rule as progress: the color and the on and off durations must all be
    // set.
    if (lightsArgb != null && lightsOnMs != null && lightsOffMs != null) {
      notificationBuilder.setLights(lightsArgb, lightsOnMs, lightsOffMs)
    }

    accentColor?.let { notificationBuilder.setColor(it) }
    contentInfo?.let { notificationBuilder.setContentInfo(it) }
    contentText?.let { notificationBuilder.setContentText(it) }
    style?.let { notificationBuilder.setStyle(it) }
    subText?.let { notificationBuilder.setSubText(it) }
    autoCancel?.let { notificationBuilder.setAutoCancel(it) }
    extender?.let { notificationBuilder.extend(it) }
    timeoutAfter?.let { notificationBuilder.setTimeoutAfter(it) }

    customBigContentView?.let { notificationBuilder.setCustomBigContentView(it) }
    customForegroundServiceBehavior?.let { notificationBuilder.setForegroundServiceBehavior(it) }

    // One TrackingData carries the tracking name, notification id, request code, safeguard info,
    // tracking info and tag for every tracked intent of this notification. Actions and remote
    // views get copies that differ only in actionTrackingName.
    val trackingData =
      PendingIntentFactory.TrackingData(trackingName, notificationId, requestCode, this@TrackingNotificationData.safeguardInfo, this@TrackingNotificationData.trackingInfo, notificationTag)

    // The content intent is set only if the factory returns a non-null PendingIntent. A null
    // autoCancel is passed as false.
    contentIntent?.let {
      pendingIntentFactory.createNotificationTappedTrackedPendingIntent(
        trackingData,
        it,
        autoCancel ?: false
      )?.let { trackedIntent -> notificationBuilder.setContentIntent(trackedIntent) }
    }

    setFullScreenIntent(notificationBuilder, trackingData)

    // Unlike the other intents, this call is made even when no delete intent was set. The factory
    // receives the possibly null deleteIntent, and its result is always passed to setDeleteIntent.
    notificationBuilder.setDeleteIntent(
      pendingIntentFactory.createDismissedTrackedPendingIntent(trackingData, deleteIntent)
    )

    addActions(notificationBuilder, trackingData)
    // Runs after setContent and setCustomBigContentView, and sets click intents directly on the
    // RemoteViews objects this instance holds, so those same objects are changed again on each
    // createNotification call.
    setRemoteViewsClickPendingIntent(trackingData)

    // An explicit heads-up view takes priority. Otherwise, if generation was requested, the view
    // is built from the big content view using the builder's state at this point, after all
    // settings above are applied. With neither, no heads-up view is set.
    customHeadsUpContentView?.let {
      when {
        it.contentView != null -> notificationBuilder.setCustomHeadsUpContentView(it.contentView)
        it.shouldGenerateFromBigContentView -> notificationBuilder.setCustomHeadsUpContentView(notificationBuilder.createBigContentView())
        else -> {

        }
      }
    }

    return notificationBuilder.build()
  }

  private fun setFullScreenIntent(
    builder: NotificationCompat.Builder,
    trackingData: PendingIntentFactory.TrackingData
  ) {
    // Applied only when both values are present, which setFullScreenIntent in the builder stores
    // together. The tracked intent uses the notification-level autoCancel, defaulting to false.
    if (fullScreenIntent != null && fullScreenIntentHighPriority != null) {
      builder.setFullScreenIntent(
        pendingIntentFactory.createFullscreenTappedTrackedPendingIntent(
          trackingData,
          fullScreenIntent,
          autoCancel ?: false
        ),
        fullScreenIntentHighPriority
      )
    }
  }

  private fun addActions(
    notificationBuilder: NotificationCompat.Builder,
    trackingData: PendingIntentFactory.TrackingData
  ) {
    // Actions are added in the order they were given to the builder.
    actions.forEach { pair ->
      val actionTrackingName = pair.first
      val action = pair.second
      val actionIntent = action.actionIntent

      // An action with no PendingIntent has nothing to track and is added unchanged.
      if (actionIntent == null) {
        notificationBuilder.addAction(action)
      } else {
        // The copy keeps every tracking field and only sets actionTrackingName, so the tracked
        // intent identifies which action was tapped.
        val actionTTrackingData = trackingData.copy(actionTrackingName = actionTrackingName)

        val pendingIntent =
          pendingIntentFactory.createActionTappedTrackedPendingIntent(
            actionTTrackingData,
            actionIntent,
            actionAutoCancel
          )

        // The action is re-added from its icon (none when it has no icon), its title and the
        // tracked intent.
        notificationBuilder.addAction(
          NotificationCompat.Action(
            action.iconCompat,
            action.title,
            pendingIntent
          )
        )
      }
    }
  }

  private fun setRemoteViewsClickPendingIntent(trackingData: PendingIntentFactory.TrackingData) {
    // Each holder destructures into view id, target intent and action tracking name. One tracked
    // PendingIntent is made per entry and attached to that view id in the content view and the big
    // content view, whichever of them exist. If neither view was set, the intents are created but
    // not attached.
    remoteViewsIntentList?.forEach { (viewId, intent, actionTrackingName) ->
      val pendingIntent =
        pendingIntentFactory.createRemoteViewTappedTrackedPendingIntent(
          trackingData.copy(actionTrackingName = actionTrackingName),
          intent,
          remoteViewAutoCancel
        )

      contentRemoteViews?.setOnClickPendingIntent(viewId, pendingIntent)
      customBigContentView?.setOnClickPendingIntent(viewId, pendingIntent)
    }
  }

  /**
   * The builder that can be used to create the [TrackingNotificationData] which later creates
   * tracked Android [NotificationCompat] object.
   */
  class Builder(
    override val smallIcon: Int,
    override val trackingName: String,
    override val channelId: String,
    override val safeguardInfo: SafeguardInfo? = null,
    override val trackingInfo: TrackingInfo? = null
  ) : TrackingNotification.Builder {

    /**
     * Pairs of action tracking name and action, kept in insertion order; repeated entries are
     * kept, and each leads to its own addAction call.
     */
    internal var actions: MutableList<Pair<String, NotificationCompat.Action>> = mutableListOf()

    /**
     * Stays null until the first addRemoteViewsTrackedActionIntent call creates it.
     */
    internal var remoteViewsIntentList: MutableList<RemoteViewIntentHolder>? = null
    /**
     * Unlike autoCancel, these are plain booleans defaulting to false, so a value is always passed
     * to the factory.
     */
    internal var actionAutoCancel = false
    internal var remoteViewAutoCancel = false

    /**
     * Each field from here on is null until its setter runs, and a null field means
     * createNotification skips the matching NotificationCompat setter.
     */
    internal var contentIntent: PendingIntent? = null
    internal var fullScreenIntent: PendingIntent? = null
    internal var fullScreenIntentHighPriority: Boolean? = null
    internal var deleteIntent: PendingIntent? = null
    internal var ongoing: Boolean? = null
    internal var whenTimestamp: Long? = null
    internal var number: Int? = null
    internal var defaults: Int? = null
    internal var smallIconLevel: Int? = null
    internal var extender: NotificationCompat.Extender? = null
    internal var localOnly: Boolean? = null
    internal var contentRemoteViews: RemoteViews? = null
    internal var ticker: CharSequence? = null
    internal var tickerRemoteViews: RemoteViews? = null
    internal var groupSummary: Boolean? = null
    internal var extrasBundle: Bundle? = null
    internal var showWhen: Boolean? = null
    internal var sortKey: String? = null
    internal var category: String? = null
    internal var group: String? = null
    internal var sound: Uri? = null
    internal var streamType: Int? = null
    internal var vibrate: LongArray? = null
    internal var visibility: Int? = null
    internal var priority: Int? = null
    internal var usesChronometer: Boolean? = null
    internal var largeIconBitmap: Bitmap? = null
    internal var largeIcon: Icon? = null
    internal var contentTitle: CharSequence? = null
    internal var publicVersion: Notification? = null
    internal var onlyAlertOnce: Boolean? = null
    internal var people: MutableList<String>? = null
    internal var progressMax: Int? = null
    internal var progressLevel: Int? = null
    internal var progressIndeterminate: Boolean? = null
    internal var lightsArgb: Int? = null
    internal var lightsOnMs: Int? = null
    internal var lightsOffMs: Int? = null
    internal var color: Int? = null
    internal var contentInfo: CharSequence? = null
    internal var contentText: CharSequence? = null
    internal var style: NotificationCompat.Style? = null
    internal var subText: CharSequence? = null
    internal var autoCancel: Boolean? = null
    internal var customBigContentView: RemoteViews? = null
    internal var foregroundServiceBehavior: Int? = null

    /**
     * Holds an explicit heads-up view together with the flag that tells createNotification to
     * generate one from the big content view instead.
     */
    internal var customHeadsUpContentView: HeadsUpContentView? = null
    internal var timeoutAfter: Long? = null

    override fun setWhen(whenTimestamp: Long): Builder {
      this.whenTimestamp = whenTimestamp
      return this
    }

    override fun setNumber(number: Int): Builder {
      this.number = number
      return this
    }

    /**
     * Stores the intent and the priority flag together, which the both-present check in
     * createNotification relies on.
     */
    override fun setFullScreenIntent(
      intent: PendingIntent,
      highPriority: Boolean
    ): Builder {
      fullScreenIntent = intent
      fullScreenIntentHighPriority = highPriority
      return this
    }

    override fun setDefaults(defaults: Int): Builder {
      this.defaults = defaults
      return this
    }

    override fun setLocalOnly(localOnly: Boolean): Builder {
      this.localOnly = localOnly
      return this
    }

    /**
     * Convenience overload that builds an Action from a resource icon, title and intent, then
     * delegates to the two-argument addAction.
     */
    override fun addAction(
      icon: Int,
      title: String,
      intent: PendingIntent,
      actionTrackingName: String
    ): Builder {
      addAction(NotificationCompat.Action(icon, title, intent), actionTrackingName)
      return this
    }

    override fun addAction(
      action: NotificationCompat.Action,
      actionTrackingName: String
    ): Builder {
      // Tracking names are not checked for repeats, so the same name may be attached to several
      // actions.
      actions.add(Pair(actionTrackingName, action))
      return this
    }

    override fun addRemoteViewsTrackedActionIntent(
      viewId: Int,
      intent: PendingIntent,
      actionTrackingName: String
    ): Builder {
      if (remoteViewsIntentList == null) {
        remoteViewsIntentList = mutableListOf()
      }

      remoteViewsIntentList?.add(
        RemoteViewIntentHolder(viewId, intent, actionTrackingName)
      )

      return this
    }

    override fun setContent(views: RemoteViews): Builder {
      contentRemoteViews = views
      return this
    }

    override fun setTicker(tickerText: CharSequence): Builder {
      ticker = tickerText
      return this
    }

    /**
     * Stores both values; createNotification can use the views only because ticker text is set
     * here as well.
     */
    override fun setTicker(
      tickerText: CharSequence,
      views: RemoteViews
    ): Builder {
      this.ticker = tickerText
      tickerRemoteViews = views
      return this
    }

    override fun setGroupSummary(isGroupSummary: Boolean): Builder {
      groupSummary = isGroupSummary
      return this
    }

    override fun setOngoing(ongoing: Boolean): Builder {
      this.ongoing = ongoing
      return this
    }

    override fun setSortKey(sortKey: String): Builder {
      this.sortKey = sortKey
      return this
    }

    override fun setSound(sound: Uri, streamType: Int): Builder {
      this.sound = sound
      this.streamType = streamType
      return this
    }

    /**
     * Leaves any stream type from an earlier setSound(Uri, Int) call in place, so that stream type
     * still applies.
     */
    override fun setSound(sound: Uri): Builder {
      this.sound = sound
      return this
    }

    override fun setCategory(category: String): Builder {
      this.category = category
      return this
    }

    override fun setGroup(groupKey: String): Builder {
      group = groupKey
      return this
    }

    override fun setVisibility(visibility: Int): Builder {
      this.visibility = visibility
      return this
    }

    override fun setPriority(priority: Int): Builder {
      this.priority = priority
      return this
    }

    /**
     * Merges into the existing bundle, creating it on first use; keys already present are
     * overwritten by the new values.
     */
    override fun addExtras(extras: Bundle): Builder {
      if (this.extrasBundle == null) {
        this.extrasBundle = Bundle()
      }

      this.extrasBundle?.putAll(extras)
      return this
    }

    override fun setUsesChronometer(usesChronometer: Boolean): Builder {
      this.usesChronometer = usesChronometer
      return this
    }

    /**
     * Passing null clears a previously set bitmap.
     */
    override fun setLargeIcon(largeIcon: Bitmap?): Builder {
      largeIconBitmap = largeIcon
      return this
    }

    override fun setLargeIcon(largeIcon: Icon?): Builder {
      this.largeIcon = largeIcon
      return this
    }

    override fun setContentTitle(title: CharSequence): Builder {
      this.contentTitle = title
      return this
    }

    override fun setPublicVersion(notification: Notification): Builder {
      this.publicVersion = notification
      return this
    }

    override fun setOnlyAlertOnce(onlyAlertOnce: Boolean): Builder {
      this.onlyAlertOnce = onlyAlertOnce
      return this
    }

    /**
     * Creates the list on first use.
     */
    override fun addPerson(uri: String): Builder {
      if (people == null) {
        people = mutableListOf()
      }

      people?.add(uri)

      return this
    }

    override fun setSmallIconLevel(level: Int): Builder {
      smallIconLevel = level
      return this
    }

    /**
     * When no extras were set, a new empty Bundle is returned each time, so writes into it are
     * lost. Once extras are set, the stored bundle itself is returned, and writes to it are kept.
     */
    override val extras: Bundle get() {
      return extrasBundle ?: Bundle()
    }

    /**
     * Replaces any bundle built up by addExtras rather than merging into it.
     */
    override fun setExtras(extras: Bundle): Builder {
      this.extrasBundle = extras
      return this
    }

    /**
     * Stores all three values together, which the all-or-nothing check in createNotification
     * relies on.
     */
    override fun setProgress(max: Int, level: Int, indeterminate: Boolean): Builder {
      progressMax = max
      progressLevel = level
      progressIndeterminate = indeterminate
      return this
    }

    override fun setVibrate(pattern: LongArray): Builder {
      vibrate = pattern
      return this
    }

    override fun setShowWhen(showWhen: Boolean): Builder {
      this.showWhen = showWhen
      return this
    }

    override fun setLights(argb: Int, onMs: Int, offMs: Int): Builder {
      lightsArgb = argb
      lightsOnMs = onMs
      lightsOffMs = offMs
      return this
    }

    override fun setColor(argb: Int): Builder {
      color = argb
      return this
    }

    override fun setContentInfo(info: CharSequence): Builder {
      this.contentInfo = info
      return this
    }

    override fun setContentIntent(intent: PendingIntent): Builder {
      contentIntent = intent
      return this
    }

    override fun setContentText(text: CharSequence): Builder {
      contentText = text
      return this
    }

    override fun setStyle(style: NotificationCompat.Style): Builder {
      this.style = style
      return this
    }

    override fun setSubText(text: CharSequence): Builder {
      subText = text
      return this
    }

    override fun setDeleteIntent(intent: PendingIntent): Builder {
      deleteIntent = intent
      return this
    }

    override fun setAutoCancel(autoCancel: Boolean): Builder {
      this.autoCancel = autoCancel
      return this
    }

    /**
     * Applies to every tracked action intent at once.
     */
    override fun setActionAutoCancel(autoCancel: Boolean): Builder {
      actionAutoCancel = autoCancel
      return this
    }

    /**
     * Applies to every remote-view click intent at once.
     */
    override fun setRemoteViewsAutoCancel(autoCancel: Boolean): Builder {
      remoteViewAutoCancel = autoCancel
      return this
    }

    override fun extend(extender: NotificationCompat.Extender): Builder {
      this.extender = extender
      return this
    }

    override fun setCustomBigContentView(contentView: RemoteViews): Builder {
      customBigContentView = contentView
      return this
    }

    override fun setForegroundServiceBehavior(behavior: Int): Builder {
      foregroundServiceBehavior = behavior
      return this
    }

    override fun setTimeoutAfter(durationMs: Long): Builder {
      timeoutAfter = durationMs
      return this
    }

    /**
     * Replaces any earlier heads-up setting; a null view with the flag false leaves
     * createNotification setting no heads-up view.
     */
    override fun setCustomHeadsUpContentViews(
      views: RemoteViews?,
      shouldGenerateFromBigContentView: Boolean
    ): TrackingNotification.Builder {
      customHeadsUpContentView = HeadsUpContentView(views, shouldGenerateFromBigContentView)
      return this
    }

    /**
     * The builder stays usable afterwards. The actions and people lists are copied, but the
     * remote-view list, extras bundle, vibration array and RemoteViews are shared with the built
     * object.
     */
    override fun build(): TrackingNotificationData {
      return TrackingNotificationData(this)
    }
  }
}
