/*
 * Sends one signed form POST and turns the JSON reply into a model chosen by the command string,
 * reporting through a ResultCallback. Callers set the URL, form body, command and callback, then
 * run does all the work on the calling thread. Each reply model has one numeric field that must
 * equal 200 for onResult; any other value goes to onError with an empty message. A non-200 HTTP
 * status goes to onError as the code, and any exception gives code 600.
 */
package app.api.client;

import app.api.config.ServerConfig;
import app.api.model.ResponseModels;
import app.sdk.util.JsonUtil;
import app.sdk.util.SignUtil;
import app.sdk.util.StringUtil;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestTask implements Runnable {
    /**
     * Endpoint address; if it is null or malformed the URL constructor throws and the callback
     * gets 600.
     */
    private String url;
    /**
     * Form-encoded body, sent as UTF-8; a null value makes run fail with code 600.
     */
    private String params;
    /**
     * Selects the reply model; a name matched by no branch still reads the reply but calls no
     * callback.
     */
    private String command;

    /**
     * Optional; when null the request still runs but neither result nor error is reported.
     */
    private ResultCallback callback;

    public void setUrl(String url){
        this.url=url;
    }

    public void setParams(String params){
        this.params=params;
    }

    public void setCommand(String command){
        this.command=command;
    }

    public void setCallback(ResultCallback callback){
        this.callback=callback;
    }

    /**
     * Blocks the running thread for up to 7 seconds to connect and 12 seconds for each read.
     */
    @Override
    public void run() {
        HttpURLConnection connection = null;
        DataOutputStream wr = null;
        BufferedReader reader = null;
        try {
            URL seridurl = new URL(url);
            connection = (HttpURLConnection) seridurl.openConnection();

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(12000);
            //设置 Header
            connection.setRequestProperty("AppKey", ServerConfig.accessToken);
            // A fresh nonce and the current time in seconds feed the CheckSum header, computed by
            // SignUtil with the configured login name, so every request is signed anew.
            String Nonce = StringUtil.randomAlphanumeric();
            String CurTime = StringUtil.currentTimeSeconds();
            connection.setRequestProperty("Nonce", Nonce);
            connection.setRequestProperty("CurTime", CurTime);
            connection.setRequestProperty("CheckSum", SignUtil.sign(ServerConfig.loginName, Nonce, CurTime));
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=utf-8");
            // Content-Length must count bytes, not characters: a body like name=é is 6 characters
            // but 7 UTF-8 bytes.
            byte[] utfBytes = params.getBytes("UTF-8");
            connection.setRequestProperty("Content-Length",
                    String.valueOf(utfBytes.length));
            // All headers must be set before connect; writing the body afterwards sends the
            // request.
            connection.connect();
            //往服务器写数据
            wr = new DataOutputStream(connection.getOutputStream());
            //参数写入
            wr.write(utfBytes);
            wr.flush();

            //接收返回数据
            if (connection.getResponseCode() == 200) {
                // Lines are joined with their line breaks dropped, giving the JSON text on one
                // line.
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String lines;
                StringBuilder content = new StringBuilder();
                while ((lines = reader.readLine()) != null) {
                    content.append(lines);
                }
                String data = content.toString();
                System.out.println("\n返回数据:" + data);
                // The body is read and printed even with no callback; parsing only happens when a
                // callback is set.
                if (callback != null) {
                    // Login reply is a CountHolder; count 200 means success, while a count such as
                    // 401 gives onError(401, "").
                    if (command.equals("LOGIN")) {//登录
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("LOGOUT")) {//登出
                        // Logout uses the same CountHolder check as login.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("UnhandleAlarm")) {//获取未处理报警
                        // Unhandled alarms arrive as an EventList, whose total field decides
                        // success.
                        ResponseModels.EventList eventList = JsonUtil.fromJson2(data, ResponseModels.EventList.class);
                        if (eventList.total != 200) {
                            callback.onError(eventList.total,"");
                        } else {
                            callback.onResult(eventList);
                        }

                    } else if (command.equals("GetAlarmSets")) {//获取报警设置规则
                        // Alarm rules arrive as a HistoryList, with total as the status field.
                        ResponseModels.HistoryList historyList = JsonUtil.fromJson2(data, ResponseModels.HistoryList.class);
                        if (historyList.total != 200) {
                            callback.onError(historyList.total,"");
                        } else {
                            callback.onResult(historyList);
                        }

                    } else if (command.equals("AddAlarmSet")) {//添加报警规则设置
                        // Adding a rule returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("ModifyAlarmSet")) {//修改报警规则设置
                        // Modifying a rule returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("DeleteAlarmSet")) {//删除报警规则设置
                        // Deleting a rule returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("SetNoticeURL")) {//设置报警信息推送地址
                        // Setting the push address returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("GetEquipmentID")) {//获取设备ID列表
                        // The equipment ID reply is a CodeInfo, and its code field decides
                        // success.
                        ResponseModels.CodeInfo codeInfo = JsonUtil.fromJson2(data, ResponseModels.CodeInfo.class);
                        if (codeInfo.code != 200) {
                            callback.onError(codeInfo.code,"");
                        } else {
                            callback.onResult(codeInfo);
                        }

                    } else if (command.equals("GetDaySignHistory")) {//获取日签到历史记录
                        // Daily sign history is a LogList, checked by total.
                        ResponseModels.LogList logList = JsonUtil.fromJson2(data, ResponseModels.LogList.class);
                        if (logList.total != 200) {
                            callback.onError(logList.total,"");
                        } else {
                            callback.onResult(logList);
                        }

                    } else if (command.equals("GetHourSignHistory")) {//获取时段签到记录
                        // Hourly sign records are a RecordList, checked by total.
                        ResponseModels.RecordList recordList = JsonUtil.fromJson2(data, ResponseModels.RecordList.class);
                        if (recordList.total != 200) {
                            callback.onError(recordList.total,"");
                        } else {
                            callback.onResult(recordList);
                        }

                    } else if (command.equals("GetBedHistory")) {
                        // Bed history is parsed as a SummaryList, checked by total.
                        ResponseModels.SummaryList summaryList = JsonUtil.fromJson2(data, ResponseModels.SummaryList.class);
                        if (summaryList.total != 200) {
                            callback.onError(summaryList.total,"");
                        } else {
                            callback.onResult(summaryList);
                        }

                    } else if (command.equals("GetAlarmHistory")) {
                        // Alarm history is parsed as a ReadingList, checked by total.
                        ResponseModels.ReadingList readingList = JsonUtil.fromJson2(data, ResponseModels.ReadingList.class);
                        if (readingList.total != 200) {
                            callback.onError(readingList.total,"");
                        } else {
                            callback.onResult(readingList);
                        }

                    } else if (command.equals("GetSleepHistory")) {
                        // Sleep history is parsed as an AlarmDetail, and alarmId is the field
                        // compared to 200.
                        ResponseModels.AlarmDetail alarmDetail = JsonUtil.fromJson2(data, ResponseModels.AlarmDetail.class);
                        if (alarmDetail.alarmId != 200) {
                            callback.onError(alarmDetail.alarmId,"");
                        } else {
                            callback.onResult(alarmDetail);
                        }

                    } else if (command.equals("GetBedInfo")) {
                        // Bed info is parsed as a SimpleInfo, with id compared to 200.
                        ResponseModels.SimpleInfo simpleInfo = JsonUtil.fromJson2(data, ResponseModels.SimpleInfo.class);
                        if (simpleInfo.id != 200) {
                            callback.onError(simpleInfo.id,"");
                        } else {
                            callback.onResult(simpleInfo);
                        }

                    } else if (command.equals("GetHospitalParts")) {//获得医院部门列表
                        // Department list is parsed as a CategoryInfo, with categoryId compared to
                        // 200.
                        ResponseModels.CategoryInfo categoryInfo = JsonUtil.fromJson2(data, ResponseModels.CategoryInfo.class);
                        if (categoryInfo.categoryId != 200) {
                            callback.onError(categoryInfo.categoryId,"");
                        } else {
                            callback.onResult(categoryInfo);
                        }

                    } else if (command.equals("GetBedInfosOfPart")) {
                        // Beds of a department are parsed as a DeptGroup, with deptId compared to
                        // 200.
                        ResponseModels.DeptGroup group = JsonUtil.fromJson2(data, ResponseModels.DeptGroup.class);
                        if (group.deptId != 200) {
                            callback.onError(group.deptId,"");
                        } else {
                            callback.onResult(group);
                        }

                    } else if (command.equals("GetSpecialBedInfo")) {
                        // A single bed's info is parsed as a HospitalDetail, with hospitalId
                        // compared to 200.
                        ResponseModels.HospitalDetail detail = JsonUtil.fromJson2(data, ResponseModels.HospitalDetail.class);
                        if (detail.hospitalId != 200) {
                            callback.onError(detail.hospitalId,"");
                        } else {
                            callback.onResult(detail);
                        }

                    } else if (command.equals("LoginAccount")) {
                        // Account login is parsed as a DeptInfo, with deptId compared to 200.
                        ResponseModels.DeptInfo deptInfo = JsonUtil.fromJson2(data, ResponseModels.DeptInfo.class);
                        if (deptInfo.deptId != 200) {
                            callback.onError(deptInfo.deptId,"");
                        } else {
                            callback.onResult(deptInfo);
                        }

                    } else if (command.equals("DeleteAlarm")) {
                        // Deleting an alarm returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    } else if (command.equals("GETALLHOSPITAL")) {
                        // The hospital list is a PartList, checked by total.
                        ResponseModels.PartList list = JsonUtil.fromJson2(data, ResponseModels.PartList.class);
                        if (list.total != 200) {
                            callback.onError(list.total,"");
                        } else {
                            callback.onResult(list);
                        }

                    } else if (command.equals("GETSLEEPCHART")) {
                        // The sleep chart is a PartDetail, with partId compared to 200.
                        ResponseModels.PartDetail detail = JsonUtil.fromJson2(data, ResponseModels.PartDetail.class);
                        if (detail.partId != 200) {
                            callback.onError(detail.partId,"");
                        } else {
                            callback.onResult(detail);
                        }

                    }  else if (command.equals("OpenNotification")) {
                        // Opening notifications returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    }  else if (command.equals("CloseNotification")) {
                        // Closing notifications returns a CountHolder checked by count.
                        ResponseModels.CountHolder holder = JsonUtil.fromJson2(data, ResponseModels.CountHolder.class);
                        if (holder.count != 200) {
                            callback.onError(holder.count,"");
                        } else {
                            callback.onResult(holder);
                        }

                    }
                }
            } else if (callback != null) {
                // HTTP failure: the status itself, such as 404 or 500, is passed as the error
                // code.
                callback.onError(connection.getResponseCode(), "");
            }
        } catch (Exception e) {
            // Any exception, including a timeout, a null field or one thrown while parsing,
            // reports code 600 with a fixed network message.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(600,"网络无法到达");
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // close.
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                // Releases the connection even when the request failed part way.
                connection.disconnect();
            }
        }
    }
}
