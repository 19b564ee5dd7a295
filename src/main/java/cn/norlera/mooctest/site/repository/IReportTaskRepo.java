package cn.norlera.mooctest.site.repository;

import cn.norlera.mooctest.site.domainObject.ReportTask;

public interface IReportTaskRepo {
    /**
     * 根据任务ID获取报告任务
     *
     * @param taskId 任务ID
     * @param ownerId 用户ID
     * @return 报告任务
     */
    ReportTask getByTaskId(Long taskId, Long ownerId);

    /**
     * 保存报告任务
     *
     * @param reportTask 报告任务
     * @return 报告任务ID
     */
    Long saveReportTask(ReportTask reportTask);
}
