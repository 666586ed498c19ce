/*
 * Keeps the device phone number serialized under one key in its own private preferences file. It
 * is read and written synchronously, with no callback.
 */
package co.lorbemex.android.clean.data.device;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.domain.device.DeviceRepository;
import co.lorbemex.android.clean.entity.device.PhoneNumber;
import co.lorbemex.android.commons.libs.uson.Serializer;
import co.lorbemex.android.commons.libs.uson.Uson;

import java.lang.ref.WeakReference;

/**
 * Keeps the device's phone number in private preferences.
 */
public class DeviceRepositoryImpl implements DeviceRepository
{
    public static WeakReference<DeviceRepositoryImpl> instance;
    public final SharedPreferences preferences;
    public final Serializer serializer;

    public DeviceRepositoryImpl(final Context context, final Uson serializer) {
        super();
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.device", Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    @Override
    public final PhoneNumber getPhoneNumber() {
        // Returns whatever the deserializer produces for the stored string, or for null when
        // nothing has been saved.
        return this.serializer.deserialize(this.preferences.getString("phone_number", null), PhoneNumber.class);
    }

    @Override
    public final void save(final PhoneNumber phoneNumber) {
        // Overwrites the previous number; apply writes to disk in the background.
        this.preferences.edit().putString("phone_number", this.serializer.serialize(phoneNumber, PhoneNumber.class)).apply();
    }
}
