package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

/**
 * Passes j straight to the ReportImpressionRequest constructor, with no validation here.
 */
public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createReportImpressionRequest(long j) {
        return new ReportImpressionRequest(j);
    }
}
