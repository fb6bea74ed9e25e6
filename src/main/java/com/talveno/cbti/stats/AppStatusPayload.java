/*
 * The JSON body for the app start, exit, hide and active reports; fastjson writes its public
 * fields as keys of the same name. Only the app-start path fills extdata, with device and screen
 * details, so for the other three reports it stays null. The no-argument constructor leaves every
 * field at its default.
 */
package com.talveno.cbti.stats;

import java.io.Serializable;
import java.util.Map;

public class AppStatusPayload implements Serializable {
	/**系统分配的标识*/
	public String appid;
	/**用户设备时间*/
	public long stamp;
	/**stamp,secret-key生成*/
	public String sign;
	/**终端平台编码 ID*/
	public String terminalid;
	/**用户编号*/
	public String accountid;
	/**渠道编码*/
	public String channelid;
	/**应用版本号*/
	public String appversion;
	/**sdk版本号*/
	public String sdkversion;
	/**扩展字段*/
	public Map<String,String> extdata;
	
	public AppStatusPayload() {
	}

	public AppStatusPayload( String appid, long stamp, String sign, String terminalid, String accountid,
			String channelid, String appversion, String sdkversion) {
		super();
		this.appid = appid;
		this.stamp = stamp;
		this.sign = sign;
		this.terminalid = terminalid;
		this.accountid = accountid;
		this.channelid = channelid;
		this.appversion = appversion;
		this.sdkversion = sdkversion;
	}

	
	
}
