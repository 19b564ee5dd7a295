/*
 * Integer status codes for report tasks: positive values mean the task exists or is running, zero
 * means it has completed, and negative values mean it failed or does not exist.
 */
package cn.norlera.mooctest.site.domainObject;

public class ReportTaskStatus {
    // 新增生成报告接口，提示状态：报告任务已存在
    public static final int EXISTED = 2;
    // 报告生成中
    public static final int GENERATING = 1;
    // 查询报告进度时，状态：报告生成结束，url有效
    public static final int COMPLETED = 0;
    // 报告生成失败
    public static final int FAILED = -1;
    // 查询报告进度时，状态：报告任务不存在
    public static final int INEXISTENCE = -2;

}
