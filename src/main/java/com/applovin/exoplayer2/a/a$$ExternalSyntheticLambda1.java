package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final /* synthetic */ class a$$ExternalSyntheticLambda1 implements p.a {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;

    public /* synthetic */ a$$ExternalSyntheticLambda1(b.a target, int i) {
        // Every branch stores the same target, so the id alone decides which method invoke later
        // calls.
        $r8$classId = i;
        switch (i) {
            case 1:
                this.f$0 = target;
                return;
            case 2:
                this.f$0 = target;
                return;
            default:
                this.f$0 = target;
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        // Ids 0, 1 and 2 map to their own methods; 3 or any other value takes the default branch.
        switch ($r8$classId) {
            case 0:
                a.$r8$lambda$CHoHODo7b_22ronuvuJRPz6HmmM(this.f$0, (b) argument);
                return;
            case 1:
                a.$r8$lambda$CBJMvl1uaywRm0ckoCt6HfvNZCM(this.f$0, (b) argument);
                return;
            case 2:
                a.$r8$lambda$XV5kcqZ8tU4GDZrtPzi6GN2lVEs(this.f$0, (b) argument);
                return;
            default:
                a.$r8$lambda$usqfZ_H0cB9mDleoop75CH_aY1w(this.f$0, (b) argument);
                return;
        }
    }
}
