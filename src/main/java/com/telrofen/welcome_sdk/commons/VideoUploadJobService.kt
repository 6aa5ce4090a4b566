package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.ValidationStep
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

/**
 * Uploads a recorded step's video: asks the server for the session recording's upload URL, puts the
 * file there and then deletes it. A failed upload is retried by the scheduler.
 */
class VideoUploadJobService : JobService() {
    private var upload: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        val validationStep = ValidationStep.valueOf(params.extras.getString(VALIDATION_STEP)!!)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        val video = File(ValidationStep.outputPath(repository), validationStep.outputFileName() + VIDEO_EXTENSION)
        upload = repository.generateSessionRecordingUploadUrl(params.extras.getString(TOKEN)!!, VIDEO_TYPE)
            .flatMap { repository.uploadVideo(it.preSignedUrl, video) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                video.delete()
                jobFinished(params, false)
            }, {
                Timber.e(it)
                jobFinished(params, true)
            })
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        upload?.dispose()
        return true
    }

    /**
     * Schedules and cancels the upload job of each recorded step, one job per step.
     */
    object Uploader {
        @JvmStatic
        fun start(context: Context, validationStep: ValidationStep, token: String?) {
            val extras = PersistableBundle()
            extras.putString(VALIDATION_STEP, validationStep.name)
            extras.putString(TOKEN, token)
            val job = JobInfo.Builder(jobId(validationStep), ComponentName(context, VideoUploadJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            scheduler(context).schedule(job)
        }

        @JvmStatic
        fun cancel(context: Context, validationStep: ValidationStep) = scheduler(context).cancel(jobId(validationStep))

        /**
         * Whether the step's recording still waits for its upload.
         */
        @JvmStatic
        fun isPending(context: Context, validationStep: ValidationStep) =
            scheduler(context).getPendingJob(jobId(validationStep)) != null

        private fun scheduler(context: Context) = context.getSystemService(JobScheduler::class.java)

        private fun jobId(validationStep: ValidationStep) = JOB_ID + validationStep.ordinal
    }

    private companion object {
        const val JOB_ID = 100
        const val VALIDATION_STEP = "validationStep"
        const val TOKEN = "token"
        const val VIDEO_TYPE = "mp4"
        const val VIDEO_EXTENSION = ".mp4"
    }
}
