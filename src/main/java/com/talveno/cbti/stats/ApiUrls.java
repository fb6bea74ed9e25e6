/*
 * Holds the endpoint URLs that StatsReporter posts each report to, one URL for each kind of
 * report.
 */
package com.talveno.cbti.stats;

import com.talveno.cbti.config.ServerAddress;

public class ApiUrls {
	/**
	 * The endpoints below are concatenated once when the class loads, so reassigning baseUrl
	 * afterwards leaves them pointing at the old base.
	 */
	public static String baseUrl=ServerAddress.resolve("http://s.analytics.example/");
	public static String pageBeginUrl=baseUrl+"services/app/pageBegin";
	public static String pageEndUrl=baseUrl+"services/app/pageEnd";
	public static String eventUrl=baseUrl+"services/app/event";
	public static String appStartUrl=baseUrl+"services/app/appStart";
	public static String appExitUrl=baseUrl+"services/app/appExit";
	public static String appHideUrl=baseUrl+"services/app/appHide";
	public static String appActiveUrl=baseUrl+"services/app/appActive";

}
