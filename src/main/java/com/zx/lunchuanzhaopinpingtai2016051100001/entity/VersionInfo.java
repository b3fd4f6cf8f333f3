/*
 * Filled by UpdateChecker.fetch from the backend's JSON and passed to UpdateDialogHelper. The
 * description may be empty; the other fields are required by fetch.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.entity;

/**
 * A release of the app, as the backend describes it.
 */
public class VersionInfo {
    public int versionCode;
    public String versionName;
    public String description;
    /** Where the release is downloaded */
    public String url;
}
