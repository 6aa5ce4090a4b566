/*
 * Keeps device and key-related values in one encrypted SharedPreferences file and reads them back.
 * Each getter and setter builds its own EncryptedSharedPreferences instance with the same file
 * name, master key and schemes, so the methods share state only through that file and can be
 * called in any order. Setters use apply(), which updates the in-memory copy at once and writes to
 * disk in the background. The month list is kept as one JSON string through Gson, and setIdDevice
 * also copies the id into UtilsSdk.idDevice.
 */
package com.rentetor.bil_lib.models

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.content.Context
import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RentetorDao {
    /**
     * Key under which setArrayQ6Descriptor writes the JSON list and getArrayMesesSinIntereses
     * reads it back; both must use this same name.
     */
    val KEY_RENTETOR_MESES_MESES = "KEY_RENTETOR_MESES_MESES"
    private val KEY_IS_FIRST_RUN = "key_is_first_run"
    /**
     * The stored key name is "KEY_ID_DEVICE", not the property name, and that string is what
     * getIdDevice and setIdDevice must share.
     */
    val KEY_RENTETOR_ID_DEVICE = "KEY_ID_DEVICE"

    companion object {
        const val KEY_USER_LIST_CRYPT_LEGACY = "KEY_USER_LIST_CRYPT"
        const val KEY_MAIL_SAVED_CRYPT_LEGACY = "KEY_MAIL_SAVED_CRYPT"
        const val KEY_USER_PIN_SALT_CRYPT_LEGACY = "KEY_USER_PIN_SALT_CRYPT"
    }

    /**
     * Every accessor opens the same encrypted file "rentetor_sp_secret" with the same master key
     * and schemes. Values written under one setup cannot be read back under a different file name
     * or scheme.
     */
    fun setIsFirstRun(context: Context, isFirstRun: Boolean) {
        // MasterKeys.getOrCreate makes the AES256-GCM master key in the Android Keystore on its
        // first call and returns the existing alias afterwards; a keystore or file failure
        // surfaces as an exception thrown to the caller, since nothing here catches it.
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        prefs.edit().putBoolean(KEY_IS_FIRST_RUN, isFirstRun).apply()
    }

    fun getArrayMesesSinIntereses(ctx: Context): List<Q6Descriptor> {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            ctx,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Starts as an empty list so a key that was never written yields an empty result rather
        // than null.
        var meses: List<Q6Descriptor> = mutableListOf()
        // getString returns the "" default when the key is absent, which sends the method straight
        // to the empty-list return.
        val mesesStr = prefs.getString(KEY_RENTETOR_MESES_MESES, "")!!
        if (mesesStr.isNotEmpty()) {
            // setArrayQ6Descriptor(ctx, null) stores the text "null"; reading that back, Gson
            // yields null and the elvis turns it into an empty list. Text that is not valid JSON
            // makes Gson throw instead.
            meses = Gson().fromJson<ArrayList<Q6Descriptor>?>(
                mesesStr,
                object : TypeToken<ArrayList<Q6Descriptor?>?>() {}.type
            ) ?: mutableListOf()
        }
        return meses
    }

    fun setArrayQ6Descriptor(ctx: Context, meses: List<Q6Descriptor>?) {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            ctx,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // The whole list is serialized to one JSON string and replaces any previous value under
        // KEY_RENTETOR_MESES_MESES.
        val mesesJson = Gson().toJson(meses)

        prefs.edit()
            .putString(KEY_RENTETOR_MESES_MESES, mesesJson)
            .apply()
    }

    fun getIdDevice(ctx: Context): String? {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            ctx,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Returns "" when no id has been stored, not null, because of the non-null default.
        return prefs.getString(KEY_RENTETOR_ID_DEVICE, "")
    }

    fun setIdDevice(ctx: Context, idDevice: String) {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            ctx,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // The in-memory copy is set before the preferences write, so code reading
        // UtilsSdk.idDevice sees the new id at once, while apply() persists it later.
        UtilsSdk.idDevice = idDevice
        prefs.edit().putString(KEY_RENTETOR_ID_DEVICE, idDevice).apply()
    }

    fun getPEK(context: Context): String? {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Reads the same Constants.SUNMI_IPEK entry that setIPEK writes.
        return prefs.getString(Constants.SUNMI_IPEK, "")
    }

    fun setIPEK(context: Context, ipek: String) {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        prefs.edit().putString(Constants.SUNMI_IPEK, ipek).apply()
    }

    fun getCheckValue(context: Context): String? {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Pairs with setCheckValue through Constants.SUNMI_CHECK_VALUE and returns "" when unset.
        return prefs.getString(Constants.SUNMI_CHECK_VALUE, "")
    }

    fun setCheckValue(context: Context, checkValue: String) {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        prefs.edit().putString(Constants.SUNMI_CHECK_VALUE, checkValue).apply()
    }

    fun getKSN(context: Context): String? {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Pairs with setKSN through Constants.SUNMI_KSN and returns "" when unset.
        return prefs.getString(Constants.SUNMI_KSN, "")
    }

    fun setKSN(context: Context, ksn: String) {
        val prefs = EncryptedSharedPreferences.create(
            "rentetor_sp_secret",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        prefs.edit().putString(Constants.SUNMI_KSN, ksn).apply()
    }
}
