/*
 * Tracks one pending accessibility-setup step and later either sends it or drops it. startSetup
 * stores the caller's PendingIntent with a timestamp and schedules a one-shot alarm that
 * broadcasts back to this receiver a minute later. The record travels in that alarm intent as a
 * Parcelable extra, so an instance the system creates can rebuild it in onReceive. finishSetup
 * sends the intent if no more than 60 seconds have passed and cancels it otherwise, then clears
 * the alarm and the state. startSetup needs an instance made with the context constructor, because
 * scheduling uses appContext.
 */
package com.lanretro.accessibilityhelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AccessibilitySetupHelper extends BroadcastReceiver {

   /**
    * One minute, used both as the alarm delay and as the freshness limit in finishSetup.
    */
   private static final int ALARM_DELAY_MS = 60_000;

   private Context appContext;
   /**
    * Null whenever no setup step is pending.
    */
   private AccessibilityServiceSetup serviceSetup;

   /**
    * Made by the system for the alarm broadcast; onReceive supplies the context.
    */
   public AccessibilitySetupHelper() {
   }

   public AccessibilitySetupHelper(Context context) {
      appContext = context.getApplicationContext();
   }

   private void scheduleAlarm() {
      // The alarm targets this receiver with request code 0 and FLAG_UPDATE_CURRENT, so a later
      // schedule replaces the earlier alarm's extras instead of adding a second alarm.
      Intent intent = new Intent(appContext, AccessibilitySetupHelper.class);
      intent.putExtra("mAccessibilityServiceSetup", serviceSetup);
      PendingIntent pendingIntent =
          PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
      // RTC takes an absolute wall clock time
      alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + ALARM_DELAY_MS, pendingIntent);
   }

   private void cancelAlarm() {
      // Intent matching ignores extras, so this rebuilt intent finds the PendingIntent that
      // scheduleAlarm registered.
      Intent intent = new Intent(appContext, AccessibilitySetupHelper.class);
      intent.putExtra("mAccessibilityServiceSetup", serviceSetup);
      PendingIntent pendingIntent =
          PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
      alarmManager.cancel(pendingIntent);
      // Besides removing the alarm, this invalidates the PendingIntent token itself.
      pendingIntent.cancel();
   }

   public void finishSetup() {
      if (serviceSetup == null) {
         return;
      }
      try {
         // Example: timestamp 1_000 and now 50_000 give 49_000 elapsed, which is not over 60_000,
         // so the step is sent.
         if (System.currentTimeMillis() - serviceSetup.timestamp > ALARM_DELAY_MS) {
            serviceSetup.pendingIntent.cancel();
         } else {
            serviceSetup.pendingIntent.send();
         }
      } catch (PendingIntent.CanceledException e) {
         // intentionally blank
      }
      // Runs even when finishSetup is called directly before the alarm fires, so the alarm cannot
      // repeat the step.
      cancelAlarm();
      serviceSetup = null;
   }

   /**
    * Returns false when setup cannot start, and true with nothing scheduled when this package's
    * service is already enabled; only the remaining case records the step and arms the alarm.
    */
   public boolean startSetup(PendingIntent nextStepIntent) {
      if (nextStepIntent == null) {
         throw new IllegalArgumentException();
      }
      serviceSetup = null;
      if (!AccessibilityHelperService.canStartSetup(appContext)) {
         return false;
      }
      if (AccessibilityHelperService.isServiceEnabled(appContext, appContext.getPackageName())) {
         return true;
      }
      serviceSetup = new AccessibilityServiceSetup();
      serviceSetup.timestamp = System.currentTimeMillis();
      serviceSetup.pendingIntent = nextStepIntent;
      scheduleAlarm();
      return true;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // An instance built by the system through the no-argument constructor has no context until
      // now.
      if (appContext == null) {
         appContext = context.getApplicationContext();
      }
      // Restores the record written by scheduleAlarm so that finishSetup can act on it.
      serviceSetup = (AccessibilityServiceSetup) intent.getExtras().get("mAccessibilityServiceSetup");
      finishSetup();
   }

   /**
    * Parcelable so that it can ride inside the alarm intent; writeToParcel and the Parcel
    * constructor must keep the same field order.
    */
   private static class AccessibilityServiceSetup implements Parcelable {
      public long timestamp;
      public PendingIntent pendingIntent;

      AccessibilityServiceSetup() {
      }

      AccessibilityServiceSetup(Parcel in) {
         timestamp = in.readLong();
         pendingIntent = in.readParcelable(AccessibilityServiceSetup.class.getClassLoader());
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeLong(timestamp);
         dest.writeParcelable(pendingIntent, flags);
      }

      public static final Creator<AccessibilityServiceSetup> CREATOR = new Creator<AccessibilityServiceSetup>() {
         @Override
         public AccessibilityServiceSetup createFromParcel(Parcel in) {
            return new AccessibilityServiceSetup(in);
         }

         @Override
         public AccessibilityServiceSetup[] newArray(int size) {
            return new AccessibilityServiceSetup[size];
         }
      };
   }
}
