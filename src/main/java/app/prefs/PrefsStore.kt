/*
 * Wraps one encrypted SharedPreferences file, named from the package name plus "_preferences",
 * behind typed getters and setters. Keys are encrypted with AES256-SIV and values with AES256-GCM
 * under a master key that the Android keystore gets or creates at construction. Every write goes
 * through apply(), which queues the change asynchronously rather than committing it before
 * returning.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class PrefsStore(appContext: Context) {

    @JvmField
    val prefs: SharedPreferences =  EncryptedSharedPreferences.create(
        appContext.packageName + "_preferences",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    fun getInt(key: String): Int {
        return prefs.getInt(key, 0)
    }

    fun getInt(key: String, default: Int): Int {
        return prefs.getInt(key, default)
    }

    fun getList(key: String): ArrayList<String> {
        // A missing key reads as an empty string, which TextUtils.split turns into an empty list.
        // An item that contains the separator comes back as two items.
        return ArrayList(TextUtils.split(prefs.getString(key, ""), "\u201a\u2017\u201a").asList())
    }

    fun getString(key: String, default: String): String? {
        return prefs.getString(key, default)
    }

    fun putList(key: String, value: ArrayList<String>) {
        checkKey(key)
        // Joins with the same separator that getList splits on, so ["a","b"] is read back as two
        // items. An empty list is stored as an empty string.
        prefs.edit().putString(key, TextUtils.join("\u201a\u2017\u201a", value.toTypedArray())).apply()
    }

    fun putString(key: String, value: String?) {
        checkKey(key)
        checkValue(value)
        prefs.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        checkKey(key)
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        checkKey(key)
        prefs.edit().putInt(key, value).apply()
    }

    fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    fun checkKey(key: String) {
        key.javaClass
    }

    fun checkValue(value: String?) {
        value?.javaClass
    }

    companion object
}
