/*
 * Player event callback that forwards each event to a.B when kind is 0, and to a.v otherwise, with
 * the stored tracker, player and listener.
 */
package unnamed;

public final class ListenerAdapter implements com.applovin.exoplayer2.l.p.a {
    public final int kind;
    public final com.applovin.exoplayer2.a.b.a tracker;
    public final com.applovin.exoplayer2.v player;
    public final com.applovin.exoplayer2.c.h listener;

    public ListenerAdapter(com.applovin.exoplayer2.a.b.a tracker, com.applovin.exoplayer2.v player, com.applovin.exoplayer2.c.h listener, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.player = player;
        this.listener = listener;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be an a.b instance, or the cast fails.
                com.applovin.exoplayer2.a.a.B(this.tracker, this.player, this.listener, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.v(this.tracker, this.player, this.listener, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
