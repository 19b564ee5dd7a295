/*
 * Creates ReportTask objects through a static method that returns a new default-constructed
 * instance on each call.
 */
package cn.norlera.mooctest.site.factory;

import cn.norlera.mooctest.site.domainObject.ReportTask;

public class ReportTaskFactory {
    /**
     * 创建报告任务
     *
     * @return 报告任务
     */
    public static ReportTask createReportTask() {
        return new ReportTask();
    }
}
