package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final /* synthetic */ class a$$ExternalSyntheticLambda16 implements p.a, p.b, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public Object apply(Object input) {
        SQLiteEventStore store = (SQLiteEventStore) f$0;
        TransportContext transportContext = (TransportContext) f$1;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        Long transportContextId = store.getTransportContextId(database, transportContext);
        if (transportContextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops the scan at the first match, since only existence matters here.
        Cursor cursor = store.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{transportContextId.toString()});
        try {
            boolean moveToNext = cursor.moveToNext();
            return moveToNext;
        } finally {
            cursor.close();
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) f$0;
        TransportContext transportContext = (TransportContext) f$1;
        // Delegates the pending-events check to the uploader's event store and returns its answer
        // as the critical section's value.
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(a source, an subject) {
        $r8$classId = 3;
        this.f$0 = source;
        this.f$1 = subject;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(b.a target, an.a detail) {
        $r8$classId = 0;
        this.f$0 = target;
        this.f$1 = detail;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(b.a target, e detail) {
        $r8$classId = 1;
        this.f$0 = target;
        this.f$1 = detail;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(b.a target, o detail) {
        $r8$classId = 4;
        this.f$0 = target;
        this.f$1 = detail;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(b.a target, Exception error) {
        $r8$classId = 2;
        this.f$0 = target;
        this.f$1 = error;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(Uploader uploader, TransportContext transportContext) {
        $r8$classId = 5;
        this.f$0 = uploader;
        this.f$1 = transportContext;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda16(SQLiteEventStore store, TransportContext transportContext) {
        $r8$classId = 6;
        this.f$0 = store;
        this.f$1 = transportContext;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        // Ids 0, 1 and 2 each cast f$1 to the type their constructor took; the default branch
        // serves id 4, whose detail is an o.
        switch ($r8$classId) {
            case 0:
                a.$r8$lambda$EzR9MphbG4vDK9iKthfIggkgZcg((b.a) this.f$0, (an.a) this.f$1, (b) argument);
                return;
            case 1:
                a.$r8$lambda$Q_57kPLjZOdwZs_fMr6yLESb_5o((b.a) this.f$0, (e) this.f$1, (b) argument);
                return;
            case 2:
                a.$r8$lambda$BnicUlr9Yi7qfE2SaCVH9oMi5kc((b.a) this.f$0, (Exception) this.f$1, (b) argument);
                return;
            default:
                a.$r8$lambda$G_tqYUDjat_UmVQ6cxMRi68_8_A((b.a) this.f$0, (o) this.f$1, (b) argument);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.b
    public final void invoke(Object argument, m payload) {
        // Used with id 3, where f$0 holds the a instance and f$1 the an passed to that
        // constructor; the payload is forwarded unchanged.
        a.$r8$lambda$UmdMPF35Bh9G4lVRmjZ_d_S3SNk((a) this.f$0, (an) this.f$1, (b) argument, payload);
    }
}
