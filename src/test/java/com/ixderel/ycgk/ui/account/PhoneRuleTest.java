package com.ixderel.ycgk.ui.account;

import com.ixderel.ycgk.utils.EditCheckUtil;

import org.junit.Test;

import static org.junit.Assert.*;

/** The phone check the register, reset, bind and unregister screens rest on: mainland mobile numbers only. */
public class PhoneRuleTest {
    @Test
    public void elevenDigitsStartingWith13To19() {
        for (String ok : new String[]{"13800138000", "19912345678"}) assertTrue(ok, EditCheckUtil.isTelPhoneNumber(ok));
        for (String bad : new String[]{"12800138000", "1380013800", "138001380000", "1380013800a", " 13800138000", "", null})
            assertFalse(bad, EditCheckUtil.isTelPhoneNumber(bad));
    }
}
