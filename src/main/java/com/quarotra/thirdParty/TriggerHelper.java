/*
 * Keeps two independent per-id records. A timestamp map throttles CanTrigger to one admission per
 * triggerGap milliseconds, and a counter map is raised by pushTriggerId, lowered by pullTriggerId
 * and tested for a positive value by CanBytrigeer.
 */
package com.quarotra.thirdParty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TriggerHelper {
    /**
     * Gap in milliseconds, compared against differences of Date.getTime values.
     */
    private  Integer triggerGap = 1000;
    private Map<Integer, Long> triggerIdMap = new HashMap<>();
    private Map<Integer, Integer> triggerIdCount = new HashMap<>();

    public boolean CanTrigger(Integer TriggerId){
        boolean admitted = true;
        if (triggerIdMap.containsKey(TriggerId)){
            Long last = triggerIdMap.get(TriggerId);
            Long current = new Date().getTime();
            // Rejected calls keep the old timestamp; for example, if an id is admitted at 0, a
            // call at 600 is rejected and a call at 1000 is admitted and becomes the new base
            // time.
            if (current - last >= triggerGap){
                triggerIdMap.put(TriggerId, current);
            }else {
                admitted = false;
            }
        }else {
            // The first call for an id is always admitted and records its time.
            Long current = new Date().getTime();
            triggerIdMap.put(TriggerId, current);
        }

        return admitted;
    }

    public boolean CanBytrigeer(Integer TriggerId){
        if (triggerIdCount.containsKey(TriggerId)){
            // Ids never pushed and ids whose count is 0 both give false.
            if (triggerIdCount.get(TriggerId) > 0){
                return true;
            }
        }

        return false;
    }


    public void pushTriggerId(Integer TriggerId){
        // The first push creates the entry at 0, so the count becomes 1.
        if (!triggerIdCount.containsKey(TriggerId)){
            triggerIdCount.put(TriggerId, 0);
        }

        Integer before = triggerIdCount.get(TriggerId);
        before++;
        triggerIdCount.put(TriggerId, before);
    }

    public void pullTriggerId(Integer TriggerId){
        if (triggerIdCount.containsKey(TriggerId)){
            Integer before = triggerIdCount.get(TriggerId);
            before--;
            // The count is clamped at 0; for example, one push and two pulls leave 0. Pulling an
            // id that was never pushed does nothing.
            if (before < 0){
                before = 0;
            }
            triggerIdCount.put(TriggerId, before);
        }
    }
}
