// Stand-in for the media player SDK's track id generator: ids firstId, firstId + increment, ...
package unnamed;

public final class TrackIdGenerator {
    public final String prefix;
    public final int firstId;
    public final int increment;
    public int id = Integer.MIN_VALUE;
    public String idString;

    public TrackIdGenerator(String prefix, int firstId, int increment) {
        this.prefix = prefix;
        this.firstId = firstId;
        this.increment = increment;
    }

    public void generateNewId() {
        this.id = this.id == Integer.MIN_VALUE ? this.firstId : this.id + this.increment;
        this.idString = this.prefix + this.id;
    }

    public void ensureStarted() {
        if (this.id == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }
}
