// Stand-in for LitePal (org.litepal): stores LitePalSupport models in SQLite, one table per class, one column per field.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    public boolean save() {
        return baseObjId > 0 ? LitePal.update(this, baseObjId, false) >= 0 : LitePal.insert(this) != -1;
    }

    /** Writes the fields that hold non-default values into the row with this id. */
    public int update(long id) {
        return LitePal.update(this, id, true);
    }
}
