/*
 * Keeps the in-memory table of registrations, one entry per entity ID and channel pair, each
 * listing the receiver components and callbacks to notify. Access to the table is synchronized on
 * this object, while revisions live outside it, stored through Utilities under an entity:channel
 * key. buildSpocRegistrationArray combines the table with the stored revisions into the protobuf
 * the long poller sends, and the remove methods drop an entry once it would have no receiver left.
 */
package com.lanretro.spoc;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.lanretro.spoc.messages.Spoc.MessagePriority;
import com.lanretro.spoc.messages.Spoc.NotificationService;
import com.lanretro.spoc.messages.Spoc.NotificationServiceType;
import com.lanretro.spoc.messages.Spoc.SpocRegistration;
import com.lanretro.spoc.messages.Spoc.SpocRegistrationArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Manages spoc registrations by SPOC client.
 *
 * <p> Data structure and operations for spoc registrations.
 */
class RegisterManager {
  /**
   * Keyed by the (entityID, channel) pair: the add methods reuse a matching entry, so each pair
   * appears at most once. Guarded by this.
   */
  private final List<RegisterEntry> mRegisters = new ArrayList<>();

  synchronized boolean isEmpty() {
    return mRegisters.isEmpty();
  }

  synchronized void clear() {
    mRegisters.clear();
  }

  /**
   * Same lookup as the synchronized methods, with the lock taken in a block.
   */
  boolean isRegistered(String entityID, int channel) {
    synchronized (this) {
      for (RegisterEntry register : mRegisters) {
        if (register.entityID.equals(entityID) && register.channel == channel) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * For an existing pair only appID and the handler list change: appID is overwritten by the
   * latest caller, and a component already present by equals is not added again.
   */
  synchronized void addRegister(
      String entityID, int channel, String appID, ComponentName component) {
    for (RegisterEntry register : mRegisters) {
      if (register.entityID.equals(entityID) && register.channel == channel) {
        // Revision is not updated here.
        register.appID = appID;
        if (register.spocHandlers.indexOf(component) == -1)
          register.spocHandlers.add(component);
        return;
      }
    }

    // Create new register.
    RegisterEntry register = new RegisterEntry();
    register.entityID = entityID;
    register.channel = channel;
    register.appID = appID;
    register.spocHandlers.add(component);
    mRegisters.add(register);
  }

  /**
   * Callback version of the method above, with the same matching, appID overwrite and
   * de-duplication by equals.
   */
  synchronized void addRegister(
      String entityID, int channel, String appID, SPOC.Callback callback) {
    for (RegisterEntry register : mRegisters) {
      if (register.entityID.equals(entityID) && register.channel == channel) {
        // Revision is not updated here.
        register.appID = appID;
        if (register.callbacks.indexOf(callback) == -1)
          register.callbacks.add(callback);
        return;
      }
    }

    // Create new register.
    RegisterEntry register = new RegisterEntry();
    register.entityID = entityID;
    register.channel = channel;
    register.appID = appID;
    register.callbacks.add(callback);
    mRegisters.add(register);
  }

  /**
   * Returns a new list, but it holds the live entries, not copies.
   */
  synchronized List<RegisterEntry> getRegisterEntity(ComponentName component) {
    List<RegisterEntry> list = new ArrayList<>();
    for (RegisterEntry registerEntry : mRegisters) {
      if (registerEntry.spocHandlers.indexOf(component) != -1)
        list.add(registerEntry);
    }
    return list;
  }

  synchronized List<RegisterEntry> getRegisterEntity(SPOC.Callback callback) {
    List<RegisterEntry> list = new ArrayList<>();
    for (RegisterEntry registerEntry : mRegisters) {
      if (registerEntry.callbacks.indexOf(callback) != -1)
        list.add(registerEntry);
    }
    return list;
  }

  /**
   * Removes the component from every entry that holds it. An entry that would be left with no
   * handler and no callback is removed instead.
   */
  synchronized boolean removeRegister(ComponentName component) {
    boolean ret = false;
    for (Iterator<RegisterEntry> iterator = mRegisters.iterator(); iterator.hasNext(); ) {
      RegisterEntry registerEntry = iterator.next();
      if (registerEntry.spocHandlers.indexOf(component) != -1) {
        // Example: handlers [A, B] lose only A, while handlers [A] with no callbacks remove the
        // whole entry; Iterator.remove keeps the loop valid while deleting.
        if (registerEntry.spocHandlers.size() > 1 || !registerEntry.callbacks.isEmpty()) {
          registerEntry.spocHandlers.remove(component);
        } else {
          iterator.remove();
        }
        ret = true;
      }
    }

    // True when any entry held the component.
    return ret;
  }

  /**
   * Mirror of the component removal: an entry whose sole callback this is, with no handler, is
   * deleted; otherwise only the callback goes. True if any entry held it.
   */
  synchronized boolean removeRegister(SPOC.Callback callback) {
    boolean ret = false;
    for (Iterator<RegisterEntry> iterator = mRegisters.iterator(); iterator.hasNext(); ) {
      RegisterEntry registerEntry = iterator.next();
      if (registerEntry.callbacks.indexOf(callback) != -1) {
        if (registerEntry.callbacks.size() > 1 || !registerEntry.spocHandlers.isEmpty()) {
          registerEntry.callbacks.remove(callback);
        } else {
          iterator.remove();
        }
        ret = true;
      }
    }
    return ret;
  }

  /**
   * Returns the matching entry's own handler list, not a copy, or an immutable empty list when the
   * pair is not registered.
   */
  synchronized List<ComponentName> getSPOCReceiverComponents(String entityID, int channel) {
    for (RegisterEntry register : mRegisters) {
      if (register.entityID.equals(entityID) && register.channel == channel) {
        return register.spocHandlers;
      }
    }
    return Collections.emptyList();
  }

  synchronized List<SPOC.Callback> getSPOCReceiverCallback(String entityID, int channel) {
    for (RegisterEntry register : mRegisters) {
      if (register.entityID.equals(entityID) && register.channel == channel) {
        return register.callbacks;
      }
    }
    return Collections.emptyList();
  }

  /**
   * The key joins entity and channel with a colon, so entity "news" on channel 3 reads "news:3";
   * no lock is taken, as the value lives in Utilities' storage.
   */
  int getRevision(Context context, String entityID, int channel) {
    String key = entityID + ":" + channel;

    return new Utilities(context).getInt(key);
  }

  void setRevision(Context context, String entityID, int channel, int revision) {
    String key = entityID + ":" + channel;
    new Utilities(context).setInt(key, revision);
  }

  /**
   * Only a non-empty registrationID adds the appID, if set, and one high-priority FCM notification
   * service to each entry; the long poller passes null, so its entries carry just entity, channel
   * and revision.
   */
  synchronized SpocRegistrationArray buildSpocRegistrationArray(Context context,
      String registrationID) {
    SpocRegistrationArray.Builder registrationArray = SpocRegistrationArray.newBuilder();
    List<SpocRegistration> registrations = new ArrayList<>();
    for (RegisterEntry register : mRegisters) {
      int revision = getRevision(context, register.entityID, register.channel);

      SpocRegistration.Builder spocRegistration = SpocRegistration.newBuilder()
          .setChannel(register.channel)
          .setRevision(revision)
          .setEntity(register.entityID);

      if (!TextUtils.isEmpty(registrationID)) {
        if (!TextUtils.isEmpty(register.appID))
          spocRegistration.setApplicationID(register.appID);

        spocRegistration.addNotificationService(NotificationService.newBuilder()
            .setRegistrationID(registrationID)
            .setPriority(MessagePriority.HIGH)
            .setServiceType(NotificationServiceType.NS_FCM));
      }

      registrations.add(spocRegistration.build());
    }

    // Sorted by entity with String.compareTo; Collections.sort is stable, so entries sharing an
    // entity keep insertion order. Entries added as "b" then "a" are sent as "a", "b".
    Collections.sort(registrations, new Comparator<SpocRegistration>() {
      @Override
      public int compare(SpocRegistration o1, SpocRegistration o2) {
        return o1.getEntity().compareTo(o2.getEntity());
      }
    });

    registrationArray.addAllRegistration(registrations);

    return registrationArray.build();
  }

  /**
   * entityID and channel form the key, and appID holds the last value given to addRegister;
   * removal deletes an entry rather than leave it with no handler and no callback.
   */
  static class RegisterEntry {
    String entityID;

    int channel;

    String appID;

    final List<ComponentName> spocHandlers = new ArrayList<>();
    final List<SPOC.Callback> callbacks = new ArrayList<>();
  }
}
