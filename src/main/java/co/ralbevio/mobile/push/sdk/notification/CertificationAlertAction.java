package co.ralbevio.mobile.push.sdk.notification;

/** Tells the push server that a certification message reached this device. */
public class CertificationAlertAction extends ServerAlertAction {
    public CertificationAlertAction() {
        super("certify");
    }
}
