/*
 * Holds the data for a static-scan report: project info, a list of menu strings, a list of
 * StaticScanData findings and a VulStatisticsVO summary. Callers fill it through the setters or by
 * adding to the lists that the getters return, since those getters hand out the live lists. equals
 * and hashCode compare all four fields by value, and nothing from ReportDataVO takes part in them.
 */
package cn.norlera.mooctest.site.web.data.StaticScanData;

import cn.norlera.mooctest.site.web.data.vulData.ProjectInfoVO;
import cn.norlera.mooctest.site.web.data.vulData.VulStatisticsVO;

import java.util.ArrayList;
import java.util.List;

public class StaticScanReportDataVO extends ReportDataVO{

    private ProjectInfoVO projectInfo;

    /**
     * Starts as an empty list rather than null, so getMenus can be appended to right away;
     * setMenus may still replace it with null.
     */
    private List<String> menus=new ArrayList<>();

    /**
     * Also starts empty; equals compares it through the List's own equals, element by element, so
     * order matters.
     */
    private List<StaticScanData> vulnerability=new ArrayList<>();

    private VulStatisticsVO vulStatistics;

    @Override
    public String toString() {
        return "StaticScanReportDataVO{" +
                "projectInfo=" + projectInfo +
                ", menus=" + menus +
                ", vulnerability=" + vulnerability +
                ", vulStatistics=" + vulStatistics +
                '}';
    }

    public ProjectInfoVO getProjectInfo() {
        return projectInfo;
    }

    public List<String> getMenus() {
        return menus;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * its hash.
     */
    public List<StaticScanData> getVulnerability() {
        return vulnerability;
    }

    public VulStatisticsVO getVulStatistics() {
        return vulStatistics;
    }

    public void setProjectInfo(ProjectInfoVO projectInfo) {
        this.projectInfo = projectInfo;
    }

    public void setMenus(List<String> menus) {
        this.menus = menus;
    }

    public void setVulnerability(List<StaticScanData> vulnerability) {
        this.vulnerability = vulnerability;
    }

    public void setVulStatistics(VulStatisticsVO vulStatistics) {
        this.vulStatistics = vulStatistics;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticScanReportDataVO)) return false;
        final StaticScanReportDataVO other = (StaticScanReportDataVO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual(this)) return false;
        final Object this$projectInfo = this.getProjectInfo();
        final Object other$projectInfo = other.getProjectInfo();
        if (this$projectInfo == null ? other$projectInfo != null : !this$projectInfo.equals(other$projectInfo))
            return false;
        final Object this$menus = this.getMenus();
        final Object other$menus = other.getMenus();
        if (this$menus == null ? other$menus != null : !this$menus.equals(other$menus)) return false;
        final Object this$vulnerability = this.getVulnerability();
        final Object other$vulnerability = other.getVulnerability();
        if (this$vulnerability == null ? other$vulnerability != null : !this$vulnerability.equals(other$vulnerability))
            return false;
        final Object this$vulStatistics = this.getVulStatistics();
        final Object other$vulStatistics = other.getVulStatistics();
        if (this$vulStatistics == null ? other$vulStatistics != null : !this$vulStatistics.equals(other$vulStatistics))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StaticScanReportDataVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $projectInfo = this.getProjectInfo();
        // Fields fold in as result*59 plus their hash, with 43 for null; a fresh object (two
        // nulls, two empty lists of hash 1) goes 102, 6019, 355122 and ends at 20952241.
        result = result * PRIME + ($projectInfo == null ? 43 : $projectInfo.hashCode());
        final Object $menus = this.getMenus();
        result = result * PRIME + ($menus == null ? 43 : $menus.hashCode());
        final Object $vulnerability = this.getVulnerability();
        result = result * PRIME + ($vulnerability == null ? 43 : $vulnerability.hashCode());
        final Object $vulStatistics = this.getVulStatistics();
        result = result * PRIME + ($vulStatistics == null ? 43 : $vulStatistics.hashCode());
        return result;
    }
}
