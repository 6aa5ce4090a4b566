package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

/**
 * Finds the photos that a face match compares, from the images the repository keeps.
 */
class FaceMatchViewStateGenerator(private val repository: IncodeWelcomeRepository) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> = Single.fromCallable {
        val categories = faceMatch.idCategories
        FaceMatchContract.ViewState(
            if (categories.contains(IdCategory.FIRST)) repository.getFrontIdFaceCropPath() else repository.getFrontSecondIdFaceCropPath(),
            repository.getCroppedSelfiePath(),
            if (categories.size > 1) repository.getFrontSecondIdFaceCropPath() else null
        )
    }
}
