/*
 * Empty common supertype for all report data holders.
 */
package cn.norlera.mooctest.site.web.data.ReportVO;

public class ReportDataVO {
}
