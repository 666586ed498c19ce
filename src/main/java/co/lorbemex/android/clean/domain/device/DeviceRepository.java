/*
 * Synchronous read and write of the device phone number, with no callback.
 */
package co.lorbemex.android.clean.domain.device;

import co.lorbemex.android.clean.entity.device.PhoneNumber;

public interface DeviceRepository {

  PhoneNumber getPhoneNumber();

  void save(PhoneNumber phoneNumber);
}
