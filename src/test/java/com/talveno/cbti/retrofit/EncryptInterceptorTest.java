/*
 * Runs requests through an OkHttpClient whose first interceptor is EncryptInterceptor and whose
 * last one records the rewritten request and answers 200 with an empty body. The tests then open
 * the recorded body: the form fields, or the multipart JSON parts, must come back as Base64url
 * JSON in a single params field. That JSON also carries timestamp and sign, and file parts keep
 * their field name and filename.
 */
package com.talveno.cbti.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How EncryptInterceptor folds an okhttp3 form or multipart body into the single "params" field.
 * The login address is used so no stored user is needed; the request never leaves the process:
 * the last interceptor keeps it and answers. Robolectric for android.util.Log; a plain Application
 * keeps the app's SDK start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptInterceptorTest {
    /**
     * The login address, which needs no stored user.
     */
    private static final String LOGIN = "https://api.backend.example/v3/patient/Loading/index";

    /**
     * The request as the last interceptor received it, after EncryptInterceptor has rewritten it.
     */
    private Request sent;

    private Request send(RequestBody body) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // Closing releases the response; only the recorded request matters.
        client.newCall(new Request.Builder().url(LOGIN).post(body).build()).execute().close();
        return sent;
    }

    /**
     * A params value is URL-safe Base64 of UTF-8 JSON.
     */
    private static JSONObject params(String value) {
        return JSON.parseObject(new String(Base64.getUrlDecoder().decode(value), Charset.forName("UTF-8")));
    }

    @Test
    public void formFieldsAreFoldedIntoParamsDecoded() throws Exception {
        // The value holds a space and an ampersand, which form encoding escapes; the folded JSON
        // must hold the original text.
        FormBody out = (FormBody) send(new FormBody.Builder().add("nick", "a b&c").build()).body();
        // The single field that remains after folding.
        assertEquals(1, out.size());
        assertEquals("params", out.name(0));
        JSONObject params = params(out.value(0));
        assertEquals("a b&c", params.getString("nick"));
        assertTrue(params.containsKey("timestamp"));
        assertTrue(params.containsKey("sign"));
    }

    @Test
    public void multipartJsonPartsFoldAndFilesKeepTheirName() throws Exception {
        // The file part is wrapped with its filename, and the interceptor must pass it through.
        RequestBody file = new FileConverterFactory.FilenameRequestBody(
                RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2}), "head.png");
        MultipartBody out = (MultipartBody) send(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("age", null, RequestBody.create(MediaType.parse("application/json"), "30"))
                .addFormDataPart("pic", "head.png", file)
                .build()).body();

        assertEquals(MultipartBody.FORM, out.type());
        // One folded params part and the file part.
        assertEquals(2, out.parts().size());
        okio.Buffer params = new okio.Buffer();
        // Writes the first part's body into a buffer to read its text.
        out.part(0).body().writeTo(params);
        assertEquals("30", params(params.readUtf8()).getString("age"));
        String disposition = out.part(1).headers().get("Content-Disposition");
        // The disposition is the assertion message, so a failure shows the actual header.
        assertTrue(disposition, disposition.contains("name=\"pic\"") && disposition.contains("filename=\"head.png\""));
    }
}
