/*
 * Parses a fixed SyncQuery JSON body through the query's own parse method. It checks that
 * LeitnerStateTransform maps every snake_case field of a leitnerStates entry onto the matching
 * LeitnerState getter, is_deleted included, and that a null payments list stays null.
 */
package com.obnera.api.transforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.obnera.api.SyncQuery;
import com.obnera.data.user.room.model.LeitnerState;

import java.util.List;

import okio.ByteString;

import org.junit.Test;

public class LeitnerStateTransformTest {

    @Test
    public void syncQueryResponseBecomesLeitnerStateRows() throws Exception {
        String json = "{\"data\":{\"leitnerStates\":[{\"__typename\":\"LeitnerState\","
                + "\"translation_id\":42,\"card_id\":\"card-7\",\"lang\":\"de\",\"box_number\":3,"
                + "\"planned_day\":19700,\"updated_at\":1700000100,\"created_at\":1700000000,"
                + "\"is_deleted\":true}],\"payments\":null}}";

        // Input.absent leaves the query's optional integer variable unset.
        Response<SyncQuery.Data> response =
                new SyncQuery(Input.<Integer>absent()).parse(ByteString.encodeUtf8(json));
        List<LeitnerState> rows =
                LeitnerStateTransform.createListFromSyncQuery(response.getData().leitnerStates());

        // Each expected value is copied from the JSON; updated_at and created_at differ, so a
        // transform that swapped them fails the two timestamp checks.
        assertEquals(1, rows.size());
        LeitnerState row = rows.get(0);
        assertEquals(Integer.valueOf(42), row.getTranslationId());
        assertEquals("card-7", row.getCardId());
        assertEquals("de", row.getLang());
        assertEquals(Integer.valueOf(3), row.getBoxNumber());
        assertEquals(Integer.valueOf(19700), row.getPlannedDay());
        assertEquals(Integer.valueOf(1700000100), row.getUpdatedAt());
        assertEquals(Integer.valueOf(1700000000), row.getCreatedAt());
        assertEquals(Boolean.TRUE, row.getIsDeleted());
        assertNull(response.getData().payments());
    }
}
