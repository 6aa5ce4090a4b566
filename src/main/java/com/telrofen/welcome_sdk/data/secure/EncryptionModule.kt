/*
 * Dagger module providing one application-scoped StringDecryptor and building a FieldEncryptor
 * from the Application and that same decryptor instance, so both share it within the scope.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.secure.SecureStrings as StringDecryptor
import dagger.Module
import dagger.Provides

@Module
class EncryptionModule {

    @ApplicationScope
    @Provides
    fun providesEncryptHelper() = StringDecryptor()

    @ApplicationScope
    @Provides
    fun providesFieldEncryptor(application: Application, digit: StringDecryptor) =
        FieldEncryptor(application, digit)
}
