/*
 * Checks the lookups of PurposeEnum: from a slug, from an id, and from a slug to a title string in
 * the app's resources. assertSame shows that the lookups return the constants' own values. Unknown
 * or null input gives null.
 */
package com.talrinia.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The purpose lookups a search URL and the filters rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PurposeEnumTest {

    @Test
    public void slugLookupIgnoresCaseAndKnowsNoOtherSlug() {
        // A slug in upper case still matches.
        assertSame(PurposeEnum.for_sale.getValue(), PurposeEnum.fromString("FOR-SALE"));
        assertSame(PurposeEnum.wanted_rent.getValue(), PurposeEnum.fromString("wanted-rent"));
        // A slug that belongs to no purpose gives null, not a default.
        assertNull(PurposeEnum.fromString("for-lease"));
        assertNull(PurposeEnum.fromString(null));
    }

    @Test
    public void idLookupMatchesNumbersAndWords() {
        assertSame(PurposeEnum.to_rent.getValue(), PurposeEnum.getPurposeFromId("2"));
        // The word buy maps to wanted_buy, not to for_sale.
        assertSame(PurposeEnum.wanted_buy.getValue(), PurposeEnum.getPurposeFromId("buy"));
        // 9 is not the id of any purpose.
        assertNull(PurposeEnum.getPurposeFromId("9"));
    }

    @Test
    public void titlesComeFromTheSlugsStrings() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(PurposeEnum.for_sale.getStringRef()), PurposeEnum.getTitleFromRefernce("for-sale", context));
        // The single-title lookup takes the singular string reference; the slug for to_rent is
        // for-rent.
        assertEquals(context.getString(PurposeEnum.to_rent.getStringSingleRef()), PurposeEnum.getTitleFromSingleRefernce("for-rent", context));
        // wanted-rent shares the rent titles
        assertEquals(PurposeEnum.getTitleFromSingleRefernce("for-rent", context), PurposeEnum.getTitleFromSingleRefernce("wanted-rent", context));
        // An unknown slug returns null without failing, even with a null context.
        assertNull(PurposeEnum.getTitleFromRefernce("unknown", null));
    }
}
