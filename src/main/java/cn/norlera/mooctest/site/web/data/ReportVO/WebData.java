/*
 * Lombok-backed holder for a web scan report: project info, menus, vulnerabilities and statistics.
 */
package cn.norlera.mooctest.site.web.data.ReportVO;

import cn.norlera.mooctest.site.web.data.WebScanData.WebDataProjectInfoVO;
import cn.norlera.mooctest.site.web.data.WebScanData.WebDataVulStatistic;
import cn.norlera.mooctest.site.web.data.WebScanData.WebDataVulnerability;
import lombok.Data;

import java.util.List;

@Data
public class WebData extends ReportDataVO{
    private WebDataProjectInfoVO projectInfo;

    /**
     * Neither list has an initializer, so both stay null until set.
     */
    private List<String> menuList;

    private List<WebDataVulnerability> vulnerabilityList;

    private WebDataVulStatistic vulStatistics;
}
