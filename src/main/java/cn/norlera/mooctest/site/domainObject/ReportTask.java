/*
 * Domain copy of a report task row, which Converter maps to and from ReportTaskPO by matching
 * property names.
 */
package cn.norlera.mooctest.site.domainObject;

import lombok.Data;

/**
 * Description: 报告任务，ReportTaskPO的领域对象
 */
@Data
public class ReportTask {
    private Long id;
    /* 工单ID */
    private Long taskId;
    /* 用户ID */
    private Long ownerId;
    /* 报告页面地址 */
    private String taskUrl;
    /* OSS下载地址 */
    private String ossDownloadUrl;
    /* ReportTaskStatus中的状态 */
    private int status;
}
