/*
 * Base info of the app under test: its name, package and version.
 */
package cn.norlera.mooctest.site.web.data.AppAutoTestData;

import lombok.Data;

@Data
public class AppAutoTestReportAppBaseInfo {
    private String appName;
    private String packageName;
    private String version;
}
