/*
 * A java.io FilenameFilter whose only state is a variant. The variant chooses one of seven static
 * filters from Crashlytics report persistence and from the Facebook SDK's instrument and utility
 * code. accept returns the chosen filter's verdict for the given directory and name.
 */
package unnamed;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SwitchingFilenameFilter implements FilenameFilter {
    /**
     * 0 and 1 pick CrashlyticsReportPersistence a and b, and 2 picks ErrorReportHandler.b. 3 to 5
     * pick InstrumentUtility b, a and c in that order. Any other value picks Utility.b.
     */
    public final int variant;

    public SwitchingFilenameFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            case 1:
                return CrashlyticsReportPersistence.b(file, str);
            case 2:
                return ErrorReportHandler.b(file, str);
            case 3:
                return InstrumentUtility.b(file, str);
            case 4:
                return InstrumentUtility.a(file, str);
            case 5:
                return InstrumentUtility.c(file, str);
            default:
                return Utility.b(file, str);
        }
    }
}
