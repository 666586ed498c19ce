package com.pritario.remotelog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * An interface to send error reports or log information.
 */
public interface RemoteLogger {

	/**
	 * Sends a non-fatal exception to server.
	 *
	 * @param throwable Throwable to send.
	 */
	public abstract void recordException(@NotNull Throwable throwable);

	/**
	 * Sends a line of log.
	 *
	 * @param message Message to send.
	 */
	public abstract void log(@NotNull String message);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key,
			@NotNull String value);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key, boolean value);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key, double value);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key, float value);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key, long value);

	/**
	 * Sets [key] [value] pair to logger's context.
	 *
	 * @param key Key.
	 * @param value Value.
	 */
	public abstract void setCustomKey(@NotNull String key, int value);

	/**
	 * Sets User ID to logger's context.
	 *
	 * @param userId User ID.
	 */
	public abstract void setUserId(@NotNull String userId);

	/**
	 * Sets all map's key-value pairs to logger's context.
	 *
	 * @param customKeys Map which's content is sent to logger's context.
	 */
	public abstract void setCustomKeys(@NotNull Map<String, String> customKeys);
}
