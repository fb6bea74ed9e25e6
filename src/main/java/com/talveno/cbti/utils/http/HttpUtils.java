/*
 * Each instance is set up through its setters before request is called. Every request overload
 * wraps its listener in a Reply so that one send path builds the form, checks the HTTP status,
 * runs the shared code handling and then calls the listener. Parse type, files and the error flag
 * stay on the instance, so a reused instance carries them into later requests.
 */
package com.talveno.cbti.utils.http;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.service.killSelfService;
import com.talveno.cbti.utils.CallServer;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Posts one request of the patient API through NoHttp: a single form field "params" =
 * SafeUtils.rerankMap(userid, utoken, islogin of the stored user, timestamp in seconds, then the
 * caller's fields, which win), plus the files added with addFileList. The reply envelope
 * {code, msg, data} is handed to the listener on the main thread. Unless setHandleError(false, ..)
 * was called, the shared error codes are handled here as well: 420 asks for a new login (once,
 * while App.isReLogin is false), 440 shows msg, 201 and 222 post their events, any other code
 * posts OperationFailedException.
 */
public class HttpUtils {

    /** Listener that gets the envelope's data as text on "200", else the message. */
    public interface OnHttpListener<T> {
        void onSuccess(String json);

        void onHError(String msg);
    }

    /**
     * Passed to CallServer with every request and used for the toast of code 440.
     */
    private final Context context;
    private BaseActivity baseActivity;
    /**
     * True by default, so handleCode runs before the listener on every 2xx reply.
     */
    private boolean handleError = true;
    /**
     * 0 when unset, which parseData treats as returning data as text.
     */
    private int parseType;
    private Class<?> parseClass;
    private boolean uploadFile;
    /**
     * LinkedHashMap keeps the parts in the order their names were first added, and the lists stay
     * on the instance across requests.
     */
    private final Map<String, List<File>> files = new LinkedHashMap<>();
    /**
     * 0 when unset; only 4 changes the cache mode in send.
     */
    private int cacheType;

    public HttpUtils(Context context) {
        this.context = context;
    }

    /** The activity whose data / no-data views follow this request. */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /** With false the listener alone deals with codes other than "200". */
    public void setHandleError(boolean handleError, Context context) {
        // Applies to every later request made through this instance.
        this.handleError = handleError;
    }

    /** 1: data is parsed as one object of the class, 2: as a list of it; unset: data as text. */
    public void setFastParseJsonType(int type, Class<?> cls) {
        // These fields are read in parseData when the reply arrives, not when request is called.
        this.parseType = type;
        this.parseClass = cls;
    }

    public void setUploadFile(boolean uploadFile) {
        this.uploadFile = uploadFile;
    }

    /** Files sent as parts named partName (with setUploadFile(true)). */
    public void addFileList(String partName, List<File> fileList) {
        // Repeated calls with one partName append, e.g. calls with 2 and then 3 files give 5 parts
        // of that name; a null list still registers the name with no files.
        List<File> list = files.get(partName);
        if (list == null) {
            list = new ArrayList<>();
            files.put(partName, list);
        }
        if (fileList != null) {
            list.addAll(fileList);
        }
    }

    /** 4: the reply is neither read from nor written to the cache. */
    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * The only overload whose listener also hears onStart and onFinish. The cast to T is
     * unchecked, so the class given to setFastParseJsonType must match T, and type 2 needs a List.
     */
    public <T> void request(String url, Map map, final Callback<T> callback) {
        send(url, map, new Reply() {
            @Override
            void start(int what) {
                callback.onStart(what);
            }

            @Override
            @SuppressWarnings("unchecked")
            void answer(String body, String code, String data) {
                // With parse type 1 or 2, a code other than "200" gives null even when data is
                // present.
                callback.onSucceed(body, code, (T) parseData(code, data));
            }

            @Override
            void failed(int what, Response<String> response) {
                callback.onFailed(what, response);
            }

            @Override
            void finish(int what) {
                callback.onFinish(what);
            }
        });
    }

    public void request(String url, Map map, final HttpCallback callback) {
        send(url, map, new Reply() {
            @Override
            void answer(String body, String code, String data) {
                // This runs after handleCode, so with handleError on, the shared toast or event
                // for the code has already happened.
                if ("200".equals(code)) {
                    callback.onDataSuccess(data);
                } else {
                    callback.onFailure(code, JsonUtils.getMsg(body));
                }
            }

            @Override
            void failed(int what, Response<String> response) {
                // A failure without headers reports "-1" as its code.
                callback.onFailure(String.valueOf(statusOf(response)), errorText(response));
            }
        });
    }

    public void request(String url, Map map, final BaseHttpRequestCallback<?> callback) {
        send(url, map, new Reply() {
            @Override
            void answer(String body, String code, String data) {
                // Gets the full body for every 2xx reply, whatever the envelope's code.
                callback.requestSuccess(body);
            }

            @Override
            void failed(int what, Response<String> response) {
                callback.requestError(statusOf(response), errorText(response));
            }
        });
    }

    public void request(String url, Map map, final OnHttpListener<?> listener) {
        send(url, map, new Reply() {
            @Override
            void answer(String body, String code, String data) {
                if ("200".equals(code)) {
                    listener.onSuccess(data);
                } else {
                    listener.onHError(JsonUtils.getMsg(body));
                }
            }

            @Override
            void failed(int what, Response<String> response) {
                listener.onHError(errorText(response));
            }
        });
    }

    /** Restarts the app from its launcher screen (killSelfService starts it and ends this process). */
    public static void restartAPP(Context context) {
        // The service reads the package name and a delay of 500, passed as a long extra.
        Intent intent = new Intent(context, killSelfService.class);
        intent.putExtra("PackageName", context.getPackageName());
        intent.putExtra("Delayed", 500L);
        context.startService(intent);
    }

    /** What one kind of listener does with the outcome. */
    private abstract static class Reply {
        void start(int what) {
        }

        abstract void answer(String body, String code, String data);

        abstract void failed(int what, Response<String> response);

        void finish(int what) {
        }
    }

    private void send(String url, Map map, final Reply reply) {
        // A new map is built for each request, so the user fields come from the session as it is
        // at send time.
        Map<String, Object> fields = new HashMap<>();
        UserData userData = App.getUserData();
        if (userData != null) {
            fields.put("userid", userData.getUserid());
            fields.put("utoken", userData.getUtoken());
            fields.put("islogin", userData.getIslogin());
        }
        // Seconds, not milliseconds: e.g. 12345678 ms becomes "12345".
        fields.put("timestamp", System.currentTimeMillis() / 1000 + "");
        if (map != null) {
            fields.putAll(map);
        }
        Request<String> request = NoHttp.createStringRequest(ServerAddress.resolve(url), RequestMethod.POST);
        // The whole signed field set travels in this one form field; apart from uploaded files,
        // the request carries no other form fields.
        request.add("params", SafeUtils.rerankMap(fields, true));
        // Files are sent only after setUploadFile(true); addFileList on its own sends nothing.
        if (uploadFile) {
            for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                for (File file : entry.getValue()) {
                    request.add(entry.getKey(), file);
                }
            }
        }
        // Any other value leaves the request's default cache mode in place.
        if (cacheType == 4) {
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        }
        CallServer.getRequestInstance().add(context, 0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                reply.start(what);
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // A reply NoHttp counts as received can still carry a status such as 404; it is
                // routed to onFailed, so the listener sees a failure with that status.
                int status = statusOf(response);
                if (status < 200 || status > 299) {
                    onFailed(what, response);
                    return;
                }
                // Runs before parsing, so the activity's data view is shown for any 2xx reply,
                // even one whose envelope code is an error.
                if (baseActivity != null) {
                    baseActivity.showHaveDateView();
                }
                String body = response.get();
                // handleCode switches on this value, so JsonUtils.getCode must return non-null
                // here.
                String code = JsonUtils.getCode(body);
                String data = JsonUtils.getData(body);
                // Shared handling comes first, so on code 420 a listener runs after the logout
                // event has been posted.
                if (handleError) {
                    handleCode(code, JsonUtils.getMsg(body));
                }
                reply.answer(body, code, data);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (baseActivity != null) {
                    baseActivity.showNoDateView();
                }
                reply.failed(what, response);
            }

            @Override
            public void onFinish(int what) {
                reply.finish(what);
            }
        });
    }

    private void handleCode(String code, String msg) {
        switch (code) {
            case "200":
                break;
            case "420":
                // The flag latches after the first 420, so several requests failing together post
                // one logout event; nothing in this class sets it back to false.
                if (!App.isReLogin) {
                    App.isReLogin = true;
                    EventBus.getDefault().post(new EventBusModel("OperationLogoutException", msg));
                }
                break;
            case "440":
                CommentUtil.showSingleToast(context, msg);
                break;
            case "201":
                EventBus.getDefault().post(new EventBusModel("patient_prescribe_not_open", msg));
                break;
            case "222":
                EventBus.getDefault().post(new EventBusModel("pk_coin_not_enough", msg));
                break;
            // Any code not listed above, including an empty one, posts the generic failure event.
            default:
                EventBus.getDefault().post(new EventBusModel("OperationFailedException", msg));
                break;
        }
    }

    private Object parseData(String code, String data) {
        // Data is returned unchanged for any parse type other than 1 or 2, including the default
        // 0.
        if (parseType != 1 && parseType != 2) {
            return data;
        }
        if (!"200".equals(code)) {
            return null;
        }
        // A parse failure gives null rather than an exception, so the listener cannot tell bad
        // data from a non-200 code.
        try {
            return parseType == 1 ? JSON.parseObject(data, parseClass) : JSON.parseArray(data, parseClass);
        } catch (Exception e) {
            return null;
        }
    }

    private static int statusOf(Response<String> response) {
        // Gives -1 when there is no response or no headers to read a status from.
        if (response == null || response.getHeaders() == null) {
            return -1;
        }
        return response.getHeaders().getResponseCode();
    }

    private static String errorText(Response<String> response) {
        Exception e = response == null ? null : response.getException();
        if (e != null && e.getMessage() != null) {
            return e.getMessage();
        }
        // Shown when the failure carries no exception message.
        return "网络请求失败";
    }
}
