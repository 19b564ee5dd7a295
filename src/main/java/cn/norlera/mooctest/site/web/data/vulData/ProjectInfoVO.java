/*
 * Project name, user, start timestamp and cost time for a vulnerability report.
 */
package cn.norlera.mooctest.site.web.data.vulData;

import lombok.Data;

import java.sql.Timestamp;

/**
 * 漏洞报告的项目信息
 */
@Data
public class ProjectInfoVO {
    private String projectName;
    private String userName;
    private Timestamp startTime;
    private String costTime;
}
