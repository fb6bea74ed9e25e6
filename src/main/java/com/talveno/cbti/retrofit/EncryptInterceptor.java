/*
 * OkHttp interceptor that rewrites each outgoing request so that all of its parameters travel in
 * one field named params, built by SafeUtils.rerankMap. It collects the user fields from App
 * (skipped for the login address), a timestamp in seconds, and the request's own form fields or
 * JSON multipart parts into one map. It then rebuilds the request as a POST. Form bodies and any
 * other body, or none, become a form holding only params. Multipart bodies keep their non-JSON
 * parts after the params field.
 */
package com.talveno.cbti.retrofit;

import android.os.Looper;
import android.util.Log;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.talveno.cbti.App.App;
import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.SafeUtils;

import okio.Buffer;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EncryptInterceptor implements Interceptor {
    private static final String TAG = "EncryptInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Only logs whether the call is off the main thread; it has no effect on the request.
        Log.d(TAG, "not main thread " + (Looper.myLooper() != Looper.getMainLooper()));

        Request request = chain.request();
        RequestBody body = request.body();
        //请求参数
        Map<String, String> paraList = new HashMap<>();
        //登陆请求没有用户参数
        boolean isLogin = false;
        // The comparison uses the URL before resolve rewrites the host, so it still matches the
        // address written in code.
        try {
            isLogin = request.url().uri()
                    .equals(new URI("https://api.backend.example/v3/patient/Loading/index"));
        } catch (URISyntaxException ignored) {
        }
        // Every host the code names goes to the cbti.server setting when it is set.
        request = request.newBuilder().url(ServerAddress.resolve(request.url().toString())).build();

        //设置用户数据
        if (!isLogin) {
            UserData userData = App.getUserData();
            // With no user data, the map holds only the timestamp plus the request's own fields.
            if (userData != null) {
                paraList.put("userid", userData.getUserid());
                paraList.put("utoken", userData.getUtoken());
                paraList.put("islogin", userData.getIslogin());
            }
        }
        // Unix time in whole seconds; for example, 1700000000123 ms becomes "1700000000".
        paraList.put("timestamp", "" + System.currentTimeMillis() / 1000);

        if (body instanceof FormBody) {//提交表单请求
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                // Form fields are added after the user fields, so a form field named userid,
                // utoken, islogin or timestamp replaces the value set above.
                paraList.put(formBody.name(i), formBody.value(i));
            }

            formBuilder.add("params", SafeUtils.rerankMap(paraList, true));
            // The original fields are sent only inside params, and post() turns the request into a
            // POST whatever its method was.
            request = request.newBuilder().post(formBuilder.build()).build();
            return chain.proceed(request);
        } else if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;

            //区分json参数和其他部分
            List<MultipartBody.Part> json = new ArrayList<>();
            List<MultipartBody.Part> others = new ArrayList<>();

            for (MultipartBody.Part part : multipartBody.parts()) {
                MediaType contentType = part.body().contentType();
                // Only parts typed exactly application/json count as parameters. Parts with no
                // content type, and file parts, go to others and are resent.
                if (contentType != null && "application".equals(contentType.type()) && "json".equals(contentType.subtype())) {
                    json.add(part);
                } else {
                    others.add(part);
                }
            }

            //多部分json参数，提取键和值
            Buffer buffer = new Buffer();
            for (MultipartBody.Part part : json) {
                part.body().writeTo(buffer);
                // If two JSON parts share a name, or both are nameless and so get the key "", only
                // the last value is kept.
                String key = extractKey(part);
                String value = buffer.readString(Charset.forName("UTF-8"));
                paraList.put(key, value);
                Log.d(TAG, "key " + key + ", value " + value);
            }
            MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
            multiBuilder.setType(multipartBody.type());
            // params is added first, so it comes before every other part in the rebuilt body.
            multiBuilder.addFormDataPart("params", SafeUtils.rerankMap(paraList, true));
            for (MultipartBody.Part part : others) {
                // File parts are added again by name with their stored filename, which builds
                // fresh form-data headers. All other parts keep their original headers through
                // addPart.
                if (part.body() instanceof FileConverterFactory.FilenameRequestBody) {
                    String key = extractKey(part);
                    FileConverterFactory.FilenameRequestBody filenameRequestBody = (FileConverterFactory.FilenameRequestBody) part.body();
                    multiBuilder.addFormDataPart(key, filenameRequestBody.getFilename(), part.body());
                } else {
                    multiBuilder.addPart(part);
                }
            }
            request = request.newBuilder().post(multiBuilder.build()).build();
            return chain.proceed(request);
        }
        //直接请求
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("params", SafeUtils.rerankMap(paraList, true));
        request = request.newBuilder().post(builder.build()).build();
        return chain.proceed(request);
    }

    /**
     * Returns the form-data name from a part's Content-Disposition header, or "" when the part has
     * no headers or the pattern does not match.
     */
    private static String extractKey(MultipartBody.Part part) {
        //多部分json请求  Content-Disposition: form-data; name="params"
        Headers headers = part.headers();
        if (headers == null || headers.size() == 0) {
            return "";
        }
        String cd = headers.get("Content-Disposition");
        // The lazy group stops at the first closing quote, so form-data; name="avatar";
        // filename="a.png" yields avatar.
        Pattern pattern = Pattern.compile("form-data; name=\"(.*?)\"");
        Matcher matcher = pattern.matcher(cd);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
