/*
 * Groups plain data holders for API responses as nested classes that have only public fields and
 * no methods or explicit constructors. Unset fields keep Java defaults (null, 0), so readers must
 * check lists and embedded objects for null. Several classes nest others: DeptGroup holds
 * PartGroups that hold PartItems, PartDetail and AlarmDetail embed lists of the small entry types,
 * and wrappers such as SummaryList and PartList pair an int total with a List. Every nested class
 * is non-static, so creating one with new needs an enclosing instance, as in outer.new KeyValue().
 */
package app.api.model;

import java.util.List;

public class ResponseModels {
    /**
     * Generic string pair, reused as the entries list of both DeptInfo and CategoryInfo.
     */
    public class KeyValue {
        public String key;
        public String value;
    }

    /**
     * ValueEntry, CodeEntry, TypeEntry and CountEntry share one shape, a label plus an int count.
     * They are still separate types, so a list of one cannot be assigned to a field typed with
     * another.
     */
    public class ValueEntry {
        public String value;
        public int count;
    }

    public class CodeEntry {
        public String code;
        public int count;
    }

    public class ParamEntry {
        public String name;
        public int value;
    }

    public class TypeEntry {
        public String type;
        public int count;
    }

    public class NameTriple {
        public String code;
        public String name;
        public String desc;
    }

    public class CountEntry {
        public String name;
        public int count;
    }

    /**
     * Nothing enforces min <= max; both stay 0 when absent.
     */
    public class IntPair {
        public int min;
        public int max;
    }

    public class CodeInfo {
        public int code;
        public String message;
    }

    public class SummaryItem {
        public String name;
        public String date;
        public String bedNo;
        public int count;
        public String value;
    }

    public class ReadingRecord {
        public String bedNo;
        public String deviceId;
        public String time;
        public int heartRate;
        public int spo2;
        public String value;
        public String unit;
        public String note;
    }

    /**
     * Vital readings are plain ints, so fractional values cannot be held, and an absent reading
     * cannot be told apart from 0.
     */
    public class BedStatus {
        public int status;
        public String bedNo;
        public String partNo;
        public String patientName;
        public int age;
        public int gender;
        public String startTime;
        public String endTime;
        public int heartRate;
        public int breathRate;
        public int spo2;
        public int temperature;
    }

    /**
     * Overlaps BedStatus but names fields differently (respiratoryRate versus breathRate,
     * bodyTemperature versus temperature). Code copying between the two must map these fields by
     * hand.
     */
    public class BedDetail {
        public int bedType;
        public String bedNo;
        public String patientName;
        public String patientId;
        public int age;
        public int gender;
        public int heartRate;
        public int respiratoryRate;
        public int bodyTemperature;
        public int systolicPressure;
        public int diastolicPressure;
        public int spo2;
        public int status;
        public int signalQuality;
        public int batteryLevel;
        public int alarmLevel;
        public String remark;
    }

    public class DeptInfo {
        public int deptId;
        public String deptName;
        public String deptCode;
        public List<ResponseModels.KeyValue> entries;
    }

    public class PartGroup {
        public String groupName;
        public List<ResponseModels.PartItem> parts;
    }

    /**
     * Every field here, including gender and age, is a String, unlike the int gender and age in
     * BedStatus and BedDetail.
     */
    public class RecordRow {
        public String bedNo;
        public String patientName;
        public String gender;
        public String age;
        public String beginTime;
        public String endTime;
        public String status;
        public String remark;
    }

    /**
     * Holds both time fields (beginTime, endTime) and date fields (startDate, endDate), plus count
     * and total; no code relates these fields to each other.
     */
    public class SignRecord {
        public int signType;
        public String beginTime;
        public String endTime;
        public String bedNo;
        public int count;
        public String content;
        public int level;
        public String startDate;
        public String endDate;
        public int total;
    }

    public class AlarmItem {
        public String alarmCode;
        public String alarmName;
        public int level;
        public String alarmTime;
    }

    public class ContactInfo {
        public String name;
        public String phone;
        public String email;
        public String address;
        public String organization;
        public String title;
    }

    /**
     * Embeds a single ContactInfo object, which is null until filled.
     */
    public class HospitalDetail {
        public int hospitalId;
        public String hospitalCode;
        public String hospitalName;
        public String address;
        public String phone;
        public String level;
        public ResponseModels.ContactInfo contact;
    }

    public class EventItem {
        public String time;
        public String bedNo;
        public String type;
        public int level;
        public String content;
        public String handler;
        public String handleTime;
    }

    public class SimpleInfo {
        public int id;
        public String name;
        public String code;
        public String type;
    }

    /**
     * start and end are ints and, as with IntPair, are not checked against each other.
     */
    public class TimeRange {
        public String label;
        public int start;
        public int end;
    }

    public class RoomInfo {
        public int roomId;
        public String roomName;
        public String roomCode;
        public String floor;
        public int capacity;
        public int occupied;
    }

    public class ContactDetail {
        public String name;
        public String phone;
        public String position;
        public String department;
        public String email;
        public String remark;
    }

    /**
     * Top of the deepest nesting, DeptGroup to PartGroup to PartItem, where each level is a List
     * that may be null.
     */
    public class DeptGroup {
        public int deptId;
        public String deptName;
        public String deptCode;
        public List<ResponseModels.PartGroup> groups;
    }

    /**
     * total is its own field, and nothing keeps it equal to items.size(), so paging code should
     * not assume the two match; the same holds for the other total-plus-list wrappers.
     */
    public class SummaryList {
        public int total;
        public List<ResponseModels.SummaryItem> items;
    }

    public class ReadingList {
        public int total;
        public List<ResponseModels.ReadingRecord> readings;
    }

    public class NameTripleList {
        public int total;
        public List<ResponseModels.NameTriple> items;
    }

    /**
     * Refers to StatItem, which is declared further down; the order of nested declarations does
     * not matter in Java.
     */
    public class StatItemList {
        public int total;
        public List<ResponseModels.StatItem> items;
    }

    public class RecordList {
        public int total;
        public List<ResponseModels.RecordRow> rows;
    }

    public class EventList {
        public int total;
        public List<ResponseModels.EventItem> events;
    }

    /**
     * Its field names parallel the query fields that addAlarmSet and modifyAlarmSet send (setcode,
     * bednos, type, begintime, endtime, comparetype, timeout, hrcompare). However, compareType,
     * timeout and hrCompare are Strings here while the request side passes ints, so comparing the
     * two needs a conversion.
     */
    public class AlarmSet {
        public String setCode;
        public String bedNos;
        public String beginTime;
        public String endTime;
        public String partNo;
        public int type;
        public String compareType;
        public String timeout;
        public String hrCompare;
        public String creator;
        public String createTime;
    }

    public class StatItem {
        public String name;
        public String code;
        public String date;
        public String beginTime;
        public String endTime;
        public int type;
        public int count;
        public int min;
        public int max;
    }

    /**
     * bedCount is a String, so numeric use needs parsing.
     */
    public class PartItem {
        public String partNo;
        public String partName;
        public String bedCount;
        public String status;
        public String remark;
    }

    /**
     * Combines lists of Strings, ParamEntry, ValueEntry, IntPair and TimeRange with single
     * AlarmSet and AlarmItem objects; any of them may be null.
     */
    public class PartDetail {
        public int partId;
        public String partName;
        public List<String> bedNos;
        public List<String> deviceIds;
        public List<ResponseModels.ParamEntry> params;
        public List<ResponseModels.ValueEntry> values;
        public ResponseModels.AlarmSet alarmSet;
        public List<String> tags;
        public List<ResponseModels.IntPair> ranges;
        public ResponseModels.AlarmItem alarmItem;
        public String code;
        public String description;
        public List<ResponseModels.TimeRange> timeRanges;
    }

    /**
     * Four lists share the TypeEntry type and are told apart only by field name. hrCompare and
     * timeout are ints here, whereas AlarmSet keeps them as Strings.
     */
    public class AlarmDetail {
        public int alarmId;
        public String alarmCode;
        public String alarmName;
        public String bedNo;
        public ResponseModels.ContactDetail contact;
        public String beginTime;
        public String endTime;
        public String handleTime;
        public String handler;
        public String remark;
        public int level;
        public String status;
        public String partNo;
        public int highLimit;
        public int lowLimit;
        public int hrCompare;
        public int timeout;
        public int handleFlag;
        public List<ResponseModels.TypeEntry> alarmTypes;
        public List<ResponseModels.TypeEntry> bedTypes;
        public List<ResponseModels.TypeEntry> deviceTypes;
        public List<ResponseModels.TypeEntry> roomTypes;
        public List<ResponseModels.CountEntry> counts;
        public List<ResponseModels.CodeEntry> codes;
    }

    public class LogList {
        public int total;
        public List<ResponseModels.LogRow> rows;
    }

    public class LogRow {
        public String time;
        public String user;
        public String action;
        public String device;
        public String result;
        public String ip;
        public String module;
        public String detail;
    }

    public class CountHolder {
        public int count;
    }

    public class CategoryInfo {
        public int categoryId;
        public String categoryName;
        public String categoryCode;
        public List<ResponseModels.KeyValue> entries;
    }
    /**
     * Its list is typed AlarmSet, under the field alarmSets.
     */
    public class HistoryList {
        public int total;
        public List<ResponseModels.AlarmSet> alarmSets;
    }
    /**
     * Flat counterpart to PartGroup: a total plus PartItems, without a group name.
     */
    public class PartList {
        public int total;
        public List<ResponseModels.PartItem> parts;
    }
}
