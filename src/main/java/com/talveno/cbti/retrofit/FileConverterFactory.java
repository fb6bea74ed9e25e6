/*
 * Retrofit request converter factory that handles only parameters marked with IsFile. It turns a
 * File into a RequestBody whose content type is guessed from the file name's extension. The body
 * is wrapped in FilenameRequestBody so that EncryptInterceptor can read the file name back when it
 * rebuilds multipart requests. For unmarked parameters it returns null, which lets Retrofit try
 * the next converter factory.
 */
package com.talveno.cbti.retrofit;

import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.MimeTypeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FileConverterFactory extends Converter.Factory {
    private static final String TAG = "FileConverterFactory";


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Log.d(TAG, "annotation size " + parameterAnnotations.length);
        boolean isFile = false;
        // Only the parameter annotations are checked, so IsFile placed on the method has no effect
        // here.
        for (Annotation annotation : parameterAnnotations) {
            Log.d(TAG, "annotation " + annotation + ", type " + annotation.annotationType().getCanonicalName());

            if (annotation instanceof IsFile) {
                isFile = true;
                break;
            }
        }
        if (isFile) {
            return new Converter<File, RequestBody>() {
                @Override
                public RequestBody convert(@NonNull File value) throws IOException {
                    String filename = value.getName();
                    return new FilenameRequestBody(RequestBody.create(MediaType.parse(getMimeType(filename, "image/*")), value), value.getName());
                }
            };
        }
        return null;
    }

    /**
     * RUNTIME retention is required because Retrofit reads parameter annotations by reflection
     * while the app runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface IsFile {
    }


    public static String getMimeType(String url, String defaultType) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        // An empty extension passes this check but maps to no MIME type, so the default is still
        // returned.
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        // 无法识别扩展名时使用默认类型
        return (type != null) ? type : defaultType;
    }

    /**
     * Passes the content type and bytes of the wrapped body through unchanged, and only adds the
     * file name for rebuilding multipart headers.
     */
    static class FilenameRequestBody extends RequestBody {
        private RequestBody delegate;
        private String filename;

        public FilenameRequestBody(RequestBody delegate, String filename) {
            this.delegate = delegate;
            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            delegate.writeTo(sink);
        }

    }
}
