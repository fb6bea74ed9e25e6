/*
 * Retrofit converter factory that sends String request bodies as raw text labelled
 * application/json.
 */
package com.talveno.cbti.retrofit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainStringConverterFactory extends Converter.Factory {

    private static final String TAG = "PlainStringConverterFactory";

    @Override
    public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory. Response conversion is not
        // overridden, so the base factory's null applies and this factory never decodes responses.
        if (type == String.class) {
            return new Converter<String, RequestBody>() {
                @Override public RequestBody convert(@NonNull String value) throws IOException {
                    // The string is sent as-is with no JSON encoding, so the caller must pass text
                    // that is already JSON.
                    return RequestBody.create(MediaType.parse("application/json"), value);
                }
            };
        }
        // Otherwise, do not handle.
        return null;
    }

}
