package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final /* synthetic */ class a$$ExternalSyntheticLambda18 implements p.a, SynchronizationGuard.CriticalSection {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    /**
     * Shared count, used by execute for rescheduling or forwarded unchanged by invoke.
     */
    public final /* synthetic */ int f$2;

    public /* synthetic */ a$$ExternalSyntheticLambda18(b.a target, ab item, int count) {
        this.f$0 = target;
        this.f$1 = item;
        this.f$2 = count;
    }

    public /* synthetic */ a$$ExternalSyntheticLambda18(Uploader uploader, TransportContext transportContext, int count) {
        this.f$0 = uploader;
        this.f$1 = transportContext;
        this.f$2 = count;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.f$0;
        TransportContext transportContext = (TransportContext) this.f$1;
        int i = this.f$2;
        // Reschedules upload work for the context with the count increased by one, so f$2 = 2
        // schedules with 3. The section returns null because only this side effect matters.
        uploader.workScheduler.schedule(transportContext, i + 1);
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        // Forwards the target, item and count, with the argument cast to b; a non-b argument
        // throws ClassCastException before the call.
        a.$r8$lambda$vxRRUuhCrh6lqIgxJrsKoyrF_XI((b.a) this.f$0, (ab) this.f$1, this.f$2, (b) argument);
    }
}
