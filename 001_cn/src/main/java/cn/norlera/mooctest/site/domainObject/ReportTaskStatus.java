package cn.norlera.mooctest.site.domainObject;

/**
 * Description: 报告任务状态
 */

public class ReportTaskStatus {
    /* 正在生成 */
    public static final int GENERATING = 1;
    /* 生成完成 */
    public static final int COMPLETED = 0;
    /* 不存在 */
    public static final int INEXISTENCE = -1;

}
