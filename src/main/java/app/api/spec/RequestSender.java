/*
 * Declares a request surface of seven overloaded verbs (send, post, put, patch, fetch, query,
 * subscribe), where each method takes String and int request values and ends with a
 * ResultCallback. Parameter lists parallel the query fields HospitalApiClient builds, such as
 * partNo, bedNos, compareType, timeout and hrCompare. Java chooses among overloads of one verb by
 * parameter types and count only, so no two methods under a name may share a type list, and names
 * such as partNo or equipmentId play no part in that choice.
 */
package app.api.spec;

import app.callback.ResultCallback;

public interface RequestSender {
    void send(ResultCallback callback);

    /**
     * Same parameter shape as the equipmentid overload of getAlarmHistory: int type and handleFlag
     * come before the time range.
     */
    void send(String equipmentId, int type, int handleFlag, String beginTime, String endTime, ResultCallback callback);

    void send(String version, int clientType, ResultCallback callback);

    void send(String partNo, ResultCallback callback);

    void send(String partNo, String bedNo, int type, int handleFlag, String beginTime, String endTime, ResultCallback callback);

    void send(String userName, String password, int deviceType, String deviceId, ResultCallback callback);

    /**
     * The trailing int hrCompare is all that separates this overload from the next one, matching
     * the two addAlarmSet variants.
     */
    void send(String partNo, String bedNos, int type, String beginTime, String endTime, int compareType, int timeout, int hrCompare, ResultCallback callback);

    void send(String partNo, String bedNos, int type, String beginTime, String endTime, int compareType, int timeout, ResultCallback callback);

    /**
     * The type list (String, String, ResultCallback) is taken under send, so another two-string
     * send, such as partNo plus bedNo, could not be added under this name.
     */
    void send(String equipmentId, String date, ResultCallback callback);

    void send(String equipmentId, String beginDate, String endDate, ResultCallback callback);

    void send(String partNo, String bedNo, String beginDate, String endDate, ResultCallback callback);

    void post(ResultCallback callback);

    void post(String equipmentId, int type, int handleFlag, String beginTime, String endTime, ResultCallback callback);

    void post(String partNo, ResultCallback callback);

    /**
     * setCode leads in place of partNo, as in modifyAlarmSet; the next overload drops only
     * hrCompare.
     */
    void post(String setCode, String bedNos, int type, String beginTime, String endTime, int compareType, int timeout, int hrCompare, ResultCallback callback);

    void post(String setCode, String bedNos, int type, String beginTime, String endTime, int compareType, int timeout, ResultCallback callback);

    void post(String setCode, String partNo, ResultCallback callback);

    void post(String equipmentId, String beginHour, String endHour, ResultCallback callback);

    void post(String partNo, String bedNo, String beginHour, String endHour, ResultCallback callback);

    void put(String callbackUrl, ResultCallback callback);

    void put(String partNo, String bedNo, ResultCallback callback);

    void put(String equipmentId, String beginTime, String endTime, ResultCallback callback);

    void put(String partNo, String bedNo, String beginTime, String endTime, ResultCallback callback);

    void patch(String equipmentId, ResultCallback callback);

    void patch(String equipmentId, String date, ResultCallback callback);

    void patch(String partNo, String bedNo, String date, ResultCallback callback);

    void patch(String loginName, String deviceId, String token, String partNo, ResultCallback callback);

    void fetch(String hospitalCode, ResultCallback callback);

    void fetch(String partNo, String bedNo, ResultCallback callback);

    void query(String partNo, ResultCallback callback);

    void query(String alarmCode, String partNo, ResultCallback callback);

    /**
     * subscribe has a single overload, taking loginName and deviceId, the same pair that
     * closeNotification sends.
     */
    void subscribe(String loginName, String deviceId, ResultCallback callback);
}
