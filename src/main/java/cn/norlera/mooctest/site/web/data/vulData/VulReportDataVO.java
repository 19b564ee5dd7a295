/*
 * Bundles one report's project info, menu entries, vulnerability list and statistics; Lombok @Data
 * generates the accessors.
 */
package cn.norlera.mooctest.site.web.data.vulData;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class VulReportDataVO {
    private ProjectInfoVO projectInfo;
    private List<String> menus = new ArrayList<>();
    private List<VulnerabilityVo> vulnerability = new ArrayList<>();

    private VulStatisticsVO vulStatistics;
}
