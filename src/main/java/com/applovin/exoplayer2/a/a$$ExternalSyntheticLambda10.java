package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

public final /* synthetic */ class a$$ExternalSyntheticLambda10 implements p.a {
    /**
     * Captured flag, forwarded unchanged as the second argument of whichever method invoke calls.
     */
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ b.a f$0;

    public /* synthetic */ a$$ExternalSyntheticLambda10(b.a target, boolean flag, int i) {
        $r8$classId = i;
        switch (i) {
            case 1:
                this.f$0 = target;
                this.f$1 = flag;
                return;
            case 2:
                this.f$0 = target;
                this.f$1 = flag;
                return;
            default:
                this.f$0 = target;
                this.f$1 = flag;
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object argument) {
        // Ids 0 to 2 select their own method, and any other id, such as 3, uses the default
        // branch. A non-b argument makes the cast throw ClassCastException before any call is
        // made.
        switch ($r8$classId) {
            case 0:
                a.$r8$lambda$WezGu5tx16FZR9fJWOT48hP8bWc(this.f$0, this.f$1, (b) argument);
                return;
            case 1:
                a.$r8$lambda$kW3ozrhpfzq3ypTqyaF6VZjpgK4(this.f$0, this.f$1, (b) argument);
                return;
            case 2:
                a.$r8$lambda$2cbv3XWCiPRLAvwzwClzu7HaNzE(this.f$0, this.f$1, (b) argument);
                return;
            default:
                a.$r8$lambda$KpE4HX7dzMBs_IoPQH_jCWa_vuQ(this.f$0, this.f$1, (b) argument);
                return;
        }
    }
}
