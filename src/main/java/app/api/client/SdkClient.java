/*
 * Wraps a single HospitalApiClient behind a lazily created process-wide singleton and forwards
 * each public call to one impl method, passing the arguments in the order received and handing the
 * ResultCallback on unchanged. Which impl method a public method reaches is fixed per method, so
 * read the body rather than the public name. Every forwarder uses the same guard: when impl is
 * null, a non-null callback receives onError with code 101 and a message asking the user to leave
 * the app and log in again, and a null callback means nothing is reported. Callers get the object
 * through getInstance, because the constructor is private.
 */
package app.api.client;

public class SdkClient {

	/**
	 * Volatile is required by the double-checked locking in getInstance: a thread that sees a
	 * non-null value then also sees the fully constructed object.
	 */
	private static volatile SdkClient instance = null;
	/**
	 * Created with each SdkClient and assigned only here, so the single instance holds one
	 * HospitalApiClient that every caller and thread shares.
	 */
	private HospitalApiClient impl = new HospitalApiClient();

	private SdkClient() {
		// Runs once per instance, and getInstance allows only one, so the banner appears on the
		// first getInstance call.
		System.out.println("==========初始化sdk=============");
	}

	/**
	 * The outer null check skips locking once the instance exists; the inner check, inside the
	 * lock, stops two threads that both saw null from each building an instance.
	 */
	public static SdkClient getInstance() {
		if (instance == null) {
			synchronized (SdkClient.class) {
				if (instance == null) {
					instance = new SdkClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Reaches impl.getAllHospitals; impl.logout is reached through refreshSession instead.
	 */
	public void logout(ResultCallback resultCallback) {
		if (impl != null) {
			impl.getAllHospitals(resultCallback);
		} else {
			// Checking the callback keeps a null callback from throwing, but the caller then gets
			// no signal that the call failed.
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getSleepHistoryWithoutLogin with amount and goods_name in that order.
	 */
	public void login(String amount, String goods_name,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getSleepHistoryWithoutLogin(amount, goods_name, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.login with goodsName and channel unchanged.
	 */
	public void loginWithCode(String goodsName, int channel,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.login(goodsName, channel, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.logout, and it is the only forwarder in this class that does.
	 */
	public void refreshSession(ResultCallback resultCallback) {
		if (impl != null) {
			impl.logout(resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Uses the four-argument impl.loginSleepCare; loginWithTypeAndToken reaches the overload that
	 * also takes ext after channel.
	 */
	public void loginWithType(String amount, String goods_name, int channel,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.loginSleepCare(amount, goods_name, channel, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void loginWithTypeAndToken(String amount, String goods_name,
			int channel, String ext, ResultCallback resultCallback) {
		if (impl != null) {
			impl.loginSleepCare(amount, goods_name, channel, ext,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getUnhandleAlarms with goods_name as its only data argument.
	 */
	public void queryByName(String goods_name, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getUnhandleAlarms(goods_name, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getAlarmSets, passing warn_ids as given.
	 */
	public void cancelByName(String warn_ids, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getAlarmSets(warn_ids, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * payOrder and payOrderWithChannel reach two impl.addAlarmSet overloads: this one ends with
	 * zone_id, and the other replaces it with week and year, so the argument count decides which
	 * overload runs.
	 */
	public void payOrder(String amount, String goods_name, int channel, String role_id, String order_id, int role_level, int zone_id, ResultCallback resultCallback) {
		if (impl != null) {
			impl.addAlarmSet(amount, goods_name, channel, role_id, order_id,
					role_level, zone_id, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void payOrderWithChannel(String amount, String goods_name,
			int channel, String role_id, String order_id, int role_level,
			int week, int year, ResultCallback resultCallback) {
		if (impl != null) {
			impl.addAlarmSet(amount, goods_name, channel, role_id, order_id,
					role_level, week, year, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches the impl.modifyAlarmSet overload without partId; refundOrderWithChannel adds partId
	 * after areaId.
	 */
	public void refundOrder(String name, String stype, int type,
			String alarm_sets, String expire_date, int successes,
			int areaId, ResultCallback resultCallback) {
		if (impl != null) {
			impl.modifyAlarmSet(name, stype, type, alarm_sets, expire_date,
					successes, areaId, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void refundOrderWithChannel(String name, String stype, int type,
			String alarm_sets, String expire_date, int successes, int areaId,
			int partId, ResultCallback resultCallback) {
		if (impl != null) {
			impl.modifyAlarmSet(name, stype, type, alarm_sets, expire_date,
					successes, areaId, partId, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.deleteAlarmSet with name, then cardNum.
	 */
	public void unbindAccount(String name, String cardNum,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.deleteAlarmSet(name, cardNum, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.setNoticeUrl with alarmFroms.
	 */
	public void queryBalance(String alarmFroms, ResultCallback resultCallback) {
		if (impl != null) {
			impl.setNoticeUrl(alarmFroms, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getEquipmentId with thing_type, then thing_subtype.
	 */
	public void queryBindState(String thing_type, String thing_subtype,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getEquipmentId(thing_type, thing_subtype, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * bindAccount and verifyCode reach the four- and three-argument overloads of
	 * impl.getDaySignHistory; since every parameter is a String, only the argument count selects
	 * the overload.
	 */
	public void bindAccount(String name, String cardNum, String clientIp,
			String methods, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getDaySignHistory(name, cardNum, clientIp, methods,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void verifyCode(String phone, String api, String mtype,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getDaySignHistory(phone, api, mtype, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * unbindPhone and resetPassword likewise split impl.getHourSignHistory by argument count: four
	 * Strings here, three there.
	 */
	public void unbindPhone(String notify_url, String order_no,
			String diamond_count, String parter, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getHourSignHistory(notify_url, order_no, diamond_count,
					parter, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void resetPassword(String phone, String vcode, String num,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getHourSignHistory(phone, vcode, num, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * changePassword and updateProfile reach the four- and three-String overloads of
	 * impl.getBedHistory.
	 */
	public void changePassword(String amount, String goods_name,
			String channelId, String noticeId, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getBedHistory(amount, goods_name, channelId, noticeId,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void updateProfile(String role_id, String role_name, String realName,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getBedHistory(role_id, role_name, realName, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * submitRecord and submitEvent reach two impl.getAlarmHistory overloads that differ in count
	 * and types: String, String, int, int, String, String here, and String, int, int, String,
	 * String in submitEvent.
	 */
	public void submitRecord(String username, String name, int sex, int age,
			String certificate, String cardNo, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getAlarmHistory(username, name, sex, age, certificate, cardNo,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void submitEvent(String name, int bedId, int sex, String dates,
			String mobile, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getAlarmHistory(name, bedId, sex, dates, mobile,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * sendSms and checkUpdate reach the three- and two-String overloads of impl.getSleepHistory.
	 */
	public void sendSms(String username, String name, String events,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getSleepHistory(username, name, events, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	public void checkUpdate(String username, String times,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getSleepHistory(username, times, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getBedInfo with methods.
	 */
	public void queryRecord(String methods, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getBedInfo(methods, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getHospitalParts with goodsName.
	 */
	public void queryOrder(String goodsName, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getHospitalParts(goodsName, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getBedInfosOfPart with nickName.
	 */
	public void queryNotice(String nickName, ResultCallback resultCallback) {
		if (impl != null) {
			impl.getBedInfosOfPart(nickName, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.getSpecialBedInfo with telephones, then events.
	 */
	public void queryOrderByNo(String telephones, String events,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.getSpecialBedInfo(telephones, events, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.deleteAlarm with ident, then extra.
	 */
	public void queryNoticeByType(String ident, String extra,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.deleteAlarm(ident, extra, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.openNotification with all four Strings in order.
	 */
	public void uploadInfo(String areaId, String channelId, String userId,
			String ext, ResultCallback resultCallback) {
		if (impl != null) {
			impl.openNotification(areaId, channelId, userId, ext,
					resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}

	/**
	 * Reaches impl.closeNotification; the matching openNotification is reached from uploadInfo.
	 */
	public void queryExtra(String alarmFroms, String type,
			ResultCallback resultCallback) {
		if (impl != null) {
			impl.closeNotification(alarmFroms, type, resultCallback);
		} else {
			if (resultCallback != null) {
				resultCallback.onError(101,
						"SDK未初始化,请退出应用后重新登录");
			}
		}
	}
}
