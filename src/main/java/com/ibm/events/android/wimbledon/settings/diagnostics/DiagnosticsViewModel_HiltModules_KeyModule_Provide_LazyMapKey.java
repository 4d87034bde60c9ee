/*
 * Holds the view model class name as a string for the lazy class key of the key-set module. The
 * typed field keeps a reference to the class.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DiagnosticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static DiagnosticsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsViewModel";
}
