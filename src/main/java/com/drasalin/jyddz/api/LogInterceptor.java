/*
 * Logs each OkHttp exchange when BLog.debug or BLog.forceOpenLog is set. It first lets the call
 * proceed, then builds one text block and writes it with BLog.i under the okhttp tag. The block
 * holds the request method, headers, URL and body, followed by the response status and body. The
 * response is returned to the chain whether or not anything was logged.
 */
package com.drasalin.jyddz.api;

import android.text.TextUtils;

import com.drasalin.jyddz.util.BLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request()
                .newBuilder()
                .build();
        // The call is made before any logging, so the request body is written into a second buffer
        // afterwards, only for the log.
        Response response = chain.proceed(request);

        RequestBody requestBody = request.body();
        if (BLog.debug || BLog.forceOpenLog) {
            StringBuilder sb = new StringBuilder();

            Headers headers = request.headers();
            int headerCount = headers.size();
            sb.append(" \n++++++++++++++++++++++++++++++++++++   OKHttp request log     ++++++++++++++++++++++++++++++++++++\n");
            sb.append("method:").append(request.method()).append("\n");
            // 请求头
            sb.append("----------请求头----------\n");
            for (int i = 0; i < headerCount; i++) {
                sb.append(headers.name(i)).append(":").append(headers.value(i)).append("\n");
            }
            sb.append("url:").append(request.url()).append("\n");
            // Starts as UTF-8, may be replaced by the request's content-type charset, and is
            // reused for the response when the response has no content type.
            Charset charset = StandardCharsets.UTF_8;
            if (requestBody != null) {
                sb.append("Content-Type:").append(requestBody.contentType()).append("\n");
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);
                MediaType type = requestBody.contentType();
                if (type != null) {
                    charset = type.charset(StandardCharsets.UTF_8);
                }
                String request_string = requestBuffer.readString(charset);
                //打印请求大小
                if (request_string.length() < 256 * 1024) {
                    sb.append("----------请求体----------\n");
                    sb.append(TextUtils.isEmpty(request_string) ? "无" : request_string).append("\n");
                }
            }
            sb.append("++++++++++++++++++++++++++++++++++++   OKHttp response log     ++++++++++++++++++++++++++++++++++++\n");
            //读取OkHttp的返回数据，并作打印
            sb.append("----------响应体----------\n");
            ResponseBody responseBody = response.body();
            sb.append("responseCode:").append(response.code()).append(" ").append(response.message()).append("\n");
            BufferedSource source = responseBody.source();
            // Buffers the whole response body in memory; reading a clone below leaves the original
            // bytes for the code that consumes the response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                } catch (UnsupportedCharsetException e) {
                    BLog.e("okhttp", "Couldn't decode the response body; charset is likely malformed.");
                    BLog.e("okhttp", "<-- END HTTP");
                    // On a charset the runtime cannot decode, this returns early and the assembled
                    // request text is never logged.
                    return response;
                }
            }
            if (charset != null) {
                String responseBodyString = buffer.clone().readString(charset);
                //打印返回数据大小
                if (responseBodyString.length() < 5 * 1024 * 1024) {
                    sb.append(responseBodyString);
                    BLog.i("okhttp", sb.toString());
                }
            } else {
                BLog.i("okhttp", sb.toString());
            }
        }

        return response;

    }
}
