/*
 * Stores and resets face match records for delayed onboarding flows, with every operation returned
 * as an RxJava stream that runs only when subscribed. Inserting creates an empty FaceMatch and
 * links it to the flow's config through a FlowModule that carries the face match module type name
 * and a position index. Saving a server response stores a FaceMatchResult, then reloads the
 * FaceMatch and writes it back. Resetting goes from flow to config id, then to module id, then to
 * the face match, and clears it.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FaceMatchStatus
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity as FaceMatch
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResult
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchResponse
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

open class FaceMatchRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    fun getFaceMatch(faceMatchId: Long): Maybe<FaceMatch> =
        database.faceMatchDao().getFaceMatchById(faceMatchId)

    /**
     * If any Maybe in the chain is empty (no module for the config or no face match with that id),
     * the Completable finishes without writing anything.
     */
    @Transaction
    fun resetFaceMatch(flowId: Long): Completable =
        database.delayedOnboardingDao().getFlowConfigId(flowId)
            .flatMapMaybe { configId -> findModuleId(configId) }
            .flatMap { moduleId -> findFaceMatch(moduleId) }
            .flatMapCompletable { faceMatch -> saveFaceMatch(faceMatch) }

    @Transaction
    fun insertFaceMatchAndModule(flowId: Long, index: Int): Completable {
        // Zip emits only after all three Singles succeed. If any one fails, no FlowModule is
        // written, including when the module type name is missing, because toSingle turns an empty
        // Maybe into an error.
        return Single.zip(
            database.faceMatchDao().insertFaceMatch(FaceMatch()),
            loadModuleTypeName(
                ModuleType.FACE_MATCH.tableName
            ),
            database.delayedOnboardingDao().getFlowConfigId(flowId)
        ) { faceMatchId, moduleTypeName, flowConfigId ->
            toTriple(faceMatchId, moduleTypeName, flowConfigId)
        }.flatMapCompletable { triple ->
            saveFlowModule(index, triple)
        }
    }

    fun saveFaceMatchResult(response: FaceMatchResponse, faceMatchId: Long): Completable {
        // Confidence 0.6 gives matched true and status PASSED, while 0.59 gives matched false and
        // FAILED. Both checks use the same comparison, so they always agree.
        val result = if (response.scores() != null) {
            val scores = response.scores()!!
            // Scores at or above 0.6 count as a match.
            FaceMatchResult(
                0L,
                faceMatchId,
                scores.confidence(),
                scores.confidence() >= 0.6f,
                scores.isExistingUser(),
                scores.interviewId(),
                scores.isNameMatched(),
                (if (scores.confidence() >= 0.6f) FaceMatchStatus.PASSED else FaceMatchStatus.FAILED).name,
                ""
            )
        } else {
            // A missing error object and a null message both become an empty string.
            val message = response.error()?.message ?: ""
            FaceMatchResult(
                faceMatchId = faceMatchId,
                resultCode = ResultCode.ERROR.name,
                error = message
            )
        }
        // The row id from the insert is passed on, and then the face match is reloaded and saved
        // again. If no face match has that id, the step completes without an update.
        return database.faceMatchResultDao().insertFaceMatchResult(result)
            .flatMapCompletable { resultId -> updateFaceMatchById(faceMatchId, resultId) }
    }

    private fun loadModuleTypeName(name: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(name).toSingle()

    private fun insertFlowModule(flowModule: FlowModule): Completable =
        database.flowModulesDao().setFlowModules(flowModule)

    private fun updateFaceMatchById(faceMatchId: Long, resultId: Long): Completable =
        database.faceMatchDao().getFaceMatchById(faceMatchId).flatMapCompletable { faceMatch ->
            updateFaceMatch(faceMatch)
        }

    private fun updateFaceMatch(faceMatch: FaceMatch): Completable =
        database.faceMatchDao().updateFaceMatch(faceMatch.copy())

    private fun saveFaceMatch(faceMatch: FaceMatch): Completable {
        // reset() changes the loaded instance in place, so the update writes the cleared state.
        faceMatch.reset()
        return database.faceMatchDao().updateFaceMatch(faceMatch)
    }

    private fun findModuleId(configId: Long): Maybe<Long> =
        database.flowModulesDao()
            .getModuleIdByConfigId(configId, ModuleType.FACE_MATCH.tableName)

    private fun findFaceMatch(id: Long): Maybe<FaceMatch> = database.faceMatchDao().getFaceMatchById(id)

    /**
     * The triple holds face match id, type name, config id. FlowModule takes them in a different
     * order: id 0L, then config id (third), type name (second), face match id (first), then index.
     */
    private fun saveFlowModule(
        index: Int,
        triple: Triple<Long, String, Long>,
    ): Completable = insertFlowModule(
        FlowModule(0L, triple.third, triple.second, triple.first, index)
    )

    private companion object {
        fun toTriple(
            faceMatchId: Long,
            moduleTypeName: String,
            configId: Long,
        ) = Triple(faceMatchId, moduleTypeName, configId)
    }
}
