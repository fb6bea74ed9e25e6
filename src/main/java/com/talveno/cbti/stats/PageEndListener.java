/*
 * Handles queue callbacks for the page-end report. Only a success is acted on; a failed page end
 * is dropped without notice.
 */
package com.talveno.cbti.stats;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

class PageEndListener implements OnResponseListener<String> {
	final StatsReporter reporter;

	PageEndListener(StatsReporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public void onStart(int what) {

	}

	@Override
	public void onSucceed(int what, Response<String> response) {

		// Prints the HTTP status code to stdout.
		System.out.println("--pageEndCode:"+response.getHeaders().getResponseCode());
	}

	@Override
	public void onFailed(int what, Response<String> response) {

	}

	@Override
	public void onFinish(int what) {

	}

}
