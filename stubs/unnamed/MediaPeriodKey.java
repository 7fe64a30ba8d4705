// Stand-in for the media player's media period id: the period uid and, for an ad, its group and index.
package unnamed;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndex;

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
