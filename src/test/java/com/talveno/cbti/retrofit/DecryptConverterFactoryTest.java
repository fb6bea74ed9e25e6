package com.talveno.cbti.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talveno.cbti.App.App;
import com.talveno.cbti.retrofit.exception.OperationFailedException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;

import retrofit2.Converter;

/**
 * The {code,msg,data} envelope as the app's response converter reads it from an okhttp3 body.
 * Plain JUnit: the converter needs no Android runtime, only the framework classes on the class path.
 */
public class DecryptConverterFactoryTest {

    @After
    public void resetReLogin() {
        App.isReLogin = false;
    }

    private static Object convert(Type type, String json) throws Exception {
        Converter<ResponseBody, ?> converter =
                new DecryptConverterFactory().responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    private static RuntimeException failure(String json) throws Exception {
        try {
            convert(String.class, json);
        } catch (RuntimeException e) {
            return e;
        }
        fail("no exception for " + json);
        return null;
    }

    @Test
    public void otherCodesAndA420WhileTheReLoginIsPendingFailWithTheServersMessage() throws Exception {
        RuntimeException e = failure("{\"code\":500,\"msg\":\"server busy\",\"data\":\"\"}");
        assertEquals(OperationFailedException.class, e.getClass());
        assertEquals("server busy", e.getMessage());

        // Once the re-login prompt is up, a later 420 is an ordinary failure (the first: HsmCallbackTest).
        App.isReLogin = true;
        e = failure("{\"code\":420,\"msg\":\"signed in elsewhere\",\"data\":\"\"}");
        assertEquals(OperationFailedException.class, e.getClass());
        assertEquals("signed in elsewhere", e.getMessage());
    }
}
