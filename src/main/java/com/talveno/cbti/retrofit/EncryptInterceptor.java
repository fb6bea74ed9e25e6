package com.talveno.cbti.retrofit;

import android.os.Looper;
import android.util.Log;

import c.ad;
import c.af;
import c.ai;
import c.al;
import c.am;
import c.at;
import c.au;
import c.ay;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.SafeUtils;

import d.e;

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

/**
 * Folds the user fields, a timestamp and the request parameters into a single params field built
 * by SafeUtils.rerankMap, then sends the rebuilt request.
 */
public class EncryptInterceptor implements ai {
    private static final String TAG = "EncryptInterceptor";

    @Override
    public ay intercept(ai.a_2 chain) throws IOException {
        Log.d(TAG, "not main thread " + (Looper.myLooper() != Looper.getMainLooper()));

        at request = chain.a();
        au body = request.d();
        //请求参数
        Map<String, String> paraList = new HashMap<>();
        //登陆请求没有用户参数
        boolean isLogin = false;
        try {
            // An exact match against the login endpoint. If the URI cannot be built, isLogin stays
            // false and the user fields are added.
            isLogin = request.a().b()
                    .equals(new URI("https://api.backend.example/v3/patient/Loading/index"));
        } catch (URISyntaxException ignored) {
        }

        //设置用户数据
        if (!isLogin) {
            UserData userData = App.getUserData();
            // Without user data, only the timestamp and the request parameters are sent.
            if (userData != null) {
                paraList.put("userid", userData.getUserid());
                paraList.put("utoken", userData.getUtoken());
                paraList.put("islogin", userData.getIslogin());
            }
        }
        // Seconds since the epoch, e.g. 12345678 ms gives 12345.
        paraList.put("timestamp", "" + System.currentTimeMillis() / 1000);

        if (body instanceof ad) {//提交表单请求
            ad.a_2 formBuilder = new ad.a_2();
            ad formBody = (ad) body;
            // Body entries are put after the user fields and timestamp, so an entry with the same
            // key replaces them.
            for (int i = 0; i < formBody.a(); i++) {
                paraList.put(formBody.b(i), formBody.d(i));
            }

            formBuilder.a("params", SafeUtils.rerankMap(paraList, true));
            request = request.f().a(formBuilder.a()).d();
            return chain.a(request);
        } else if (body instanceof am) {
            am multipartBody = (am) body;

            //区分json参数和其他部分
            List<am.b_2> json = new ArrayList<>();
            List<am.b_2> others = new ArrayList<>();

            for (am.b_2 part : multipartBody.d()) {
                al contentType = part.b().contentType();
                // Only parts typed application/json are folded into params. Parts with no content
                // type are kept as they are.
                if (contentType != null && "application".equals(contentType.a()) && "json".equals(contentType.b())) {
                    json.add(part);
                } else {
                    others.add(part);
                }
            }

            //多部分json参数，提取键和值
            e buffer = new e();
            for (am.b_2 part : json) {
                part.b().writeTo(buffer);
                // A part without a readable name is stored under the empty key, so several such
                // parts overwrite each other.
                String key = extractKey(part);
                String value = buffer.a(Charset.forName("UTF-8"));
                paraList.put(key, value);
                Log.d(TAG, "key " + key + ", value " + value);
            }
            am.a_2 multiBuilder = new am.a_2();
            multiBuilder.a(multipartBody.a());
            multiBuilder.a("params", SafeUtils.rerankMap(paraList, true));
            for (am.b_2 part : others) {
                // File parts are re-added with the key and the filename carried by
                // FilenameRequestBody.
                if (part.b() instanceof FileConverterFactory.FilenameRequestBody) {
                    String key = extractKey(part);
                    FileConverterFactory.FilenameRequestBody filenameRequestBody = (FileConverterFactory.FilenameRequestBody) part.b();
                    multiBuilder.a(key, filenameRequestBody.getFilename(), part.b());
                } else {
                    multiBuilder.a(part);
                }
            }
            request = request.f().a(multiBuilder.a()).d();
            return chain.a(request);
        }
        //直接请求
        ad.a_2 builder = new ad.a_2();
        builder.a("params", SafeUtils.rerankMap(paraList, true));
        request = request.f().a(builder.a()).d();
        return chain.a(request);
    }

    private static String extractKey(am.b_2 part) {
        //多部分json请求  Content-Disposition: form-data; name="params"
        af headers = part.a();
        if (headers == null || headers.a() == 0) {
            return "";
        }
        String cd = headers.a("Content-Disposition");
        // Takes the first quoted name, e.g. form-data; name="age" gives age. No match gives the
        // empty key.
        Pattern pattern = Pattern.compile("form-data; name=\"(.*?)\"");
        Matcher matcher = pattern.matcher(cd);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
