/*
 * Retrofit converter factory that reads each response body as a JSON envelope with code, data and
 * msg fields. Code 200 with a non-empty msg parses data into the requested type. If data holds a
 * popup object, an award toast is shown on the main thread first. Other codes become specific
 * operation exceptions, and any unmatched code becomes OperationFailedException.
 */
package com.talveno.cbti.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import okhttp3.ResponseBody;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.talveno.cbti.App.App;
import com.talveno.cbti.model.AwardToastModel;
import com.talveno.cbti.retrofit.exception.OperationCoinException;
import com.talveno.cbti.retrofit.exception.OperationFailedException;
import com.talveno.cbti.retrofit.exception.OperationLogoutException;
import com.talveno.cbti.retrofit.exception.OperationMsgException;
import com.talveno.cbti.retrofit.exception.OperationRevisitFailedException;
import com.talveno.cbti.retrofit.exception.SystemException;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.view.toast.AwardToast;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

//解析数据
public class DecryptConverterFactory extends Converter.Factory {

	@Nullable
	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
		return new Converter<ResponseBody, Object>() {
			@Override
			public Object convert(ResponseBody value) throws IOException {
				// string() reads the whole body at once, and the body cannot be read a second time
				// afterwards.
				String json = value.string();
				final String jsonString = json;
				String code = JsonUtils.getSinglePara(jsonString, "code");

				String data = JsonUtils.getSinglePara(jsonString, "data");

				String msg = JsonUtils.getSinglePara(jsonString, "msg");

				if (code.equals("200")) {
					// contains only checks the raw text for the word popup; getSinglePara then
					// decides whether a real popup field is present.
					if (data.contains("popup")){
						String award = JsonUtils.getSinglePara(data, "popup");
						if (!TextUtils.isEmpty(award)){
							// The toast is posted to the main looper because Android views must be
							// shown on the UI thread, while this converter can run on a network
							// thread.
							Handler handler = new Handler(Looper.getMainLooper());
							final AwardToastModel awardToastModel = JSON.parseObject(award, AwardToastModel.class);
							handler.post(new Runnable() {
								@Override
								public void run() {
									AwardToast.create(App.getInstance(),awardToastModel, Toast.LENGTH_SHORT).show();
								}
							});
						}
					}
					// A response with code 200 but an empty msg is logged and still rejected with
					// a SystemException.
					if (TextUtils.isEmpty(msg)) {
						BuglyLog.v("DecryptConverterFactory",
								"Empty(msg)=" + jsonString);

						throw new SystemException("");
					} else {
						try {
							return JSON.parseObject(data, type, new Feature[0]);
						} catch (Exception exception) {
							// When parsing fails, the raw data string is returned in place of the
							// requested type.
							return data;
						}
					}
				} else if (code.equals("420") && !App.isReLogin) {
					throw new OperationLogoutException(msg);
				} else if (code.equals("440")) { // 业务报错
					throw new OperationMsgException(msg);
				} else if (code.equals("201")) { // 复诊失败
					throw new OperationRevisitFailedException(msg);
				} else if (code.equals("222")) {
					throw new OperationCoinException(msg);
				} else {
					// Reached for every unmatched code, including 420 while App.isReLogin is true.
					throw new OperationFailedException(msg);
				}

			}
		};
	}
}
