/*
 * Decides one value per instance at most once, without locks. The field starts as
 * ConnectivityChecker.UNDECIDED. decide gets a proposal from createProposal and installs it by
 * compare-and-set, so the first writer wins. Every caller then returns the same value and reports
 * it through onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus extends Operation {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");

    private volatile Object _consensus;

    public Consensus() {
        this._consensus = ConnectivityChecker.UNDECIDED;
    }

    @Override
    public final Object decide(final Object affected) {
        AtomicReferenceFieldUpdater updater;
        Object decision = Consensus.UPDATER.get(this);
        final DekParsingStrategy undecided = ConnectivityChecker.UNDECIDED;
        if (decision == undecided) {
            // Several threads may build proposals at the same time; only the one whose
            // compare-and-set succeeds is stored, and the others are discarded.
            final DekParsingStrategy proposal = this.createProposal(affected);
            decision = Consensus.UPDATER.get(this);
            if (decision == undecided) {
                do {
                    updater = Consensus.UPDATER;
                    if (updater.compareAndSet(this, undecided, proposal)) {
                        this.onDecided(affected, proposal);
                        return proposal;
                    }
                } while (updater.get(this) == undecided);
                decision = updater.get(this);
            }
        }
        // Reached when another thread decided first; onDecided still runs exactly once per decide
        // call, with the winning value.
        this.onDecided(affected, decision);
        return decision;
    }

    public abstract void onDecided(final Object affected, final Object decision);

    public abstract DekParsingStrategy createProposal(final Object affected);
}
