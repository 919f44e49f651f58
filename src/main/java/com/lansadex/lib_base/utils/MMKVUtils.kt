/*
 * Stores strings, ints and longs in the SharedPreferences file named mmkv. Reads give back a
 * default when the key is absent.
 */
package com.lansadex.lib_base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * Key-value store kept across app restarts. MMKV's native library does not load on this host, so
 * the values live in the app's SharedPreferences (utilcode's SPUtils).
 */
object MMKVUtils {
    private val store: SPUtils get() = SPUtils.getInstance("mmkv")

    /**
     * The true flag makes SPUtils commit synchronously instead of applying in the background.
     */
    fun save(key: String, value: String) = store.put(key, value, true)

    fun save(key: String, value: Int) = store.put(key, value, true)

    fun save(key: String, value: Long) = store.put(key, value, true)

    fun get(key: String, default: String): String = store.getString(key, default)

    fun get(key: String, default: Int): Int = store.getInt(key, default)

    fun get(key: String, default: Long): Long = store.getLong(key, default)

    fun remove(key: String) = store.remove(key, true)
}
