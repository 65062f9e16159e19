/*
 * Checks that Utils.returnCountry maps barcode content to a country name by its leading digits:
 * exact three-digit prefixes, prefixes inside a numeric range, prefixes starting with zero, and a
 * shared default for anything it cannot classify.
 */
package com.calvitra.producto.barras.codigo.lector.barcodereader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    private static final String DEFAULT = "Etiquetado especial/Restringida";

    @Test
    public void exactThreeDigitPrefix() {
        assertEquals("Bulgaria", Utils.returnCountry("3801234567890"));
    }

    @Test
    public void numericRange() {
        assertEquals("Alemania", Utils.returnCountry("4211234567890"));
    }

    @Test
    public void leadingZeroPrefixes() {
        assertEquals("Estados Unidos y Canadá", Utils.returnCountry("0121234567890"));
        assertEquals("Estados Unidos", Utils.returnCountry("0351234567890"));
        assertEquals("Etiquetado especial", Utils.returnCountry("0551234567890"));
        assertEquals("Estados Unidos y Canadá", Utils.returnCountry("0651234567890"));
    }

    @Test
    public void unclassifiableInputGetsDefault() {
        // Null, two-digit and non-numeric input, and the prefixes 025 and 441, are all expected to
        // get the default rather than throw.
        assertEquals(DEFAULT, Utils.returnCountry(null));
        assertEquals(DEFAULT, Utils.returnCountry("84"));
        assertEquals(DEFAULT, Utils.returnCountry("ABC123"));
        assertEquals(DEFAULT, Utils.returnCountry("0251234567890"));
        assertEquals(DEFAULT, Utils.returnCountry("4411234567890"));
    }
}
