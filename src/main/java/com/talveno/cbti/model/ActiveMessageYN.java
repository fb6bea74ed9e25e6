/*
 * Subclass that adds no fields or methods, so it carries exactly the parent's nineteen values and
 * accessors.
 */
package com.talveno.cbti.model;

/**
 * The same message fields as ActiveMessage, stored in their own table (ActiveMessageYNDao).
 */
public class ActiveMessageYN extends ActiveMessage {

    public ActiveMessageYN() {
    }

    /**
     * Forwards every argument unchanged in the parent's parameter order, so the same positional
     * rules apply.
     */
    public ActiveMessageYN(Long id, String title, String content, String openurl, String pushtype, String readed, String messagekey, String messageid, String historyid, String effectivetime, String sendTime, String ids, long updateTime, int badge, String datatype, String dataid, String type, String messageText, String pid) {
        super(id, title, content, openurl, pushtype, readed, messagekey, messageid, historyid, effectivetime, sendTime, ids, updateTime, badge, datatype, dataid, type, messageText, pid);
    }
}
