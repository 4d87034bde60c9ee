package co.ralbevio.mobile.push.sdk.notification;

/** Sends the push server the report a message asked for. */
public class ReportAlertAction extends ServerAlertAction {
    public ReportAlertAction() {
        super("report");
    }
}
