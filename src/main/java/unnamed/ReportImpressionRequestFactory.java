package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

/**
 * Passes adSelectionId straight to the ReportImpressionRequest constructor, with no validation here.
 */
public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }
}
