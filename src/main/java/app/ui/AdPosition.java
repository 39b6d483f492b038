/*
 * Each ad position carries the long id that is passed on for that page.
 */
package app.ui;

/**
 * The ad SDK positions that the video pages are loaded for.
 */
public enum AdPosition {
    POSID_CONTENT_PAGE(1L),
    POSID_FEED_PAGE_1(2L);

    public final long posId;

    AdPosition(long posId) {
        this.posId = posId;
    }
}
