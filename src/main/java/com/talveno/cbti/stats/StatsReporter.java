/*
 * Sends analytics reports to the stats server. Each report method reads the stored "user_id",
 * takes the current millisecond time, and builds a payload signed from that time. It serializes
 * the payload with fastjson and adds a POST with a JSON body to the app-wide NoHttp queue, paired
 * with a listener that only logs the status code. App start works in two steps: scheduleAppStart
 * captures the screen size and time immediately, then posts an AppStartTask that calls
 * sendAppStart after the delay. Calls share no mutable state, only the fixed app id, SDK version
 * and signing secret.
 */
package com.talveno.cbti.stats;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class StatsReporter {
	/**
	 * Sent as appid in every payload. The SDK version below is sent as sdkversion.
	 */
	private String appId = "APP_ID_PLACEHOLDER";
	private String sdkVersion = "1.0";
	
	/**
	 * Used only as input to buildSign and never sent itself; only the digest of the timestamp plus
	 * this secret leaves the device.
	 */
	private String secret="SECRET_PLACEHOLDER";

	/**
	 * Reports that a page was entered. terminalid is the MD5 of the device id and accountid is the
	 * stored user id, so both are recomputed on every call.
	 */
	public void reportPageBegin(Context context, String pageId) {
		 String acid=UserSPUtil.getString("user_id");
		RequestQueue mQueue = App.getRequestQueue();
		Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.pageBeginUrl, RequestMethod.POST);
		// One timestamp value feeds both stamp and sign, so the server can recompute the sign from
		// the stamp it receives. Reading the clock twice could yield two different values and
		// break that match.
		long stamp=System.currentTimeMillis();
		
		String jsonPayload= JSON.toJSONString(new PagePayload(appId, stamp,buildSign(stamp),  pageId,SafeUtils.MD5(CommentUtil.getDeviceId(context)),
				acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion));
		stringRequest.addHeader("Content-Type", "application/json");
		System.out.println("--jsonpageBegin:"+jsonPayload);
		stringRequest.setDefineRequestBodyForJson(jsonPayload);
		// Every report uses what = 0 and priority position 0. The listeners ignore what, so
		// requests are told apart only by their listener object.
		mQueue.add(0,stringRequest,new PageStartListener(this));
	}
	
	/**
	 * Same steps as reportPageBegin, but it posts to the page-end URL and uses PageEndListener.
	 */
	public void reportPageEnd(Context context, String pageId) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.pageEndUrl, RequestMethod.POST);
		 long stamp=System.currentTimeMillis();

		 String jsonPayload= JSON.toJSONString(new PagePayload(appId, stamp,buildSign(stamp),  pageId,SafeUtils.MD5(CommentUtil.getDeviceId(context)),
				acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion));

		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonpageEnd:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest, new PageEndListener(this));
	}
    /**自定义事件；*/
	public void reportEvent(Context context, String eventId,Map<String,String> extdata) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.eventUrl, RequestMethod.POST);
		 long stamp=System.currentTimeMillis();
		 // The caller's extdata map is serialized here, before the method returns, so later
		 // changes to the map do not affect the request that has already been queued.
		 String jsonPayload= JSON.toJSONString(new EventPayload(appId, stamp,buildSign(stamp),  eventId,SafeUtils.MD5(CommentUtil.getDeviceId(context)),
					acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion,extdata));
		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonEvent:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest, new EventListener(this));
	}
/**延时上报APP 启动信息      *
 * @param activity  获取当前设备的宽高*/
	public void scheduleAppStart(Activity activity, long delayMillis) {
		final int displayWidth = CommentUtil.getDisplayWidth(activity);
		final int displayHeight = CommentUtil.getDisplayHight(activity);
		// The report's stamp and sign come from this moment, when the report is scheduled, not
		// from when it is actually sent.
		final long timestamp = System.currentTimeMillis();
		// The application context is passed along, so the delayed task holds no reference to the
		// Activity while it waits.
		final Context context = activity.getApplicationContext();
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one, such as the main thread; otherwise the Handler constructor throws.
		new Handler().postDelayed(new AppStartTask(this, context, displayWidth, displayHeight, timestamp), delayMillis);
	}
	  /**上报APP 启动信息*/
	final void sendAppStart(Context context, int displayWidth, int displayHeight, long timestamp) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.appStartUrl, RequestMethod.POST);
		 AppStatusPayload startPayload= new AppStatusPayload(appId, timestamp,buildSign(timestamp),SafeUtils.MD5(CommentUtil.getDeviceId(context)),
					acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion);
		 
		 // Height comes first: a height of 1920 and a width of 1080 produce "1920X1080".
		 String screen=displayHeight+"X"+displayWidth;
		 Map<String,String> extdata =new HashMap<String,String>();
		 extdata.put("t_device", "Android");
		 extdata.put("t_os", CommentUtil.getSystemVersion());
		 extdata.put("t_screen", screen);
		 extdata.put("t_brand", CommentUtil.getSystemModel());
		 extdata.put("t_isp", CommentUtil.getOperatorName(context));
		 
		 // extdata must be set before the toJSONString call, because the body is fixed at
		 // serialization and setting it later would have no effect.
		 startPayload.extdata=extdata;
		 String jsonPayload= JSON.toJSONString(startPayload);
		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonappStart:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest, new AppStartListener(this));
	}
	
	
    /**上报APP 退出信息*/
	 public void reportAppExit(Context context) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.appExitUrl, RequestMethod.POST);
		 long stamp=System.currentTimeMillis();
		 
		 String jsonPayload= JSON.toJSONString(new AppStatusPayload(appId, stamp,buildSign(stamp), SafeUtils.MD5(CommentUtil.getDeviceId(context)),
					acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion));
		 
		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonappExit:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest,new AppExitListener(this));
		}
	
   /**上报APP 退入后台信息*/
	public void reportAppHide(Context context) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.appHideUrl, RequestMethod.POST);
		 long stamp=System.currentTimeMillis();
		 
		 String jsonPayload= JSON.toJSONString(new AppStatusPayload(appId, stamp,buildSign(stamp), SafeUtils.MD5(CommentUtil.getDeviceId(context)),
					acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion));
		 
		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonappHide:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest,new AppHideListener(this));
		}
	
    /**上报APP 退后后再次回到前台信息*/
	public void reportAppActive(Context context) {
		 String acid=UserSPUtil.getString("user_id");
		 RequestQueue mQueue = App.getRequestQueue();
		 Request<String> stringRequest = NoHttp.createStringRequest(ApiUrls.appActiveUrl, RequestMethod.POST);
		 long stamp=System.currentTimeMillis();
		 
		 String jsonPayload= JSON.toJSONString(new AppStatusPayload(appId, stamp,buildSign(stamp), SafeUtils.MD5(CommentUtil.getDeviceId(context)),
					acid, getChannel(context), CommentUtil.getAppVersionName(context), sdkVersion));
		 
		 stringRequest.addHeader("Content-Type", "application/json");
		 System.out.println("--jsonappActive:"+jsonPayload);
		 stringRequest.setDefineRequestBodyForJson(jsonPayload);
		 mQueue.add(0,stringRequest,new AppActiveListener(this));
		}
	
	

	/**
	 * Joins the timestamp's decimal digits with the secret, then hashes the result. For example, a
	 * stamp of 1234 hashes the string "1234" followed by the secret.
	 */
	private String buildSign(long stamp) {
		return md5(stamp +secret);
	}

	/**
	 * Produces the digest as lowercase hex, always 32 characters when MD5 is available. The string
	 * is encoded with the platform default charset.
	 */
	private static String md5(String string) {  
        MessageDigest md5 = null;  
        try {  
            md5 = MessageDigest.getInstance("MD5");  
            byte[] bytes = md5.digest(string.getBytes());  
            StringBuffer result =new StringBuffer();  
            for (byte b : bytes) {  
                // Java bytes are signed, so the mask is needed: byte -1 becomes 255 and prints as
                // "ff", whereas without the mask toHexString would produce "ffffffff".
                String temp = Integer.toHexString(b & 0xff);  
                // Pads single-digit values so each byte always takes two characters; for example,
                // byte 10 gives "a", which becomes "0a".
                if (temp.length() == 1) {  
                    result.append(0);  
                }  
                result.append(temp);  
            }  
            return result.toString();  
        } catch (NoSuchAlgorithmException e) {  
            e.printStackTrace();  
            // If MD5 is unavailable, this returns null, which leaves the payload's sign field
            // null.
            return null;  
        }  
    }  
	/**
	 * Reads the "MY_STATISTICE" manifest meta-data value. The default "360" is kept when meta-data
	 * is absent, the key is missing, the value is empty, or the package lookup fails.
	 */
	private static String getChannel(Context context) {
		String channel = "360";
		try {
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (applicationInfo != null) {
				if (applicationInfo.metaData != null) {
					// Bundle.getString returns null when the stored value is not a String, such as
					// a number in the manifest, so the default is used in that case too.
					String metaChannel = applicationInfo.metaData.getString("MY_STATISTICE");
					if (!TextUtils.isEmpty(metaChannel)) {
						channel = metaChannel;
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}
}
