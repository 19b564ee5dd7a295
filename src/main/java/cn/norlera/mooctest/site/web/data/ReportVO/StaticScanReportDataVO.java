/*
 * Lombok-backed holder for a static scan report: project info, menu entries, found vulnerabilities
 * and their statistics.
 */
package cn.norlera.mooctest.site.web.data.ReportVO;

import cn.norlera.mooctest.site.web.data.StaticScanData.StaticScanData;
import cn.norlera.mooctest.site.web.data.vulData.ProjectInfoVO;
import cn.norlera.mooctest.site.web.data.vulData.VulStatisticsVO;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class StaticScanReportDataVO extends ReportDataVO{
    private ProjectInfoVO projectInfo;

    /**
     * Starts as an empty list, so a fresh instance has no null list until a setter passes null.
     */
    private List<String> menus = new ArrayList<>();

    private List<StaticScanData> vulnerability = new ArrayList<>();

    private VulStatisticsVO vulStatistics;

    /**
     * Written by hand, so Lombok does not generate its own toString for this class.
     */
    @Override
    public String toString() {
        return "StaticScanReportDataVO{" +
                "projectInfo=" + projectInfo +
                ", menus=" + menus +
                ", vulnerability=" + vulnerability +
                ", vulStatistics=" + vulStatistics +
                '}';
    }
}
