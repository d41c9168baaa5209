/*
 * Checks by reflection that each nested class of R holds well-numbered resource ids. Within a
 * class, fields sorted by name must count up from 0x7f, type byte, 0000, and two maps reject
 * repeated ids and type bytes shared across classes.
 */
package com.example.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RTest {

    /** Each id is unique, carries package 0x7f and its class's own type byte, and counts up by name. */
    @Test
    void idsAreUniqueAndNumberedByTypeAndName() throws IllegalAccessException {
        // Maps each id to the field that first claimed it, so put returns the earlier owner for
        // the failure message.
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeOwners = new HashMap<>();
        Class<?>[] types = R.class.getClasses();
        assertTrue(types.length > 0, "R has no nested classes");
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            assertTrue(fields.length > 0, "R." + type.getSimpleName() + " has no ids");
            // getFields returns fields in no fixed order, so sorting by name makes the index the
            // expected entry number.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            // Bits 16 to 23 hold the type; 0x7f050002 gives 0x05.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            String typeOwner = typeOwners.put(typeByte, type.getSimpleName());
            assertNull(typeOwner, "R." + type.getSimpleName() + " shares its type byte with R." + typeOwner);
            for (int i = 0; i < fields.length; i++) {
                String name = "R." + type.getSimpleName() + "." + fields[i].getName();
                int id = fields[i].getInt(null);
                String owner = owners.put(id, name);
                assertNull(owner, name + " has the id of " + owner);
                assertEquals(0x7f, id >>> 24, name + " package byte");
                // With type 0x05, the third sorted field (i = 2) must be 0x7f050002.
                assertEquals(Integer.toHexString(0x7f000000 | typeByte << 16 | i), Integer.toHexString(id), name);
            }
        }
    }
}
