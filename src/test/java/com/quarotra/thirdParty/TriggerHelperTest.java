/*
 * Checks TriggerHelper's two gates on plain objects with no Android runtime; JUnit makes a new
 * test object per method, so each test starts with a fresh helper.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TriggerHelperTest {

    private final TriggerHelper helper = new TriggerHelper();

    /**
     * An id passes once and is refused right after, while another id passes on its own.
     */
    @Test
    public void canTriggerAdmitsAnIdOncePerGap() {
        assertTrue(helper.CanTrigger(1));
        assertFalse(helper.CanTrigger(1));
        assertTrue(helper.CanTrigger(2));
    }

    /**
     * CanBytrigeer holds while pushes of an id outnumber its pulls: push, push, pull leaves 1. Two
     * more pulls stop at 0 rather than -1, which is why one push makes it true again.
     */
    @Test
    public void countPerIdNeverGoesBelowZero() {
        assertFalse(helper.CanBytrigeer(1));
        helper.pushTriggerId(1);
        helper.pushTriggerId(1);
        helper.pullTriggerId(1);
        assertTrue(helper.CanBytrigeer(1));
        assertFalse(helper.CanBytrigeer(2));

        helper.pullTriggerId(1);
        helper.pullTriggerId(1);
        assertFalse(helper.CanBytrigeer(1));
        helper.pushTriggerId(1);
        assertTrue(helper.CanBytrigeer(1));
    }
}
