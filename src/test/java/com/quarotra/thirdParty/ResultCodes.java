/*
 * Rebuilds the codes from MainActivity's log, in log order, by cutting the "callResult " prefix
 * off each message.
 */
package com.quarotra.thirdParty;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes that reached MainActivity.callResult, read from its log.
 */
class ResultCodes {

    static List<Integer> received() {
        List<Integer> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // Any other message under this tag would make Integer.valueOf throw.
            codes.add(Integer.valueOf(item.msg.substring("callResult ".length())));
        }
        return codes;
    }
}
