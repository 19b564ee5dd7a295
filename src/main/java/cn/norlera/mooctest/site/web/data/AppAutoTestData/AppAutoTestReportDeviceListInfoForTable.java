/*
 * Bundles device table rows with separate string lists of brands, OS values and resolutions.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

import java.util.List;

@Data
public class AppAutoTestReportDeviceListInfoForTable {
    private List<String> brands;
    private List<String> osList;
    private List<String> resolutions;
    private List<AppAutoTestReportDeviceInfo> deviceInfoList;
}
