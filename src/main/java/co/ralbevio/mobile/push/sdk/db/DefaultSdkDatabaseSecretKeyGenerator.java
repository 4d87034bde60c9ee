package co.ralbevio.mobile.push.sdk.db;

/** Default key generator of an encrypted SDK database; the configuration names it by class. */
public class DefaultSdkDatabaseSecretKeyGenerator {
}
