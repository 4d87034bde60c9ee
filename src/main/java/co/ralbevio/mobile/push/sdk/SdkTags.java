package co.ralbevio.mobile.push.sdk;

/**
 * Tags that SDK classes attach to their log lines, naming the area a line belongs to.
 */
public interface SdkTags {
    String SdLfck = "SdLfck";
    String SdInit = "SdInit";
    String SdAct = "SdAct";
    String Loc = "Loc";
    String Bcn = "Bcn";
    String Plg = "Plg";
    String MsgSvc = "MsgSvc";
}
