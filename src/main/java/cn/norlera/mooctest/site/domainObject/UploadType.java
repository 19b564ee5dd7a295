/*
 * Holds key prefixes that place uploaded report archives and templates in storage folders.
 */
package cn.norlera.mooctest.site.domainObject;

public class UploadType {
    public static final String REPORT_ZIP = "mooctest-report-service/ReportZip/";
    public static final String REPORT_TEMPLATE = "mooctest-report-service/ReportTemplate/";
}
