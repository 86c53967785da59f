/*
 * Checks data.nombrepais, which turns a number's calling code into an English country name and
 * otherwise returns the default it is given.
 */
package com.velnevan.mobiletracker;

import static org.junit.Assert.assertEquals;

import com.velnevan.mobiletracker.Utils.data;

import java.util.Locale;

import org.junit.Test;

public class DataTest {

    @Test public void nombrepaisTakesTheLongestCallingCode() {
        // Spaces in the number do not stop the code from being read.
        assertEquals("Spain", data.nombrepais("+34 600 112 233", "France"));
        // A 00 prefix is read as international, like +.
        assertEquals("United Kingdom", data.nombrepais("00442079460958", "France"));
        assertEquals("United States", data.nombrepais("+12025550100", "France"));
        // Both +1 and +1268 match here, and the longer code wins, giving the country of locale AG.
        assertEquals(new Locale("", "AG").getDisplayCountry(Locale.ENGLISH), data.nombrepais("+12685550100", "France"));
        assertEquals("Russia", data.nombrepais("+74951234567", "France"));
        // With no + or 00 the number counts as national, so the default is returned.
        assertEquals("France", data.nombrepais("600112233", "France"));
        // An unknown code also falls back to the default.
        assertEquals("France", data.nombrepais("+999 123456", "France"));
    }
}
