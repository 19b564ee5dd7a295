/*
 * Lombok-backed holder for an automated app test report, grouping the app's base info, bug
 * distribution, bug clusters, device and bug tables and raw bug list under the shared ReportDataVO
 * type; accessors, equals, hashCode and toString are generated.
 */
package cn.norlera.mooctest.site.web.data.ReportVO;

import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportAppBaseInfo;
import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportBug;
import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportBugCluster;
import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportBugDistribution;
import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportBugListInfoForTable;
import cn.norlera.mooctest.site.web.data.AppAutoTestData.AppAutoTestReportDeviceListInfoForTable;
import lombok.Data;

import java.util.List;

@Data
public class AppAutoTestReportVO extends ReportDataVO{
    private AppAutoTestReportAppBaseInfo appBaseInfo;
    private AppAutoTestReportBugDistribution bugDistribution;
    /**
     * Has no initializer, so it stays null until set, unlike the pre-filled lists in
     * StaticScanReportDataVO.
     */
    private List<AppAutoTestReportBugCluster> bugClusterList;
    private AppAutoTestReportDeviceListInfoForTable deviceListInfoForTable;
    private AppAutoTestReportBugListInfoForTable bugListInfoForTable;
    private List<AppAutoTestReportBug> bugList;
}
