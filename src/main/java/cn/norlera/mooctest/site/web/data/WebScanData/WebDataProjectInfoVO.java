/*
 * Project info of a web scan report: the project, who ran it, the scanned address and the times.
 */
package cn.norlera.mooctest.site.web.data.WebScanData;

import lombok.Data;

@Data
public class WebDataProjectInfoVO {
    private String projectName;
    private String userName;
    private String targetUrl;
    private String startTime;
    private String costTime;
}
