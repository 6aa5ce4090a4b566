// Stand-in for New Relic's SQLiteInstrumentation: hands each call on to SQLiteDatabase, without the agent's timing.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
