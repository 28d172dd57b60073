package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Objects;

public final /* synthetic */ class a$$ExternalSyntheticLambda17 implements p.a, SQLiteEventStore.Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * Holds the cutoff timestamp for id 1, the next request time for id 2, or the value that
     * invoke forwards for id 0.
     */
    public final /* synthetic */ long f$1;

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public Object apply(Object input) {
        // Only id 1 gets its own branch; id 2 and any other id take the default.
        switch ($r8$classId) {
            case 1:
                SQLiteEventStore store = (SQLiteEventStore) f$0;
                long cutoff = f$1;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                Objects.requireNonNull(store);
                String[] selectionArgs = {String.valueOf(cutoff)};
                // Counts events older than the cutoff per transport name, so the drops are
                // recorded before deletion. For example, a cutoff of 1000 with rows at 500 and 900
                // for "x" and 1200 for "y" yields the single row (2, "x").
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                while (true) {
                    try {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        store.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                    } catch (Throwable th) {
                        // Closes the cursor before rethrowing, so a failure while reading rows
                        // does not leak it.
                        cursor.close();
                        throw th;
                    }
                }
                cursor.close();
                // Deletes with the same condition and argument as the count query and returns the
                // number of rows removed, 2 in the example above.
                return database.delete("events", "timestamp_ms < ?", selectionArgs);
            default:
                long nextRequestMs = f$1;
                TransportContext transportContext = (TransportContext) f$0;
                SQLiteDatabase contextDatabase = (SQLiteDatabase) input;
                Encoding contextEncoding = SQLiteEventStore.PROTOBUF_ENCODING;
                ContentValues contentValues = new ContentValues();
                contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
                // Tries to update the row for this backend and priority first. update returns the
                // number of rows changed, and only when that is 0 is a row inserted, so a repeat
                // call overwrites the time rather than adding a row.
                if (contextDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))}) < 1) {
                    // Adds the key columns to the same values object, so the inserted row holds
                    // next_request_ms together with its backend name and integer priority.
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    contextDatabase.insert("transport_contexts", null, contentValues);
                }
                return null;
        }
    }

    public /* synthetic */ a$$ExternalSyntheticLambda17(long value, TransportContext transportContext) {
        $r8$classId = 2;
        this.f$1 = value;
        this.f$0 = transportContext;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda17(b.a target, long value) {
        $r8$classId = 0;
        this.f$0 = target;
        this.f$1 = value;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda17(SQLiteEventStore store, long value) {
        $r8$classId = 1;
        this.f$0 = store;
        this.f$1 = value;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        a.$r8$lambda$6lPc_uxMF9qMSokzlfA1slajb8E((b.a) this.f$0, this.f$1, (b) argument);
    }
}
