package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

@Keep
class FaceMatch(
    val matchType: MatchType = MatchType.ID_SELFIE,
    val faceMatchAnimationEnabled: Boolean = true,
    val idCategory: IdCategory = IdCategory.FIRST
) : BaseModule(Modules.FACE_MATCH) {
    /**
     * The IDs whose photo the selfie is matched with.
     */
    val idCategories: List<IdCategory>
        get() = listOf(idCategory)

    @Keep
    class Builder {
        private var matchType: MatchType = MatchType.ID_SELFIE
        private var faceMatchAnimationEnabled: Boolean = true
        private var idCategory: IdCategory = IdCategory.FIRST

        fun setMatchType(matchType: MatchType) = apply { this.matchType = matchType }

        fun setFaceMatchAnimationEnabled(faceMatchAnimationEnabled: Boolean) = apply { this.faceMatchAnimationEnabled = faceMatchAnimationEnabled }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = FaceMatch(matchType, faceMatchAnimationEnabled, idCategory)
    }

    @Keep
    enum class MatchType {
        ID_SELFIE,
        NFC_SELFIE,
        NFC_3_WAY
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
