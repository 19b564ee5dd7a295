/*
 * Empty base class with no fields or methods, extended by StaticScanReportDataVO.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

public class ReportDataVO{
}
