package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Files the SDK stores on the device.
 */
public final class FileUtils {
    /**
     * Hears each chunk of a file as it is saved.
     */
    public interface ProgressListener {
        void onBytesDownloaded(long bytesRead);
    }

    /**
     * Writes the stream to destinationPath/fileName and closes it; false when it could not be written.
     */
    public static boolean saveFile(String fileName, String destinationPath, InputStream input, ProgressListener listener) {
        try (InputStream in = input; OutputStream out = new FileOutputStream(new File(destinationPath, fileName))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                listener.onBytesDownloaded(read);
            }
            return true;
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Whether the SDK's files stay in internal storage: when no external storage is mounted.
     */
    public static boolean isInternalStorage() {
        return !isExternalStorageAvailable();
    }

    /**
     * The model file name in dir, copied there from the raw resource when missing or when an update
     * is needed.
     */
    public static File resolveModelFile(Application application, File dir, String name, int rawResource, boolean update) {
        File file = new File(dir, name);
        if (update || !file.exists()) {
            saveFile(name, dir.getPath(), application.getResources().openRawResource(rawResource), bytes -> { });
        }
        return file;
    }

    public static boolean deleteFile(File dir, String name) {
        return new File(dir, name).delete();
    }

    /**
     * The rounded image name in dir, or null when there is none.
     */
    public static File getRoundedImageFile(File dir, String name) {
        File file = new File(dir, name);
        return file.exists() ? file : null;
    }

    /**
     * The file of that name in the directory.
     */
    public static File getFile(File directory, String fileName) {
        return new File(directory, fileName);
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
