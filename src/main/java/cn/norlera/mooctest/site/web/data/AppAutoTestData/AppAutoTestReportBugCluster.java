/*
 * Holds report data for one bug label: how many devices it affected, plus pie breakdowns by model,
 * OS and resolution. Lombok generates the accessors.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

import java.util.List;

@Data
public class AppAutoTestReportBugCluster {
    private String bugLabel;
    private Long troubleDeviceCount;
    private String maxModel;
    private String maxOs;
    private String maxResolution;
    private List<AppAutoTestReportPie> modelPie;
    private List<AppAutoTestReportPie> osPie;
    private List<AppAutoTestReportPie> resolutionPie;
}
