/*
 * Robolectric tests of DatabaseHandler's notification store, each on a new application database.
 * note() builds a VendorBean whose fields hold a title, a body text ("title text"), a type and a
 * timestamp, marked "N" as unseen. The tests check newest-first ordering, the unseen count after
 * marking all or one note seen, the empty-store defaults and lookup by rank.
 */
package com.daldalin.scratchandwin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    static VendorBean note(String title, String type, String time) {
        VendorBean bean = new VendorBean();
        bean.setCountry(title);
        bean.setPopulation(title + " text");
        bean.setEnttitle(type);
        bean.setComments(time);
        bean.setLikstatus("N");
        return bean;
    }

    @Test
    public void storeListsNewestFirstAndCountsUnseen() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addNode(note("First", "offer", "2026-08-01 10:00:00"));
        db.addNode(note("Second", "news", "2026-08-02 11:00:00"));
        List<VendorBean> list = db.getAllNotifications();
        assertEquals(2, list.size());
        VendorBean newest = list.get(0);
        assertEquals("Second", newest.getCountry());
        assertEquals("Second text", newest.getPopulation());
        assertEquals("news", newest.getEnttitle());
        assertEquals("2026-08-02 11:00:00", newest.getComments());
        assertEquals("First", list.get(1).getCountry());
        // Both inserts start unseen, so the count is 2. updateSeenStatus clears both, and a later
        // insert alone brings the count back to 1.
        assertEquals(2, db.getUnseenCount());
        db.updateSeenStatus();
        assertEquals(0, db.getUnseenCount());
        db.addNode(note("Third", "offer", "2026-08-03 12:00:00"));
        assertEquals(1, db.getUnseenCount());
    }

    @Test
    public void freshStoreFindsAndMarksOneNoteById() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // An empty store gives empty strings, not null, for both last ids.
        assertEquals("", db.getLastFreqId());
        assertEquals("", db.getLastNotifyId());
        VendorBean first = note("First", "offer", "2026-08-01 10:00:00");
        first.setRank("7");
        db.addNode(first);
        db.addNode(note("Second", "news", "2026-08-02 11:00:00"));
        // Only First has rank 7, so the lookup by "7" finds one row. Marking that one seen leaves
        // Second unseen, giving 1.
        assertEquals(1, db.getAllMessages("7").size());
        db.updateSeenSingle("7");
        assertEquals(1, db.getUnseenCount());
    }
}
