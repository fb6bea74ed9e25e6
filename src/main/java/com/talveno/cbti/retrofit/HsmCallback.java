/*
 * Adapts Retrofit callbacks into app-wide EventBus events and leaves only onSuccessful for
 * subclasses to implement. onResponse and onFailure both send errors to onFail and then call
 * onFinish, so onFinish always runs last. onFail turns known exception types into named events.
 * The optional onStart posts a loading event after 500 ms, but only if the call has not finished
 * by then.
 */
package com.talveno.cbti.retrofit;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import okhttp3.ResponseBody;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.retrofit.exception.SystemException;
import com.tencent.bugly.crashreport.BuglyLog;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HsmCallback<T> implements Callback<T> {

	private static final String TAG = "HsmCallback";


	/**
	 * Cleared by onFinish. The delayed check in onStart reads this flag to see whether the call
	 * has already completed.
	 */
	boolean isShowProgress=true;
	/**
	 * unifyAnimation = true 意思是 这个请求是 有统一动画处理的
	 **/
	private boolean isUnifyAnimation = true;

	/**
	 * isHandleError = true 时，OperationFailedException 在这里统一发出事件
	 **/
	private boolean isHandleError = true;


	public HsmCallback(boolean unifyAnimation, boolean isHandleError) {
		this.isUnifyAnimation = unifyAnimation;
		this.isHandleError = isHandleError;
	}

	public HsmCallback() {
		this(true, true);
	}

	/**
	 * Call this on a thread with a Looper, because new Handler() binds to the caller's looper. If
	 * the response comes in 300 ms, onFinish has already cleared isShowProgress when the runnable
	 * fires at 500 ms, so nothing is posted. If it takes 800 ms, the loading event is posted.
	 */
	public void onStart(){
		if(isUnifyAnimation) {
			new Handler().postDelayed(new Runnable(){
				public void run() {
					//execute the task
					if(isShowProgress) {
						Log.d(TAG, "run: EventBusModel baseActivitylimitHttpTime");
						EventBus.getDefault().post(new EventBusModel("baseActivitylimitHttpTime", ""));
					}
				}
			}, 500);
		}
	}

	@Override
	public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
		// Posted for every HTTP response, including error status codes, before the result is
		// handed on.
		EventBus.getDefault().post(new EventBusModel("baseActivityshowHaveDateView", ""));
		if (response.isSuccessful()) {
			onSuccessful(call,response.body());
		}
		else {
			// Stays empty if there is no error body or if reading it throws.
			String errorMsg = "";
			try {
				ResponseBody errorBody = response.errorBody();
				if (errorBody != null) {
					errorMsg = errorBody.string();
				}
			} catch (Exception e) {

			}
			BuglyLog.v("HsmcallBack onResponse","errorMsg="+errorMsg);
			onFail(call,new SystemException(errorMsg));
		}
		onFinish(call);
	}

	@Override
	public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
		onFail(call,t);
		onFinish(call);
	}

	public abstract void onSuccessful(Call<T> call, T response);

	public void onFail(Call<T> call, Throwable t){
		// Exceptions are matched by simple class name, so renaming one of the exception classes
		// sends it to the default branch.
		switch (t.getClass().getSimpleName()){
			case "OperationFailedException":
				if(isHandleError){
					EventBus.getDefault().post(new EventBusModel("OperationFailedException",t.getMessage()));
				}
				break;
			case "OperationLogoutException":
				// The relogin flag is set before the event is posted, so subscribers already see
				// it as true.
				App.isReLogin = true;
				EventBus.getDefault().post(new EventBusModel("OperationLogoutException",t.getMessage()));
				break;
			case "SystemException":
				EventBus.getDefault().post(new EventBusModel("SystemException",""));
				break;
			case "OperationMsgException":
				Toast.makeText(App.getInstance(), t.getMessage(), Toast.LENGTH_SHORT).show();
				break;
			case "OperationRevisitFailedException":
				EventBus.getDefault().post(new EventBusModel
						("patient_prescribe_not_open", t.getMessage()));
				break;
			case "OperationCoinException":
				EventBus.getDefault().post(new EventBusModel
						("pk_coin_not_enough", t.getMessage()));
				break;
			// Covers every other Throwable, including the I/O errors that Retrofit passes to
			// onFailure.
			default:
				EventBus.getDefault().post(new EventBusModel("baseActivityshowNoDateView",""));
				break;
		}
	}

	/**
	 * Runs after onSuccessful or onFail for every outcome.
	 */
	public void onFinish(Call<T> call){
		isShowProgress = false;
	}
}
