package com.belrito.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrito.BelritoApplication;
import com.belrito.base.model.CountryAddressFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address fields each country asks for (countries.json) and the store's field requirements. */
@RunWith(RobolectricTestRunner.class)
public class CountryAddressFormatTest {

    @Test
    public void countryDecidesZipAndProvince() {
        CountryAddressFormat us = new CountryAddressFormat(BelritoApplication.instance, "US");
        assertTrue(us.zipRequired);
        assertEquals("ZIP code", us.zipLabel);
        assertTrue(us.provinceRequired);
        assertEquals("State", us.provinceLabel);
        assertEquals(51, us.provinces.size());
        assertEquals("Alabama", us.provinces.get(0).label);

        CountryAddressFormat de = new CountryAddressFormat(BelritoApplication.instance, "DE");
        assertTrue(de.zipRequired);
        assertEquals("Postal code", de.zipLabel);
        assertFalse(de.provinceRequired);
        assertNull(de.provinces);

        CountryAddressFormat unknown = new CountryAddressFormat(BelritoApplication.instance, "XX");
        assertFalse(unknown.zipRequired);
        assertFalse(unknown.provinceRequired);
        assertNull(unknown.zipLabel);
    }

    @Test
    public void requirementsAreReadStrictly() {
        assertEquals(1, CountryAddressFormat.parseRequirement("REQUIRED"));
        assertEquals(-1, CountryAddressFormat.parseRequirement("DISABLED"));
        assertEquals(0, CountryAddressFormat.parseRequirement("OPTIONAL"));
        assertEquals(0, CountryAddressFormat.parseRequirement("required"));
        assertEquals(0, CountryAddressFormat.parseRequirement(null));
    }
}
