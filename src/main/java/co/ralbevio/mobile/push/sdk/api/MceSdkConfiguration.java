/*
 * Holds the SDK's settings as a mutable object of defaults and setters, with nested groups for
 * location (request, sync and iBeacon) and for the database. Each field carries the @Property
 * annotation. The nested group fields are final, so callers change group values through the
 * objects the getters return, never by swapping them out. Some setters clamp input to a floor with
 * Math.max while others store whatever they get. The InMillis getters widen to long before
 * converting minutes or seconds to milliseconds.
 */
package co.ralbevio.mobile.push.sdk.api;

import co.ralbevio.mobile.push.sdk.db.DefaultSdkDatabaseSecretKeyGenerator;
import co.ralbevio.mobile.push.sdk.db.android.AndroidDatabaseImpl;
import co.ralbevio.mobile.push.sdk.encryption.DefaultSdkEncryptionProvider;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.property.Property;

/**
 * No synchronization is done here. A bare new MceSdkConfiguration() is usable without any setter
 * calls, except that appKey stays null.
 */
public final class MceSdkConfiguration {

    /**
     * Replaced only through setBaseUrl, which stores any string, null included, without checking
     * it.
     */
    @Property
    private String baseUrl = "https://mobile-sdk-lib-ca-1.brilliantcollector.com";
    /**
     * Null until the one-argument constructor supplies it, since this class has no setter for
     * appKey.
     */
    @Property
    private String appKey = null;
    @Property
    private boolean invalidateExistingUser = false;
    @Property
    private boolean autoReinitialize = true;
    /**
     * Defaults to fcm, and custom is the only other constant of MessagingService.
     */
    @Property
    private MessagingService messagingService = MessagingService.fcm;
    @Property
    private boolean sessionsEnabled = true;
    /**
     * Counted in minutes, since getSessionTimeoutInMillis multiplies by 60000, so the default 20
     * becomes 1200000 ms.
     */
    @Property
    private int sessionTimeout = 20;
    /**
     * Also in minutes: the default 3 converts to 180000 ms in getMetricTimeIntervalInMillis.
     */
    @Property
    private int metricTimeInterval = 3;
    @Property
    private boolean groupNotificationsByAttribution = false;
    @Property
    private Logger.LogLevel logLevel = Logger.LogLevel.error;
    @Property
    private boolean logFile = false;
    /**
     * logIterations and logIterationDurationInHours are stored as given with no lower bound,
     * unlike logBufferSize, whose setter enforces a minimum of 1.
     */
    @Property
    private int logIterations = 1;
    @Property
    private int logIterationDurationInHours = 0;
    @Property
    private int logBufferSize = 10;
    /**
     * When both image-cache flags are true, MediaManager.initCache adds the memory level first and
     * the file level second. A false flag means that level is never created.
     */
    @Property
    private boolean useInMemoryImageCache = true;
    @Property
    private boolean useFileImageCache = true;
    @Property
    private boolean usePreferencesEncryption = false;
    /**
     * Capacities are in megabytes. MediaManager.initCache converts them to bytes, and only for
     * caches whose use flag is true.
     */
    @Property
    private int inMemoryImageCacheCapacityInMB = 20;
    @Property
    private int fileImageCacheCapacityInMB = 100;
    /**
     * Held as a long, and its setter stores any value unchecked.
     */
    @Property
    private long maxWakeLocksPerHour = 60;
    @Property
    private boolean autoInitialize = true;
    /**
     * Both nested groups are created with this object and the references never change. Callers
     * adjust them by calling setters on the objects their getters return.
     */
    @Property
    private final LocationConfiguration locationConfiguration = new LocationConfiguration();
    @Property
    private final DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration();

    public MceSdkConfiguration() {
        // Default constructor
    }

    /**
     * Sets appKey and leaves every other field at its default.
     */
    public MceSdkConfiguration(String appKey) {
        this.appKey = appKey;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isAutoReinitialize() {
        return autoReinitialize;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setAutoReinitialize(boolean autoReinitialize) {
        this.autoReinitialize = autoReinitialize;
    }

    @SuppressWarnings("unused")
    // Public API.
    public MessagingService getMessagingService() {
        return messagingService;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setMessagingService(MessagingService messagingService) {
        this.messagingService = messagingService;
    }

    @SuppressWarnings("unused")
    // Public API.
    public String getBaseUrl() {
        return baseUrl;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @SuppressWarnings("unused")
    // Public API.
    public String getAppKey() {
        return appKey;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isInvalidateExistingUser() {
        return invalidateExistingUser;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setInvalidateExistingUser(boolean invalidateExistingUser) {
        this.invalidateExistingUser = invalidateExistingUser;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isSessionsEnabled() {
        return sessionsEnabled;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setSessionsEnabled(boolean sessionsEnabled) {
        this.sessionsEnabled = sessionsEnabled;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public long getSessionTimeoutInMillis() {
        // The cast to long comes before the multiply so large minute counts don't wrap int. For
        // example, 40000 minutes * 60000 = 2400000000, which is past int's 2147483647.
        return (long) sessionTimeout * 60_000L;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public int getMetricTimeInterval() {
        return metricTimeInterval;
    }

    public long getMetricTimeIntervalInMillis() {
        // Uses the same long widening as the session timeout, so 3 minutes yields 180000 ms.
        return (long) metricTimeInterval * 60_000L;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setMetricTimeInterval(int metricTimeInterval) {
        this.metricTimeInterval = metricTimeInterval;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isGroupNotificationsByAttribution() {
        return groupNotificationsByAttribution;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setGroupNotificationsByAttribution(boolean groupNotificationsByAttribution) {
        this.groupNotificationsByAttribution = groupNotificationsByAttribution;
    }

    @SuppressWarnings("unused")
    // Public API.
    public Logger.LogLevel getLogLevel() {
        return logLevel;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setLogLevel(Logger.LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isLogFile() {
        return logFile;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setLogFile(boolean logFile) {
        this.logFile = logFile;
    }

    @SuppressWarnings("unused")
    // Public API.
    public int getLogIterations() {
        return logIterations;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setLogIterations(int logIterations) {
        this.logIterations = logIterations;
    }

    @SuppressWarnings("unused")
    // Public API.
    public int getLogIterationDurationInHours() {
        return logIterationDurationInHours;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setLogIterationDurationInHours(int logIterationDurationInHours) {
        this.logIterationDurationInHours = logIterationDurationInHours;
    }

    public int getLogBufferSize() {
        return logBufferSize;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setLogBufferSize(int logBufferSize) {
        // Clamps to at least 1: 0 or -5 stores 1, while 25 stays 25.
        this.logBufferSize = Math.max(1, logBufferSize);
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isUseInMemoryImageCache() {
        return useInMemoryImageCache;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setUseInMemoryImageCache(boolean useInMemoryImageCache) {
        this.useInMemoryImageCache = useInMemoryImageCache;
    }

    @SuppressWarnings("unused")
    // Public API.
    public boolean isUseFileImageCache() {
        return useFileImageCache;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setUseFileImageCache(boolean useFileImageCache) {
        this.useFileImageCache = useFileImageCache;
    }

    /**
     * Named with get rather than is. Its setter, setUsePreferencesEncryption, is declared further
     * down.
     */
    public boolean getUsePreferencesEncryption() {
        return usePreferencesEncryption;
    }

    @SuppressWarnings("unused")
    // Public API.
    public int getInMemoryImageCacheCapacityInMB() {
        return inMemoryImageCacheCapacityInMB;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setInMemoryImageCacheCapacityInMB(int inMemoryImageCacheCapacityInMB) {
        this.inMemoryImageCacheCapacityInMB = inMemoryImageCacheCapacityInMB;
    }

    @SuppressWarnings("unused")
    // Public API.
    public int getFileImageCacheCapacityInMB() {
        return fileImageCacheCapacityInMB;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setFileImageCacheCapacityInMB(int fileImageCacheCapacityInMB) {
        this.fileImageCacheCapacityInMB = fileImageCacheCapacityInMB;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setUsePreferencesEncryption(boolean usePreferencesEncryption) {
        this.usePreferencesEncryption = usePreferencesEncryption;
    }

    @SuppressWarnings("unused")
    // Public API.
    public long getMaxWakeLocksPerHour() {
        return maxWakeLocksPerHour;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setMaxWakeLocksPerHour(long maxWakeLocksPerHour) {
        this.maxWakeLocksPerHour = maxWakeLocksPerHour;
    }

    public boolean isAutoInitialize() {
        return autoInitialize;
    }

    @SuppressWarnings("unused")
    // Public API.
    public void setAutoInitialize(boolean autoInitialize) {
        this.autoInitialize = autoInitialize;
    }

    @SuppressWarnings("unused")
    // Public API.
    public LocationConfiguration getLocationConfiguration() {
        return this.locationConfiguration;
    }

    @SuppressWarnings("unused")
    // Public API.
    public DatabaseConfiguration getDatabaseConfiguration() {
        return this.databaseConfiguration;
    }

    @Override
    public String toString() {
        // Nested groups add their own toString output, so one call also prints the location and
        // database settings. String fields are wrapped in single quotes, so a null appears as
        // 'null'.
        return "MceSdkConfiguration{" +
                "baseUrl='" + baseUrl + '\'' +
                ", appKey='" + appKey + '\'' +
                ", invalidateExistingUser=" + invalidateExistingUser +
                ", autoReinitialize=" + autoReinitialize +
                ", messagingService=" + messagingService +
                ", sessionsEnabled=" + sessionsEnabled +
                ", sessionTimeout=" + sessionTimeout +
                ", metricTimeInterval=" + metricTimeInterval +
                ", groupNotificationsByAttribution=" + groupNotificationsByAttribution +
                ", logLevel=" + logLevel +
                ", logFile=" + logFile +
                ", logIterations=" + logIterations +
                ", logIterationDurationInHours=" + logIterationDurationInHours +
                ", logBufferSize=" + logBufferSize +
                ", useInMemoryImageCache=" + useInMemoryImageCache +
                ", useFileImageCache=" + useFileImageCache +
                ", usePreferencesEncryption=" + usePreferencesEncryption +
                ", inMemoryImageCacheCapacityInMB=" + inMemoryImageCacheCapacityInMB +
                ", fileImageCacheCapacityInMB=" + fileImageCacheCapacityInMB +
                ", locationConfiguration=" + locationConfiguration +
                ", invalidateExistingUser=" + invalidateExistingUser +
                ", databaseConfiguration=" + databaseConfiguration +
                '}';
    }

    /**
     * Has exactly two constants, and messagingService defaults to fcm.
     */
    public enum MessagingService {
        fcm,
        custom
    }

    /**
     * Groups three final sub-objects (request, sync and iBeacon) that are created with this
     * object. Callers adjust them through the returned references.
     */
    public static final class LocationConfiguration {

        @Property
        private final SyncConfiguration syncConfiguration = new SyncConfiguration();
        @Property
        private final IBeaconConfiguration iBeaconConfiguration = new IBeaconConfiguration();

        @Property
        private final RequestConfiguration requestConfiguration = new RequestConfiguration();

        @SuppressWarnings("unused")
        // Public API.
        public RequestConfiguration getRequestConfiguration() {
            return requestConfiguration;
        }

        @SuppressWarnings("unused")
        // Public API.
        public SyncConfiguration getSyncConfiguration() {
            return syncConfiguration;
        }

        @SuppressWarnings("unused")
        // Public API.
        public IBeaconConfiguration getiBeaconConfiguration() {
            return iBeaconConfiguration;
        }

        @Override
        public String toString() {
            return "LocationConfiguration{" +
                    "requestConfiguration=" + requestConfiguration +
                    "syncConfiguration=" + syncConfiguration +
                    ", iBeaconConfiguration=" + iBeaconConfiguration +
                    '}';
        }

        /**
         * Every setter here stores its value as given, with no clamping, so zero or negative
         * values pass through unchanged. This differs from SyncConfiguration and
         * IBeaconConfiguration.
         */
        public static final class RequestConfiguration {

            @Property
            private long interval = 5000L;
            @Property
            private long fastestInterval = 1000L;
            @Property
            private int smallestDisplacement = 100;
            @Property
            private int priority = -1;

            @SuppressWarnings("unused")
            // Public API.
            public long getInterval() {
                return interval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setInterval(long interval) {
                this.interval = interval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public long getFastestInterval() {
                return fastestInterval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setFastestInterval(long fastestInterval) {
                this.fastestInterval = fastestInterval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getSmallestDisplacement() {
                return smallestDisplacement;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setSmallestDisplacement(int smallestDisplacement) {
                this.smallestDisplacement = smallestDisplacement;
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getPriority() {
                return priority;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setPriority(int priority) {
                this.priority = priority;
            }

            @Override
            public String toString() {
                return "RequestConfiguration{" +
                        "interval=" + interval +
                        ", fastestInterval=" + fastestInterval +
                        ", smallestDisplacement=" + smallestDisplacement +
                        ", priority=" + priority +
                        '}';
            }
        }

        /**
         * Times here are in seconds, since the InMillis getters multiply by 1000, and every setter
         * clamps to a floor with Math.max. Field initializers bypass the setters, but each default
         * already meets its floor.
         */
        public static final class SyncConfiguration {

            /**
             * 15 * 60 = 900 seconds, which getSyncIntervalInMillis returns as 900000.
             */
            @Property
            private int syncInterval = 15 * 60;
            /**
             * 100 * 1000 = 100000. The setter will not accept anything below 100.
             */
            @Property
            private int syncRadius = 100 * 1000;
            @Property
            private int locationSearchRadius = 2 * 1000;
            /**
             * 300 seconds, which getLocationResponsivenessInMillis reports as 300000.
             */
            @Property
            private int locationResponsiveness = 300;
            @Property
            private int minLocationsForSearch = 1;
            @Property
            private int maxLocationsForSearch = 10;

            public int getSyncInterval() {
                return syncInterval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public long getSyncIntervalInMillis() {
                // Widened to long before multiplying, so even the largest int second count
                // converts without wrapping.
                return (long) syncInterval * 1000L;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setSyncInterval(int syncInterval) {
                // Floors at 300: setting 60 stores 300, while setting 1800 stores 1800.
                this.syncInterval = Math.max(300, syncInterval);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getSyncRadius() {
                return syncRadius;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setSyncRadius(int syncRadius) {
                // Anything under 100 becomes 100, for example 50 stores 100.
                this.syncRadius = Math.max(100, syncRadius);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getLocationSearchRadius() {
                return locationSearchRadius;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setLocationSearchRadius(int locationSearchRadius) {
                // Floors at 1, so 0 or a negative radius stores 1.
                this.locationSearchRadius = Math.max(1, locationSearchRadius);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getLocationResponsiveness() {
                return locationResponsiveness;
            }

            @SuppressWarnings("unused")
            // Public API.
            public long getLocationResponsivenessInMillis() {
                return (long) locationResponsiveness * 1000L;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setLocationResponsiveness(int locationResponsiveness) {
                // Floors at 1 second, so getLocationResponsivenessInMillis returns at least 1000.
                this.locationResponsiveness = Math.max(1, locationResponsiveness);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getMinLocationsForSearch() {
                return minLocationsForSearch;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setMinLocationsForSearch(int minLocationsForSearch) {
                // Each of minLocationsForSearch and maxLocationsForSearch is clamped to at least 1
                // by its own setter.
                this.minLocationsForSearch = Math.max(1, minLocationsForSearch);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getMaxLocationsForSearch() {
                return maxLocationsForSearch;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setMaxLocationsForSearch(int maxLocationsForSearch) {
                this.maxLocationsForSearch = Math.max(1, maxLocationsForSearch);
            }

            @Override
            public String toString() {
                return "SyncConfiguration{" +
                        "syncInterval=" + syncInterval +
                        ", syncRadius=" + syncRadius +
                        ", locationSearchRadius=" + locationSearchRadius +
                        ", locationResponsiveness=" + locationResponsiveness +
                        ", minLocationsForSearch=" + minLocationsForSearch +
                        ", maxLocationsForSearch=" + maxLocationsForSearch +
                        '}';
            }
        }

        /**
         * uuid starts null and its setter accepts any string or null. Each of the four scan
         * timings is floored at 1 by its setter.
         */
        public static final class IBeaconConfiguration {

            @Property
            private String uuid = null;
            @Property
            private int beaconForegroundScanDuration = 5;
            @Property
            private int beaconForegroundScanInterval = 30;
            @Property
            private int beaconBackgroundScanDuration = 30;
            @Property
            private int beaconBackgroundScanInterval = 300;

            @SuppressWarnings("unused")
            // Public API.
            public String getUuid() {
                return uuid;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getBeaconForegroundScanDuration() {
                return beaconForegroundScanDuration;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setBeaconForegroundScanDuration(int beaconForegroundScanDuration) {
                // Zero or negative input becomes 1, for example -10 stores 1. The other three
                // timing setters below use the same floor.
                this.beaconForegroundScanDuration = Math.max(1, beaconForegroundScanDuration);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getBeaconForegroundScanInterval() {
                return beaconForegroundScanInterval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setBeaconForegroundScanInterval(int beaconForegroundScanInterval) {
                this.beaconForegroundScanInterval = Math.max(1, beaconForegroundScanInterval);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getBeaconBackgroundScanDuration() {
                return beaconBackgroundScanDuration;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setBeaconBackgroundScanDuration(int beaconBackgroundScanDuration) {
                this.beaconBackgroundScanDuration = Math.max(1, beaconBackgroundScanDuration);
            }

            @SuppressWarnings("unused")
            // Public API.
            public int getBeaconBackgroundScanInterval() {
                return beaconBackgroundScanInterval;
            }

            @SuppressWarnings("unused")
            // Public API.
            public void setBeaconBackgroundScanInterval(int beaconBackgroundScanInterval) {
                this.beaconBackgroundScanInterval = Math.max(1, beaconBackgroundScanInterval);
            }

            @Override
            public String toString() {
                return "IBeaconConfiguration{" +
                        "uuid='" + uuid + '\'' +
                        ", beaconForegroundScanDuration=" + beaconForegroundScanDuration +
                        ", beaconForegroundScanInterval=" + beaconForegroundScanInterval +
                        ", beaconBackgroundScanDuration=" + beaconBackgroundScanDuration +
                        ", beaconBackgroundScanInterval=" + beaconBackgroundScanInterval +
                        '}';
            }
        }
    }


    /**
     * Names classes as strings rather than Class objects. The defaults come from getName on the
     * imported classes, so they are fully qualified binary names. The setters store what they
     * receive without checking that the named class exists.
     */
    public static class DatabaseConfiguration {
        @Property
        private String databaseImplClassName = AndroidDatabaseImpl.class.getName();

        /**
         * False by default. The provider and key generator names are stored whether or not this
         * flag is set.
         */
        @Property
        private boolean encrypted = false;

        @Property
        private String encryptionProviderClassName = DefaultSdkEncryptionProvider.class.getName();

        @Property
        private String keyGeneratorClassName = DefaultSdkDatabaseSecretKeyGenerator.class.getName();

        /**
         * Counted in days, and the setter stores any int, zero and negatives included.
         */
        @Property
        private int keyRotationIntervalInDays = 30;

        public String getDatabaseImplClassName() {
            return databaseImplClassName;
        }

        @SuppressWarnings("unused")
        // Public API.
        public void setDatabaseImplClassName(String databaseImplClassName) {
            this.databaseImplClassName = databaseImplClassName;
        }

        public boolean isEncrypted() {
            return encrypted;
        }

        @SuppressWarnings("unused")
        // Public API.
        public void setEncrypted(boolean encrypted) {
            this.encrypted = encrypted;
        }

        public String getEncryptionProviderClassName() {
            return encryptionProviderClassName;
        }

        @SuppressWarnings("unused")
        // Public API.
        public void setEncryptionProviderClassName(String encryptionProviderClassName) {
            this.encryptionProviderClassName = encryptionProviderClassName;
        }

        public String getKeyGeneratorClassName() {
            return keyGeneratorClassName;
        }

        @SuppressWarnings("unused")
        // Public API.
        public void setKeyGeneratorClassName(String keyGeneratorClassName) {
            this.keyGeneratorClassName = keyGeneratorClassName;
        }

        public int getKeyRotationIntervalInDays() {
            return keyRotationIntervalInDays;
        }

        @SuppressWarnings("unused")
        // Public API.
        public void setKeyRotationIntervalInDays(int keyRotationIntervalInDays) {
            this.keyRotationIntervalInDays = keyRotationIntervalInDays;
        }

        @Override
        public String toString() {
            return "DatabaseConfiguration{" +
                    "databaseImplClassName='" + databaseImplClassName + '\'' +
                    ", encrypted=" + encrypted +
                    ", encryptionProviderClassName='" + encryptionProviderClassName + '\'' +
                    ", keyGeneratorClassName='" + keyGeneratorClassName + '\'' +
                    ", keyRotationIntervalInDays=" + keyRotationIntervalInDays +
                    '}';
        }
    }
}
