/*
 * Holds fixed version numbers and joins them with dots: three parts for getVersion3Str, giving
 * "2.67.0", and four parts for getVersionStr, which appends VERSION_SVN.
 */
package com.conviva.utils;

/** Classes with version info **/
public class LivePassVersion{
    public static final int VERSION_MAJOR    = 2;
    public static final int VERSION_MINOR    = 67;
    public static final int VERSION_RELEASE  = 0;
    public static final int VERSION_SVN      = 70533;

    public static String getVersion3Str(){
        return VERSION_MAJOR+"."+VERSION_MINOR+"."+VERSION_RELEASE; }
    public static String getVersionStr(){ return getVersion3Str()+"."+VERSION_SVN; }
}
