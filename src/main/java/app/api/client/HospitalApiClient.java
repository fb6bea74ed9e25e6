package app.api.client;

import app.api.config.ServerConfig;
import app.sdk.util.ExecutorUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HospitalApiClient {

    /**
     * Form-encodes one value with URLEncoder in ServerConfig.charset (UTF-8), so spaces become +
     * and reserved characters are percent-escaped; for example "a b&c" becomes "a+b%26c".
     * String.valueOf turns a null argument into the text null rather than failing. Every Java
     * platform must support UTF-8, and the catch rewraps UnsupportedEncodingException as an
     * unchecked IllegalStateException, so callers need no throws clause.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), ServerConfig.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void getAllHospitals(ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/gethospitals";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams("");
        task.setCallback(callback);
        task.setCommand("GETALLHOSPITAL");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends equipmentid and date to /getsleephistorywithoutlogin under command GETSLEEPCHART. The
     * three-argument getSleepHistory sends the same two fields but to /getsleephistory with a
     * different command, so the two are not interchangeable.
     */
    public void getSleepHistoryWithoutLogin(String equipmentId, String startTimeStr, ResultCallback callback) {
        String params = "equipmentid=" + encode(equipmentId) + "&date=" + encode(startTimeStr);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getsleephistorywithoutlogin";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GETSLEEPCHART");
        ExecutorUtil.execute(task);
    }

    /**
     * The password argument is sent as the version field and role as clienttype. The role is
     * appended unencoded, so role 2 gives ...&clienttype=2.
     */
    public void login(String password, int role, ResultCallback callback) {
        String params = "version=" + encode(password) + "&clienttype=" + role;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/login";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("LOGIN");
        ExecutorUtil.execute(task);
    }

    /**
     * Adds no parameters of its own; the request goes to /loginout with an empty string under
     * command LOGOUT.
     */
    public void logout(ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/loginout";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams("");
        task.setCallback(callback);
        task.setCommand("LOGOUT");
        ExecutorUtil.execute(task);
    }

    /**
     * Encodes username and userpwd, while the int deviceId goes out as devicetype; the path is
     * /loginsleepcare with command LoginAccount.
     */
    public void loginSleepCare(String username, String password, int deviceId, ResultCallback callback) {
        String params = "username=" + encode(username) + "&userpwd=" + encode(password) + "&devicetype=" + deviceId;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/loginsleepcare";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("LoginAccount");
        ExecutorUtil.execute(task);
    }

    /**
     * Same request as the four-argument form, plus a trailing deviceid filled from the deviceType
     * string. An empty deviceType still adds the field, as deviceid= with no value.
     */
    public void loginSleepCare(String username, String password, int deviceId, String deviceType, ResultCallback callback) {
        String params = "username=" + encode(username) + "&userpwd=" + encode(password) + "&devicetype=" + deviceId + "&deviceid=" + encode(deviceType);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/loginsleepcare";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("LoginAccount");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends the single partno field to /getalarmsets under command GetAlarmSets.
     */
    public void getAlarmSets(String partNo, ResultCallback callback) {
        String params = "partno=" + encode(partNo);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getalarmsets";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetAlarmSets");
        ExecutorUtil.execute(task);
    }

    /**
     * Maps alarmCodes to bednos, alarmType to type and duration to timeout; the three ints are
     * appended without encoding. Example: partNo P1, alarmCodes 1,2, type 0, times 08:00 and
     * 20:00, compareType 1 and duration 30 give
     * partno=P1&bednos=1%2C2&type=0&begintime=08%3A00&endtime=20%3A00&comparetype=1&timeout=30.
     */
    public void addAlarmSet(String partNo, String alarmCodes, int alarmType, String beginTime, String endTime, int compareType, int duration, ResultCallback callback) {
        String params = "partno=" + encode(partNo) + "&bednos=" + encode(alarmCodes) + "&type=" + alarmType +
                "&begintime=" + encode(beginTime) + "&endtime=" + encode(endTime) + "&comparetype=" + compareType +
                "&timeout=" + duration;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/addalarmset";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("AddAlarmSet");
        ExecutorUtil.execute(task);
    }

    /**
     * Identical to the seven-value form except that extra is appended last as hrcompare. Both send
     * to /addalarmset with command AddAlarmSet, so whether hrcompare reaches the server depends
     * only on which overload is called.
     */
    public void addAlarmSet(String partNo, String alarmCodes, int alarmType, String beginTime, String endTime, int compareType, int duration, int extra, ResultCallback callback) {
        String params = "partno=" + encode(partNo) + "&bednos=" + encode(alarmCodes) + "&type=" + alarmType +
                "&begintime=" + encode(beginTime) + "&endtime=" + encode(endTime) + "&comparetype=" + compareType +
                "&timeout=" + duration + "&hrcompare=" + extra;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/addalarmset";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("AddAlarmSet");
        ExecutorUtil.execute(task);
    }

    /**
     * Addresses an existing set by setcode, taken from setId, in place of partno. The remaining
     * fields and their order match addAlarmSet.
     */
    public void modifyAlarmSet(String setId, String alarmCodes, int alarmType, String beginTime, String endTime, int compareType, int duration, ResultCallback callback) {
        String params = "setcode=" + encode(setId) + "&bednos=" + encode(alarmCodes) + "&type=" + alarmType +
                "&begintime=" + encode(beginTime) + "&endtime=" + encode(endTime) + "&comparetype=" + compareType +
                "&timeout=" + duration;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/modifyalarmset";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("ModifyAlarmSet");
        ExecutorUtil.execute(task);
    }

    /**
     * Adds hrcompare from extra after timeout; otherwise the request is the same as the
     * seven-value modifyAlarmSet.
     */
    public void modifyAlarmSet(String setId, String alarmCodes, int alarmType, String beginTime, String endTime, int compareType, int duration, int extra, ResultCallback callback) {
        String params = "setcode=" + encode(setId) + "&bednos=" + encode(alarmCodes) + "&type=" + alarmType +
                "&begintime=" + encode(beginTime) + "&endtime=" + encode(endTime) + "&comparetype=" + compareType +
                "&timeout=" + duration + "&hrcompare=" + extra;
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/modifyalarmset";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("ModifyAlarmSet");
        ExecutorUtil.execute(task);
    }

    /**
     * The first argument, partNo, is sent as setcode and the second, partCode, as partno. Callers
     * must therefore pass the value meant for setcode first.
     */
    public void deleteAlarmSet(String partNo, String partCode, ResultCallback callback) {
        String params = "setcode=" + encode(partNo) + "&partno=" + encode(partCode);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/deletalarmset";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("DeleteAlarmSet");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends partno, taken from partId, to /getunhandlealarms under command UnhandleAlarm.
     */
    public void getUnhandleAlarms(String partId, ResultCallback callback) {
        String params = "partno=" + encode(partId);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getunhandlealarms";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("UnhandleAlarm");
        ExecutorUtil.execute(task);
    }

    public void setNoticeUrl(String alarmCode, ResultCallback callback) {
        String params = "callbackurl=" + encode(alarmCode);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/setnoticeurl";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("SetNoticeURL");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends partno plus bedno (from alarmCode). Other methods in this class address a device by
     * equipmentid instead of this pair.
     */
    public void getEquipmentId(String partNo, String alarmCode, ResultCallback callback) {
        String params = "partno=" + encode(partNo) + "&bedno=" + encode(alarmCode);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getequipmentid";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetEquipmentID");
        ExecutorUtil.execute(task);
    }

    /**
     * Part-and-bed form of /getdaysignhistory, sending partno, bedno, begindate and enddate. The
     * four-argument overload uses the same path and command but sends equipmentid, and Java picks
     * between the two by argument count alone.
     */
    public void getDaySignHistory(String partNo, String alarmCode, String beginTime, String endTime, ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getdaysignhistory";
        String params = "partno=" + encode(partNo) + "&bedno=" + encode(alarmCode) + "&begindate=" + encode(beginTime) +
                "&enddate=" + encode(endTime);
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetDaySignHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Equipment form: partId becomes equipmentid, the second argument (partNo) becomes begindate
     * and the third (startTime) becomes enddate. The date range is passed by position, whatever
     * the parameter names say.
     */
    public void getDaySignHistory(String partId, String partNo, String startTime, ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getdaysignhistory";
        String params = "equipmentid=" + encode(partId) + "&begindate=" + encode(partNo) + "&enddate=" + encode(startTime);
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetDaySignHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Same part-and-bed addressing as the day version, but with beginhour and endhour fields at
     * /gethoursignhistory.
     */
    public void getHourSignHistory(String partNo, String alarmCode, String beginTime, String endTime, ResultCallback callback) {
        String params = "partno=" + encode(partNo) + "&bedno=" + encode(alarmCode) + "&beginhour=" + encode(beginTime) +
                "&endhour=" + encode(endTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/gethoursignhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetHourSignHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Equipment form: partId is sent as equipmentid, partNo as beginhour and startTime as endhour.
     */
    public void getHourSignHistory(String partId, String partNo, String startTime, ResultCallback callback) {
        String params = "equipmentid=" + encode(partId) + "&beginhour=" + encode(partNo) + "&endhour=" + encode(startTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/gethoursignhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetHourSignHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Uses begintime and endtime rather than the date or hour fields of the sign-history calls.
     * partId fills partno and partNo fills bedno.
     */
    public void getBedHistory(String partId, String partNo, String startTime, String endTime, ResultCallback callback) {
        String params = "partno=" + encode(partId) + "&bedno=" + encode(partNo) + "&begintime=" + encode(startTime) +
                "&endtime=" + encode(endTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getbedhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetBedHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Equipment form of /getbedhistory: partId is sent as equipmentid, partNo as begintime and
     * startTime as endtime.
     */
    public void getBedHistory(String partId, String partNo, String startTime, ResultCallback callback) {
        String params = "equipmentid=" + encode(partId) + "&begintime=" + encode(partNo) + "&endtime=" + encode(startTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort +
                ServerConfig.apiBasePath + "/getbedhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetBedHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * alarmCode is sent as type, and alarmType is sent as handleflag only when it is 0 or 1; any
     * other value leaves that filter out. Example: alarmType 1 appends &handleflag=1, while
     * alarmType -1 sends no handleflag field.
     */
    public void getAlarmHistory(String partId, String partNo, int alarmCode, int alarmType, String startTime, String endTime, ResultCallback callback) {
        String params = "partno=" + encode(partId) + "&bedno=" + encode(partNo) + "&type=" + alarmCode + "&begintime=" + encode(startTime) + "&endtime=" + encode(endTime);
        if (alarmType == 0 || alarmType == 1) {
            params += "&handleflag=" + alarmType;
        }

        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getalarmhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetAlarmHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Equipment form: the int partNo is sent as type and alarmCode as the optional handleflag. The
     * same 0-or-1 rule applies, so passing 2 omits the field.
     */
    public void getAlarmHistory(String partId, int partNo, int alarmCode, String startTime, String endTime, ResultCallback callback) {
        String params = "equipmentid=" + encode(partId) + "&type=" + partNo + "&begintime=" + encode(startTime) + "&endtime=" + encode(endTime);
        if (alarmCode == 0 || alarmCode == 1) {
            params += "&handleflag=" + alarmCode;
        }

        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getalarmhistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetAlarmHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * partId fills bedno and beginTime fills date. The three-argument overload sends equipmentid
     * instead of the partno and bedno pair.
     */
    public void getSleepHistory(String partNo, String partId, String beginTime, ResultCallback callback) {
        String params = "partno=" + encode(partNo) + "&bedno=" + encode(partId) + "&date=" + encode(beginTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getsleephistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetSleepHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * Same path and command as the part-and-bed form, addressed by equipmentid only.
     */
    public void getSleepHistory(String partNo, String startTime, ResultCallback callback) {
        String params = "equipmentid=" + encode(partNo) + "&date=" + encode(startTime);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getsleephistory";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetSleepHistory");
        ExecutorUtil.execute(task);
    }

    /**
     * The partNo argument is sent as equipmentid, not as partno.
     */
    public void getBedInfo(String partNo, ResultCallback callback) {
        String params = "equipmentid=" + encode(partNo);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getbedinfo";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetBedInfo");
        ExecutorUtil.execute(task);
    }

    /**
     * The single argument is sent as hospitalcode to /gethospitalparts.
     */
    public void getHospitalParts(String partNo, ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/gethospitalparts";
        String params = "hospitalcode=" + encode(partNo);
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetHospitalParts");
        ExecutorUtil.execute(task);
    }

    public void getBedInfosOfPart(String partNo, ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getbedinfosofpart";
        String params = "partno=" + encode(partNo);
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetBedInfosOfPart");
        ExecutorUtil.execute(task);
    }

    /**
     * The beginTime argument fills bedno, so this call names one bed by partno plus bedno.
     */
    public void getSpecialBedInfo(String partNo, String beginTime, ResultCallback callback) {
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/getspecialbedinfo";
        String params = "partno=" + encode(partNo) + "&bedno=" + encode(beginTime);
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("GetSpecialBedInfo");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends partId as alarmcode and partNo as partno to /deletealarm. This differs from
     * deleteAlarmSet, which sends setcode to its own path.
     */
    public void deleteAlarm(String partId, String partNo, ResultCallback callback) {
        String params = "alarmcode=" + encode(partId) + "&partno=" + encode(partNo);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/deletealarm";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("DeleteAlarm");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends four encoded fields in order: loginname from partId, deviceid from partNo, token, and
     * partno from equipmentId. An empty token still sends token= with no value.
     */
    public void openNotification(String partId, String partNo, String token, String equipmentId, ResultCallback callback) {
        String params = "loginname=" + encode(partId) + "&deviceid=" + encode(partNo) + "&token=" + encode(token) + "&partno=" + encode(equipmentId);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/opennotification";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("OpenNotification");
        ExecutorUtil.execute(task);
    }

    /**
     * Sends only loginname and deviceid, the first two fields of openNotification, to
     * /closenotification.
     */
    public void closeNotification(String partNo, String alarmCode, ResultCallback callback) {
        String params = "loginname=" + encode(partNo) + "&deviceid=" + encode(alarmCode);
        String endpoint = "http://" + ServerConfig.serverHost + ":" + ServerConfig.serverPort + ServerConfig.apiBasePath + "/closenotification";
        HttpRequestTask task = new HttpRequestTask();
        task.setUrl(endpoint);
        task.setParams(params);
        task.setCallback(callback);
        task.setCommand("CloseNotification");
        ExecutorUtil.execute(task);
    }
}
