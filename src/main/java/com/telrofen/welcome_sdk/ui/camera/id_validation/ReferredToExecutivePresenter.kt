package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.data.ImageType
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdResults
import java.io.File
import javax.inject.Inject

/**
 * Reads the scan result of each ID side from the repository and has the view show them; a side
 * with no result counts as failed.
 */
class ReferredToExecutivePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View
) : ReferredToExecutiveContract.Presenter {

    var frontIdResult = IdResults.RESULT_ERROR_UNKNOWN
        private set
    var backIdResult = IdResults.RESULT_ERROR_UNKNOWN
        private set

    override fun init() {
        val front = repository.getIdFrontResult()
        frontIdResult = front?.scanStatus ?: IdResults.RESULT_ERROR_UNKNOWN
        backIdResult = repository.getIdBackResult()?.scanStatus ?: IdResults.RESULT_ERROR_UNKNOWN
        view.showResults(front?.idType ?: IdScan.IdType.ID)
    }

    /**
     * The picture of the side, as saved in the session's images directory.
     */
    override fun getImageFile(idType: IdScan.IdType, scanStep: IdScan.ScanStep): File =
        File(
            repository.getImagesDirectory(),
            ImageType.getImagePath(if (scanStep == IdScan.ScanStep.BACK) ImageType.croppedBackID else ImageType.croppedFrontID)
        )

    override fun onDestroy() {}
}
