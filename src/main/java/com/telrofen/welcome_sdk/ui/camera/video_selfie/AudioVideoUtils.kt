package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import java.io.File
import java.io.FileOutputStream

/**
 * Files that the video selfie records into the session's images directory.
 */
object AudioVideoUtils {
    /**
     * Deletes the video selfie's recordings and captures.
     */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        listOf(
            repository.videoSelfiePath, repository.videoSelfieTempPath, repository.vsAudioPath,
            repository.vsSelfiePath, repository.vsIdFrontPath, repository.vsIdBackPath, repository.vsDocumentPath
        ).forEach { File(it).delete() }
    }

    /**
     * Joins the latest recording (the temporary one) to the end of the video selfie's video, track
     * by track, and hands on the video: the recording itself when there was no earlier video.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Observable<File> = Observable.fromCallable {
        val video = File(repository.videoSelfiePath)
        val latest = File(repository.videoSelfieTempPath)
        if (!video.exists()) {
            latest.renameTo(video)
        } else if (latest.exists()) {
            val parts = listOf(MovieCreator.build(video.path), MovieCreator.build(latest.path))
            val joined = Movie()
            parts[0].tracks.forEach { track ->
                val same = parts.mapNotNull { part -> part.tracks.firstOrNull { it.handler == track.handler } }
                joined.addTrack(AppendTrack(*same.toTypedArray()))
            }
            val output = File(video.path + ".joined")
            FileOutputStream(output).use { DefaultMp4Builder().build(joined).writeContainer(it.channel) }
            output.renameTo(video)
            latest.delete()
        }
        video
    }
}
