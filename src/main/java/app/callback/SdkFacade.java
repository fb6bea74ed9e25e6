/*
 * Exposes the SDK's operations as RequestSender's overloaded send, post, put, patch, fetch, query
 * and subscribe methods, each forwarding to SdkConfig.instance. Host, port, retry count, token and
 * login name are held in static ServerConfig fields written by the constructor and by the
 * six-argument send, so every instance shares the last values stored. Each forwarding method
 * builds a fresh response model, runs its checks, then hands SdkConfig a relay built around the
 * caller's callback and that same model. Except in the six-argument send, a throw during checks or
 * dispatch instead returns the model at once with a status field set to 101 for SDKUnInit, 102 for
 * ArgsIsNull or 999 for any other exception; any other SdkException value leaves the field
 * untouched.
 */
package app.callback;

import android.util.Base64;

import app.core.SdkConfig;
import app.api.config.ServerConfig;
import app.api.model.ResponseModels;
import app.api.spec.RequestSender;
import app.error.ErrorCode;
import app.error.SdkException;

import com.talveno.cbti.config.ServerAddress;

import java.net.URI;
import java.net.URLEncoder;

/**
 * checkInitialized and requireNonEmpty come from SdkHelper; the forwarding methods call them
 * inside their try blocks so a thrown SdkException becomes a status code on the result instead of
 * reaching the caller.
 */
public class SdkFacade extends SdkHelper implements RequestSender {
    /**
     * Only stores settings and makes no SDK call; because the targets are static, a later
     * construction or six-argument send overwrites them for every instance.
     */
    public SdkFacade(String host, int port, int retryTimes, String token, String id) {
        storeConfig(host, port, retryTimes, token, id);
    }

    /**
     * Each write targets its own ServerConfig field, so the order among them does not matter;
     * storeAddress touches only host and port.
     */
    private void storeConfig(String host, int port, int retryTimes, String token, String id) {
        ServerConfig.accessToken = token;
        ServerConfig.loginName = id;
        storeAddress(host, port);
        ServerConfig.retryCount = retryTimes;
    }

    /** The bed server's host/port go through the app's one server setting (ServerAddress, cbti.server). */
    private static void storeAddress(String host, int port) {
        // Joining host and port into an http URL gives ServerAddress.resolve a single string it
        // can either return as is or replace; host h with port 8080 becomes the http form of
        // h:8080.
        String url = "http://" + host + ":" + port;
        String resolved = ServerAddress.resolve(url);
        // The caller's values are stored first, so they stand whenever resolve hands back the
        // identical string.
        ServerConfig.serverHost = host;
        ServerConfig.serverPort = port;
        // String equality, not identity, decides whether the resolved address is parsed; an equal
        // string skips parsing entirely.
        if (!resolved.equals(url)) {
            // URI.create throws IllegalArgumentException on a malformed string, and neither the
            // constructor nor the six-argument send catches it.
            URI server = URI.create(resolved);
            ServerConfig.serverHost = server.getHost();
            // URI.getPort returns -1 when no port is written, so the scheme decides: a resolved
            // https address without a port yields 443, any other scheme yields 80, and an explicit
            // port is kept.
            ServerConfig.serverPort = server.getPort() >= 0 ? server.getPort() : "https".equals(server.getScheme()) ? 443 : 80;
        }
    }

    @Override
    public void send(String host, int port, int retryTimes, String token, String id, ResultCallback callback) {
        // CountHolder is a non-static inner class of ResponseModels, so a throwaway outer instance
        // is created just to construct it; every method below does the same for its own model.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        // Repeats the constructor's writes so this call can point the shared static settings at a
        // different server or identity before logging in.
        storeAddress(host, port);
        ServerConfig.retryCount = retryTimes;
        ServerConfig.accessToken = token;
        ServerConfig.loginName = id;
        // No try block here: anything thrown by storeAddress or loginWithCode propagates to the
        // caller, and the callback is reached only through InitResultRelay, which puts an error's
        // code into count.
        SdkConfig.instance.loginWithCode("1.0", 4, new InitResultRelay(this, callback, result));
    }

    @Override
    public void send(ResultCallback callback) {
        // PartList reports its status through total; with no arguments to validate, only SDKUnInit
        // is mapped.
        ResponseModels.PartList result = new ResponseModels().new PartList();
        try {
            // Runs before the dispatch, so logout is not issued when it throws.
            checkInitialized();
            SdkConfig.instance.logout(new PlainResultRelay(this, callback, result));
        } catch (SdkException e) {
            // Any other SdkException value leaves total untouched, but the model is still
            // delivered so the caller always hears back on this path.
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            }
            callback.onResult(result);
        } catch (Exception e) {
            // A non-SDK exception, for example a RuntimeException thrown out of logout itself, is
            // reported as 999.
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String hospitalId, String groupCode, ResultCallback callback) {
        // PartDetail carries the status in partId.
        ResponseModels.PartDetail result = new ResponseModels().new PartDetail();
        try {
            // If checkInitialized throws, the argument checks never run, so 101 wins over whatever
            // requireNonEmpty would report for an empty hospitalId.
            checkInitialized();
            requireNonEmpty(hospitalId);
            requireNonEmpty(groupCode);
            SdkConfig.instance.login(hospitalId, groupCode, new PartDetailRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.partId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.partId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.partId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String key, int start, ResultCallback callback) {
        // CountHolder reports through count.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            // No checkInitialized call here, so only ArgsIsNull is mapped; an SdkException of any
            // other kind, SDKUnInit included, leaves count untouched but still delivers the model.
            requireNonEmpty(key);
            // start goes through unchecked, and CountByStartRelay receives the same result object
            // that the catch blocks would have filled.
            SdkConfig.instance.loginWithCode(key, start, new CountByStartRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(ResultCallback callback) {
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            // refreshSession takes no arguments, so the initialization check is the only guard;
            // CountRefreshRelay gets this same CountHolder.
            SdkConfig.instance.refreshSession(new CountRefreshRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String deptId, String status, int start, String extra, ResultCallback callback) {
        // DeptInfo's deptId field doubles as the status slot for 102 and 999.
        ResponseModels.DeptInfo result = new ResponseModels().new DeptInfo();
        try {
            // There is no initialization check; only deptId and status are validated, while extra
            // is not checked but chooses which call is made.
            requireNonEmpty(deptId);
            requireNonEmpty(status);
            // A null or empty extra selects loginWithType with DeptInfoRelay; any other value
            // selects loginWithTypeAndToken with DeptInfoExtraRelay, so a single space is sent as
            // extra. The null test comes first so equals is never called on null.
            if (extra == null || extra.equals("")) {
                SdkConfig.instance.loginWithType(deptId, status, start, new DeptInfoRelay(this, callback, result));
            } else {
                SdkConfig.instance.loginWithTypeAndToken(deptId, status, start, extra, new DeptInfoExtraRelay(this, callback, result));
            }
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.deptId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.deptId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String text, ResultCallback callback) {
        // CountHolder reports through count; 101 and 102 come from the two checks, 999 from
        // anything else.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            // The raw text is checked before any encoding takes place.
            requireNonEmpty(text);
            // the value is sent URL-encoded and then Base64-encoded
            String encoded = URLEncoder.encode(text, "UTF-8");
            // URLEncoder output is ASCII (a b becomes a+b), so getBytes yields the same bytes
            // under any default charset. Base64.DEFAULT wraps at 76 characters and ends with a
            // newline, so the payload carries a trailing line break.
            String payload = new String(Base64.encode(encoded.getBytes(), android.util.Base64.DEFAULT));
            SdkConfig.instance.queryBalance(payload, new EncodedCountRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            // Includes a checked UnsupportedEncodingException from URLEncoder.encode, which
            // surfaces here as 999.
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String key, ResultCallback callback) {
        // HistoryList reports through total; the key must pass both checks before cancelByName is
        // issued.
        ResponseModels.HistoryList result = new ResponseModels().new HistoryList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            SdkConfig.instance.cancelByName(key, new HistoryListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String status, String token, int start, String label, String value, int end, int protocol, ResultCallback callback) {
        // status, token, label and value are validated; the int arguments start, end and protocol
        // reach payOrder unchecked.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(status);
            requireNonEmpty(token);
            requireNonEmpty(label);
            requireNonEmpty(value);
            // ResultRelay holds this same result, so an asynchronous error also ends up as a code
            // in count.
            SdkConfig.instance.payOrder(status, token, start, label, value, end, protocol, new ResultRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String key, String patientId, int start, String label, String value, int end, int days, int mode, ResultCallback callback) {
        // Validates key, patientId, label and value in that order; the ints start, end, days and
        // mode are passed as given.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(patientId);
            requireNonEmpty(label);
            requireNonEmpty(value);
            // UncheckedResultRelay receives the same CountHolder that the catch blocks fill for
            // synchronous failures.
            SdkConfig.instance.payOrderWithChannel(key, patientId, start, label, value, end, days, mode, new UncheckedResultRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String deptId, String patientId, int start, String label, String value, int end, int days, ResultCallback callback) {
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            // Checks patientId before deptId, the reverse of the argument order; both fail as 102,
            // so the order changes only which check runs first.
            requireNonEmpty(patientId);
            requireNonEmpty(deptId);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.refundOrder(deptId, patientId, start, label, value, end, days, new PostResultRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String deptId, String patientId, int start, String label, String value, int end, int days, int mode, ResultCallback callback) {
        // Same checks as the overload above; it differs only by mode and by routing to
        // refundOrderWithChannel with PostModeResultRelay.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(patientId);
            requireNonEmpty(deptId);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.refundOrderWithChannel(deptId, patientId, start, label, value, end, days, mode, new PostModeResultRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String code, String request, ResultCallback callback) {
        // code and request must both pass before unbindAccount is called; any failure is reported
        // through count.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(code);
            requireNonEmpty(request);
            SdkConfig.instance.unbindAccount(code, request, new PairResultRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void put(String key, ResultCallback callback) {
        // EventList reports through total; queryByName receives the key only after it passes
        // requireNonEmpty.
        ResponseModels.EventList result = new ResponseModels().new EventList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            SdkConfig.instance.queryByName(key, new EventListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void put(String deptId, String code, ResultCallback callback) {
        // CodeInfo's own code field serves as the status slot, so 101, 102 or 999 land in code.
        ResponseModels.CodeInfo result = new ResponseModels().new CodeInfo();
        try {
            checkInitialized();
            requireNonEmpty(deptId);
            requireNonEmpty(code);
            SdkConfig.instance.queryBindState(deptId, code, new CodeInfoRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.code = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.code = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.code = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String key, String name, String label, String value, ResultCallback callback) {
        // All four strings are checked before bindAccount; LogList reports failures through total.
        ResponseModels.LogList result = new ResponseModels().new LogList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(name);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.bindAccount(key, name, label, value, new LogListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String deptId, String name, String value, ResultCallback callback) {
        // Uses the same LogList model as the four-string send but routes to verifyCode with
        // ShortLogListRelay.
        ResponseModels.LogList result = new ResponseModels().new LogList();
        try {
            checkInitialized();
            requireNonEmpty(deptId);
            requireNonEmpty(name);
            requireNonEmpty(value);
            SdkConfig.instance.verifyCode(deptId, name, value, new ShortLogListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String key, String name, String label, String value, ResultCallback callback) {
        // RecordList reports through total; key, name, label and value are all required before
        // unbindPhone.
        ResponseModels.RecordList result = new ResponseModels().new RecordList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(name);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.unbindPhone(key, name, label, value, new RecordListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String code, String name, String deptId, ResultCallback callback) {
        // Shares RecordList with the four-string post; here code, name and deptId are checked and
        // resetPassword is called with ShortRecordListRelay.
        ResponseModels.RecordList result = new ResponseModels().new RecordList();
        try {
            checkInitialized();
            requireNonEmpty(code);
            requireNonEmpty(name);
            requireNonEmpty(deptId);
            SdkConfig.instance.resetPassword(code, name, deptId, new ShortRecordListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void put(String key, String patientId, String label, String value, ResultCallback callback) {
        // SummaryList reports through total; all four strings are checked before changePassword.
        ResponseModels.SummaryList result = new ResponseModels().new SummaryList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(patientId);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.changePassword(key, patientId, label, value, new SummaryListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void put(String key, String name, String id, ResultCallback callback) {
        // Same SummaryList model as above, but three strings are checked and updateProfile is
        // called with ShortSummaryListRelay.
        ResponseModels.SummaryList result = new ResponseModels().new SummaryList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(name);
            requireNonEmpty(id);
            SdkConfig.instance.updateProfile(key, name, id, new ShortSummaryListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void send(String token, String name, int start, int end, String label, String value, ResultCallback callback) {
        // ReadingList reports through total; start and end are ints passed unchecked to
        // submitRecord.
        ResponseModels.ReadingList result = new ResponseModels().new ReadingList();
        try {
            checkInitialized();
            requireNonEmpty(token);
            requireNonEmpty(name);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.submitRecord(token, name, start, end, label, value, new ReadingListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void post(String key, int start, int end, String label, String value, ResultCallback callback) {
        // Shares ReadingList with the previous send; only key, label and value are checked, and
        // submitEvent gets RangeReadingListRelay.
        ResponseModels.ReadingList result = new ResponseModels().new ReadingList();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(label);
            requireNonEmpty(value);
            SdkConfig.instance.submitEvent(key, start, end, label, value, new RangeReadingListRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.total = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.total = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.total = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void patch(String key, String name, String value, ResultCallback callback) {
        // AlarmDetail reports the status through its alarmId field.
        ResponseModels.AlarmDetail result = new ResponseModels().new AlarmDetail();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(name);
            requireNonEmpty(value);
            SdkConfig.instance.sendSms(key, name, value, new AlarmDetailRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.alarmId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.alarmId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.alarmId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void patch(String key, String alarmId, ResultCallback callback) {
        // The String parameter alarmId and the result's alarmId field are separate: a failure
        // writes 101, 102 or 999 into the field and never reads the parameter.
        ResponseModels.AlarmDetail result = new ResponseModels().new AlarmDetail();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(alarmId);
            SdkConfig.instance.checkUpdate(key, alarmId, new ShortAlarmDetailRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.alarmId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.alarmId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.alarmId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void patch(String id, ResultCallback callback) {
        // SimpleInfo reports through id; the id argument is checked before queryRecord.
        ResponseModels.SimpleInfo result = new ResponseModels().new SimpleInfo();
        try {
            checkInitialized();
            requireNonEmpty(id);
            SdkConfig.instance.queryRecord(id, new SimpleInfoRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.id = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.id = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.id = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void fetch(String id, ResultCallback callback) {
        // CategoryInfo reports through categoryId; queryOrder is called only after id passes
        // requireNonEmpty.
        ResponseModels.CategoryInfo result = new ResponseModels().new CategoryInfo();
        try {
            checkInitialized();
            requireNonEmpty(id);
            SdkConfig.instance.queryOrder(id, new CategoryInfoRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.categoryId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.categoryId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.categoryId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void query(String key, ResultCallback callback) {
        // DeptGroup carries the status in deptId; key must pass requireNonEmpty before
        // queryNotice.
        ResponseModels.DeptGroup result = new ResponseModels().new DeptGroup();
        try {
            checkInitialized();
            requireNonEmpty(key);
            SdkConfig.instance.queryNotice(key, new DeptGroupRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.deptId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.deptId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.deptId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void fetch(String key, String value, ResultCallback callback) {
        // HospitalDetail reports through hospitalId; both key and value are required before
        // queryOrderByNo.
        ResponseModels.HospitalDetail result = new ResponseModels().new HospitalDetail();
        try {
            checkInitialized();
            requireNonEmpty(key);
            requireNonEmpty(value);
            SdkConfig.instance.queryOrderByNo(key, value, new HospitalDetailRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.hospitalId = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.hospitalId = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.hospitalId = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void query(String key, String value, ResultCallback callback) {
        // Only key is checked; value may be null or empty and is handed to queryNoticeByType as
        // is.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(key);
            SdkConfig.instance.queryNoticeByType(key, value, new QueryCountRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void patch(String key, String id, String name, String value, ResultCallback callback) {
        // key and value are not validated, so only id or name can produce 102; uploadInfo receives
        // all four as given.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(id);
            requireNonEmpty(name);
            SdkConfig.instance.uploadInfo(key, id, name, value, new PatchCountRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }

    @Override
    public void subscribe(String key, String id, ResultCallback callback) {
        // Only id is checked, so key reaches queryExtra unvalidated; SubscribeCountRelay gets this
        // same CountHolder.
        ResponseModels.CountHolder result = new ResponseModels().new CountHolder();
        try {
            checkInitialized();
            requireNonEmpty(id);
            SdkConfig.instance.queryExtra(key, id, new SubscribeCountRelay(this, callback, result));
        } catch (SdkException e) {
            if (e.getExceptionEnum() == ErrorCode.SDKUnInit) {
                result.count = 101;
            } else if (e.getExceptionEnum() == ErrorCode.ArgsIsNull) {
                result.count = 102;
            }
            callback.onResult(result);
        } catch (Exception e) {
            result.count = 999;
            callback.onResult(result);
        }
    }
}
