/*
 * Checks through reflection that the generated BuildConfig and R classes agree with this build:
 * same package, a debug flag that matches the build type, and resource IDs that are unique, carry
 * the 0x7f top byte, and use one type byte per R inner class.
 */
package com.quabera.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
    @Test
    public void buildConfigNamesThisBuild() {
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(BuildConfig.class.getPackage(), R.class.getPackage());
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void rGivesEachResourceItsOwnId() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps only the top byte, so 0x7f020001 gives 0x7f.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
                // Bits 16–23 hold the type byte, so 0x7f020001 yields 0x02.
                kindTypes.add((id >> 16) & 0xff);
            }
            assertEquals(kind.getName(), 1, kindTypes.size());
            // addAll returns false when an earlier inner class already claimed this type byte.
            assertTrue(kind.getName(), types.addAll(kindTypes));
        }
    }
}
