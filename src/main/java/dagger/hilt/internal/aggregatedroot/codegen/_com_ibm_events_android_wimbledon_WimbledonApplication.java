/*
 * Member-less marker whose annotation records for Hilt's processing which application class is the
 * root. That class carries HiltAndroidApp, serves as both root and originating root, and gets
 * SingletonComponent as its root component. Only the annotation values matter, so they must match
 * the package and simple name of the application class they name.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.ibm.events.android.wimbledon.WimbledonApplication",
    originatingRoot = "com.ibm.events.android.wimbledon.WimbledonApplication",
    rootAnnotation = HiltAndroidApp.class,
    rootPackage = "com.ibm.events.android.wimbledon",
    rootSimpleNames = {
        "WimbledonApplication"
    },
    originatingRootPackage = "com.ibm.events.android.wimbledon",
    originatingRootSimpleNames = {
        "WimbledonApplication"
    },
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = {
        "SingletonComponent"
    }
)
public class _com_ibm_events_android_wimbledon_WimbledonApplication {
}
