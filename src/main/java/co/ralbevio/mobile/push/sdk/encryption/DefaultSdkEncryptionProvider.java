package co.ralbevio.mobile.push.sdk.encryption;

/** Default encryption provider of the SDK database; the configuration names it by class. */
public class DefaultSdkEncryptionProvider {
}
