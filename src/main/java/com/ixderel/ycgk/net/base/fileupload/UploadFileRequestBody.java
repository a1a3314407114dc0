/*
 * Request body that uploads a file as application/octet-stream and reports progress. writeTo wraps
 * OkHttp's sink in a CountingSink and lets the wrapped file body write through it. The
 * CountingSink adds each chunk's size to a running total and passes that total, with the full
 * length, to the observer's onProgressChange. Content type and length are taken from the wrapped
 * body.
 */
package com.ixderel.ycgk.net.base.fileupload;

import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 封装文件上传请求体，回调上传进度
 */
public class UploadFileRequestBody extends RequestBody {
    //实际的待包装请求体
    private RequestBody mRequestBody;

    /**
     * May be null; bytes are then still counted but no progress is reported.
     */
    private FileUploadObserver<Optional<String>> fileUploadObserver;

    /**
     * 构造函数，赋值
     *
     * @param file               待上传的文件
     * @param fileUploadObserver 上传进度的回调
     */
    public UploadFileRequestBody(File file, FileUploadObserver<Optional<String>> fileUploadObserver) {
        // A body created from a File reports the file's length as its contentLength, and that
        // length is the total used for the percentage.
        mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     *
     * @return contentLength
     * @throws IOException 异常
     */
    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     * @throws IOException 异常
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {


        //构造自定义的CountingSink，传入sink
        CountingSink countingSink = new CountingSink(sink);
        //包装完成的BufferedSink
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        //调用实际的RequesBody
        mRequestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();

    }

    /**
     * 重新定义类，增加上传统计，否则监听不到上传效果
     */
    protected final class CountingSink extends ForwardingSink {
        //当前已经上传的字节总数
        private long bytesWritten = 0;


        public CountingSink(Sink delegate) {
            super(delegate);
        }

        /**
         * Called for each chunk the buffered sink emits. Each writeTo creates a new CountingSink,
         * so a repeated write starts counting again from zero.
         */
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            //调用被装饰的Sink的write()方法写数据
            super.write(source, byteCount);
            //增加当前写的字节数
            bytesWritten += byteCount;

            //回调上传接口
            if (null != fileUploadObserver) {
                // contentLength here resolves to the enclosing body's method, so it gives the file
                // length.
                fileUploadObserver.onProgressChange(bytesWritten, contentLength());
            }
        }
    }
}
