/*
 * Wraps a b.a target as a p.a callback: invoke casts its argument to b and hands it, with the
 * target, to one of three static methods of a, picked by the id fixed at construction.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final /* synthetic */ class a$$ExternalSyntheticLambda0 implements p.a {
    /**
     * Set once by the constructor; 0 and 1 pick their own method in invoke, and every other value
     * falls to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;

    public /* synthetic */ a$$ExternalSyntheticLambda0(b.a target, int i) {
        $r8$classId = i;
        switch (i) {
            case 1:
                this.f$0 = target;
                return;
            default:
                this.f$0 = target;
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        switch ($r8$classId) {
            case 0:
                a.$r8$lambda$9G3LHq0uif9mXM1I8O1P8uj8dkw(this.f$0, (b) argument);
                return;
            case 1:
                a.$r8$lambda$1EfLurJkMAsI33y3CxpRiN0DenE(this.f$0, (b) argument);
                return;
            default:
                a.$r8$lambda$Q9DgFUWwhqQhkKdvhOcZantVUBI(this.f$0, (b) argument);
                return;
        }
    }
}
