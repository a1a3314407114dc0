/*
 * Streams an HTTP response body to a file path from whatever thread runs FileDownloadRun. That
 * Runnable holds a Retrofit response, an optional listener and a target path, and its run method
 * calls the private writer. The writer deletes any existing file, copies the stream in 4096-byte
 * chunks, and tells the listener about the start, integer percent progress, the final path or an
 * error message.
 */
package com.ixderel.ycgk.net.base.filedownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadHelper {

    /**
     * Returns true when the whole stream was copied, and false on any IOException, including one
     * thrown while closing the streams.
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, DownloadApkListener listener, String downPath) {
        if (listener != null)
            listener.onStart();
        try {
            File futureStudioIconFile = new File(downPath);
            if (futureStudioIconFile.exists()) {
                futureStudioIconFile.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the length is unknown; the fileSize > 0 check below
                // then skips progress rather than dividing by zero or a negative number.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    // The percentage is computed in long before the int cast; for example, 1500 of
                    // 6000 bytes gives 100*1500/6000 = 25.
                    if (listener != null && fileSize > 0)
                        listener.onProgress((int) (100 * fileSizeDownloaded / fileSize));
                }
                if (listener != null)
                    listener.onFinish(futureStudioIconFile.getPath());

                outputStream.flush();

                return true;
            } catch (IOException e) {
                if (listener != null) {
                    listener.onError(e.getMessage() + "");
                }
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // This outer catch handles IOExceptions from closing the streams in finally; the
            // listener gets no onError for these.
            return false;
        }
    }


    public interface DownloadApkListener {
        void onStart();

        void onProgress(int progress);

        void onFinish(String apkPath);

        void onError(String errorMsg);
    }

    public static class FileDownloadRun implements Runnable {
        Response<ResponseBody> mResponseBody;
        DownloadHelper.DownloadApkListener mDownloadApkListener;
        String savePath;

        public FileDownloadRun(Response<ResponseBody> mResponseBody, DownloadHelper.DownloadApkListener mDownloadApkListener, String savePath) {
            this.mResponseBody = mResponseBody;
            this.mDownloadApkListener = mDownloadApkListener;
            this.savePath = savePath;
        }

        @Override
        public void run() {
            // The copy blocks until the stream ends and the boolean result is discarded, so the
            // outcome reaches callers only through the listener.
            DownloadHelper.writeResponseBodyToDisk(mResponseBody.body(), mDownloadApkListener, savePath);


        }
    }
}
