/*
 * Writes log text to posLog.txt files in external storage. appendLog adds lines to the copy in the
 * activity's app-specific directory, heading a newly created file with a timestamp, while
 * saveLogToStorage truncates the copy under rootDirPath through clearFile and then writes one
 * entry, so that copy holds only the latest text. I/O errors are printed and swallowed, so callers
 * get no failure signal.
 */
package com.gardazo.xpos.utils;

import android.app.Activity;
import android.os.Environment;

import com.gardazo.xpos.DebugLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LogUtils {
    /**
     * Computed once at class load, with a trailing separator so file names can be appended
     * directly.
     */
    public static final String rootDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "gardazo" + File.separator;

    public static void appendLog(String data, Activity activity) {
        try {
            // Stays null unless the file is created in this call, and that alone decides whether
            // the timestamp header is written.
            String time = null;
            File file = new File(activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "posLog.txt");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                time = simpleDateFormat.format(Calendar.getInstance().getTime());
                file.createNewFile();
            }
            // Null or empty data writes nothing, though the file and its directories may already
            // have been created above.
            if (data != null && !("").equals(data)) {
                FileWriter fileWriter = new FileWriter(file, true);
                if (time != null) {
                    fileWriter.write("时间：" + time + "\n");
                }
                fileWriter.write(data + "\n");
                fileWriter.flush();
                fileWriter.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public static void clearFile(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening without append mode truncates the file to zero length; writing the empty
            // string adds nothing.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write("");
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static void saveLogToStorage(String data) {
        try {
            DebugLog.log("saving.....");
            File fileDir = new File(rootDirPath);
            if (!fileDir.exists()) {
                fileDir.mkdir();
                DebugLog.log("create new one file");
            }
            File logFile = new File(rootDirPath + "posLog.txt");
            if (!logFile.exists()) {
                DebugLog.log("create new txt");
                logFile.createNewFile();
            } else {
                clearFile(logFile);
            }
            DebugLog.log("done");
            RandomAccessFile raf = new RandomAccessFile(rootDirPath + "posLog.txt", "rwd");
            // The length is read after clearFile has run, so for an existing file it is 0 and the
            // write starts at the beginning.
            raf.seek(logFile.length());
            raf.write(data.getBytes());
            raf.write("\r\n".getBytes());
            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
