/*
 * Defines preference key names and a few shared int constants, all implicitly public, static and
 * final. PERSISTENT_KEYS gathers a subset of these key strings into one fixed list.
 */
package com.talveno.cbti.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public interface PrefKeys {

    /**
     * -1 lies outside any zero-based index, so it can mark a position as unset.
     */
    int INVALID_POSITION = -1;
    int CODE_100 = 100;
    int CODE_101 = 101;

    String PREF_ERROR_CUR_POS = "sp_error_cur_pos";
    String PREF_ERROR_TOTAL_COUNT = "sp_error_total_count";
    String PREF_ERROR_MSG = "sp_error_msg";

    String PREF_USER_ID = "user_id";
    String PREF_UTOKEN = "utoken";
    String PREF_RONG_KEY = "rongkey";
    String PREF_RONG_TOKEN = "rongtoken";
    String PREF_IS_LOGIN = "islogin";

    /**
     * 评估的版本号
     */
    String PREF_EVALUATE_VERSION = "evaluate_version";

    /**
     * 评估的结果
     */
    String PREF_EVALUATE_RESULT = "evaluate_result";

    /**
     * The value joins its parts with a hyphen, unlike the underscores used elsewhere, so it must
     * be copied exactly.
     */
    String PREF_EVALUATE_RESULT_NEWCODE = "evaluate_result-newcode";


    /**
     * 睡眠日志的版本号
     */
    String PREF_SLEEP_DIARY_VERSION = "sleep_diary_version";

    /**
     * 睡眠日志的结果
     */
    String PREF_SLEEP_DIARY_RESULT = "sleep_diary_result";

    String PREF_OLD_VERSION_TIME = "old_version_time";

    String PREF_OLD_ACTIVE_TIME = "old_active_time";

    String PREF_FIRST_IN_EVA_GUIDE = "first_in_eva_guide";

    String PREF_FIRST_IN_TIME_GUIDE = "first_in_time_guide";

    String PREF_FIRST_IN_MISSION_GUIDE = "first_in_mission_guide";

    String PREF_DONE_DOCTOR_ADVICE_GUIDE = "done_doctor_advice_guide";
    String PREF_DONE_RELAX_MUSIC_GUIDE = "done_relax_music_guide";


    String PREF_FIRST_SHOW_DAY_REWARD = "first_show_day_reward";

    String PREF_GAME_INDEX = "game_index";
    String PREF_WSKX_CARD = "wskx_card";
    String PREF_WSKX_PERSONAL_INFO = "WSKX_PERSONAL_INFO",
            PREF_HAS_VISIT_RELAX_MUSIC = "has_visit_relax_music";

    String PREF_AWARD_MAIN_GUIDE = "award_main_guide";
    String PREF_AWARD_MAIN_TIME_MILLS = "award_main_time_mills";
    String PREF_DISCOVER_MAIN_GUIDE = "discover_main_guide";
    String PREF_GUIDE_YIZHU_TASK = "guide_yizhu_task";

    /**
     * The first five entries are literals equal to the values of PREF_USER_ID through
     * PREF_IS_LOGIN, so changing one of those values needs a matching edit here; killSelf has no
     * constant. The list is unmodifiable, so add or remove throws UnsupportedOperationException.
     */
    List<String> PERSISTENT_KEYS = Collections.unmodifiableList(Arrays.asList("user_id", "utoken",
            "rongkey", "rongtoken", "islogin", PREF_GAME_INDEX, PREF_WSKX_CARD, PREF_WSKX_PERSONAL_INFO, "killSelf"));
}
