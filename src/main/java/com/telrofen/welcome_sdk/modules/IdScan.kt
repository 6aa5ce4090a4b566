package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.telrofen.welcome_sdk.IdCategory

@Keep
class IdScan(
    val showIdTutorials: Boolean = true,
    val idType: IdType? = null,
    val idCategory: IdCategory = IdCategory.FIRST
) : BaseModule(Modules.ID_CAPTURE) {
    @Keep
    class Builder {
        private var showIdTutorials: Boolean = true
        private var idType: IdType? = null
        private var idCategory: IdCategory = IdCategory.FIRST

        fun setShowIdTutorials(showIdTutorials: Boolean) = apply { this.showIdTutorials = showIdTutorials }

        fun setIdType(idType: IdType?) = apply { this.idType = idType }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = IdScan(showIdTutorials, idType, idCategory)
    }

    @Keep
    enum class IdType {
        ID,
        PASSPORT
    }

    /**
     * How the ID capture guides the user to an automatic capture.
     */
    @Keep
    sealed class AutocaptureUXMode : Parcelable {
        class HoldStill : AutocaptureUXMode()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            /** HoldStill is the only mode, so nothing is written and it is what comes back. */
            @JvmField
            val CREATOR = object : Parcelable.Creator<AutocaptureUXMode> {
                override fun createFromParcel(source: Parcel): AutocaptureUXMode = HoldStill()
                override fun newArray(size: Int): Array<AutocaptureUXMode?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    enum class ScanStep {
        FRONT,
        BACK,
        BOTH
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
