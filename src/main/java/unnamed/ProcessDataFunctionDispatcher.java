/*
 * Defers a call on a captured ProcessDataManagerImpl. invoke passes the stored instance to the
 * static method b when caseIndex is 0, or to a for any other value, and returns that result. Both
 * fields are final, so repeated calls use the same instance.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function that calls the ProcessDataManagerImpl target selected by caseIndex.
 */
public final class ProcessDataFunctionDispatcher implements Function0 {
    public final ProcessDataManagerImpl processDataManager;
    public final int caseIndex;

    public ProcessDataFunctionDispatcher(ProcessDataManagerImpl processDataManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.processDataManager = processDataManager;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ProcessDataManagerImpl.b(processDataManager);
            default:
                return ProcessDataManagerImpl.a(processDataManager);
        }
    }
}
