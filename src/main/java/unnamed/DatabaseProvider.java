/*
 * Supplies writable and readable SQLite database handles to the code that needs them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
        SQLiteDatabase getWritableDatabase();

        SQLiteDatabase getReadableDatabase();
    }
